/*
 * Binds each StationBean in the site grid to the given item layout and shows only its authorised
 * site's name; the data list may be null.
 */
package com.cynenia.clientservice.fresh.home.location;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.home.bean.StationBean;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

public class SiteAdapter extends BaseQuickAdapter<StationBean, AutoBaseViewHolder> {

    public SiteAdapter(int layoutResId, @Nullable List<StationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, StationBean item) {
        // Each station needs a non-null authorised site, or binding its row fails.
        helper.setText(R.id.tv_address, item.getAuthoriseSite().getSiteName());
    }
}
