/*
 * Binds the refund screen's image list, title, amount and reason fields after the base binder has
 * run. It also wires clicks on tv_refund to the activity's onViewClicked. unbind calls super and
 * then nulls the four fields; it does not clear the click listener.
 */
package com.cynenia.clientservice.fresh.user.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshRefundActivity$$ViewBinder<T extends FreshRefundActivity> extends FreshBackActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        // Each findRequiredView throws if its id is missing from source, so the layout must
        // contain rc_list, tv_title, tv_money, et_cause and tv_refund.
        target.mRcList = finder.castView((View) finder.findRequiredView(
                source, R.id.rc_list, "field 'mRcList'"), R.id.rc_list, "field 'mRcList'");
        target.mTvTitle = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mTvMoney = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_money, "field 'mTvMoney'"), R.id.tv_money, "field 'mTvMoney'");
        target.mEtCause = finder.castView((View) finder.findRequiredView(
                source, R.id.et_cause, "field 'mEtCause'"), R.id.et_cause, "field 'mEtCause'");
        ((View) finder.findRequiredView(
                source, R.id.tv_refund, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // DebouncingOnClickListener drops repeated clicks that arrive before its next
                // posted frame, so a fast double tap calls onViewClicked only once.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.mRcList = null;
        target.mTvTitle = null;
        target.mTvMoney = null;
        target.mEtCause = null;
    }
}
