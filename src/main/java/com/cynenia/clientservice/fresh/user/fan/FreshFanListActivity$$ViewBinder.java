/*
 * Binds the fan-list screen's title text, list and refresh layout from the inflated views into the
 * activity's fields, and clears them on unbind; the parent binder handles its own fields first in
 * both directions.
 */
package com.cynenia.clientservice.fresh.user.fan;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;
import com.cynenia.clientservice.fresh.util.auto.AutoSmartRefreshLayout;

public class FreshFanListActivity$$ViewBinder<T extends FreshFanListActivity> extends FreshBackActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with an exception naming the field when the id is absent from the
        // layout, and castView fails likewise if the view has the wrong type.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.rc_list, "field 'mRcList'");
        target.mRcList = (RecyclerView) finder.castView(view, R.id.rc_list, "field 'mRcList'");
        view = finder.findRequiredView(source, R.id.ar_refresh, "field 'mSrLayout'");
        target.mSrLayout = (AutoSmartRefreshLayout) finder.castView(view, R.id.ar_refresh, "field 'mSrLayout'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Dropping the references lets the views be released once the activity's layout is gone.
        target.mTvTitle = null;
        target.mRcList = null;
        target.mSrLayout = null;
    }
}
