// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout), written from the app's calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** The view a RefreshLayout shows above its content while a refresh runs. */
public interface RefreshHeader {

    View getView();

    /** Told when a refresh starts (true) and when it finishes (false). */
    void onRefreshing(boolean refreshing);
}
