/*
 * Attaches the refund screen's title, list and refresh-layout views to the activity's fields,
 * after the parent binder has bound its own. unbind clears them again in the same order, parent
 * first.
 */
package com.cynenia.clientservice.fresh.user.myrefund;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;
import com.cynenia.clientservice.fresh.util.auto.AutoSmartRefreshLayout;

public class MyRefundActivity$$ViewBinder<T extends MyRefundActivity> extends FreshBackActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // Each lookup is required: ButterKnife throws if the id is absent from the layout, and the
        // quoted text names the field in that error. castView then casts the view to the field's
        // type.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.rv_refund, "field 'mRvRefund'");
        target.mRvRefund = finder.castView(view, R.id.rv_refund, "field 'mRvRefund'");
        view = finder.findRequiredView(source, R.id.ar_refresh, "field 'mSrLayout'");
        target.mSrLayout = finder.castView(view, R.id.ar_refresh, "field 'mSrLayout'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // These three are set to null so the activity no longer holds its views after unbinding.
        target.mTvTitle = null;
        target.mRvRefund = null;
        target.mSrLayout = null;
    }
}
