// Stand-in for StickyDecoration's (com.gavin.com.library) group header click callback.
package com.gavin.com.library.listener;

public interface OnGroupClickListener {

    /** groupPosition: the first item of the tapped header's group; childPosition: the item under it. */
    void onClick(int groupPosition, int childPosition);
}
