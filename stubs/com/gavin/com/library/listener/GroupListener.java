// Stand-in for StickyDecoration's (com.gavin.com.library) group naming callback.
package com.gavin.com.library.listener;

public interface GroupListener {

    /** The group of the item at position; items with the same name form one group. */
    String getGroupName(int position);
}
