/*
 * Supplies the home search bar layout to BaseHolder; init adds nothing, so the layout shows
 * unchanged.
 */
package com.cynenia.clientservice.fresh.home.holder;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.holder.BaseHolder;

/**
 * @des 搜索栏容纳者
 */

public class SearchHolder extends BaseHolder {


    @Override
    protected void init() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fresh_holder_home_search;
    }
}
