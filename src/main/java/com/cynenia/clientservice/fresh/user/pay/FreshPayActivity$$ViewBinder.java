/*
 * Binds the pay screen's views into the activity's fields and wires its click handling, after the
 * parent binder has done its own part. bind looks up each id through the finder, which requires
 * the view to exist. It casts each view into the matching field and attaches debouncing click
 * listeners. The three payment rows route to onViewClicked(View), and the pay button routes to the
 * no-argument onViewClicked(). The WeChat and Alipay rows get only a listener and no field. unbind
 * clears the same seven fields after the parent's unbind, so the activity stops holding these
 * views.
 */
package com.cynenia.clientservice.fresh.user.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshPayActivity$$ViewBinder<T extends FreshPayActivity> extends FreshBackActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent runs first so the base screen's views are in place before this screen's
        // fields are filled.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
        target.mTvMoney = finder.castView(view, R.id.tv_money, "field 'mTvMoney'");
        view = finder.findRequiredView(source, R.id.iv_yun_select, "field 'mIvYunSelect'");
        target.mIvYunSelect = finder.castView(view, R.id.iv_yun_select, "field 'mIvYunSelect'");
        view = finder.findRequiredView(source, R.id.rl_yun, "field 'mRlYun' and method 'onViewClicked'");
        target.mRlYun = finder.castView(view, R.id.rl_yun, "field 'mRlYun'");
        // The debouncing listener drops rapid repeat taps, and the row passes itself so the
        // activity can tell which payment method was chosen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_wei_select, "field 'mIvWeiSelect'");
        target.mIvWeiSelect = finder.castView(view, R.id.iv_wei_select, "field 'mIvWeiSelect'");
        view = finder.findRequiredView(source, R.id.iv_ali_select, "field 'mIvAliSelect'");
        target.mIvAliSelect = finder.castView(view, R.id.iv_ali_select, "field 'mIvAliSelect'");
        view = finder.findRequiredView(source, R.id.tv_pay, "field 'mTvPay' and method 'onViewClicked'");
        target.mTvPay = finder.castView(view, R.id.tv_pay, "field 'mTvPay'");
        // The pay button calls the no-argument overload, which starts payment, not the one that
        // changes the selected method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // The WeChat row has no field on the activity, so only its click is wired.
        view = finder.findRequiredView(source, R.id.rl_wei, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_ali, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the fields set in bind are cleared; listeners stay on the views, which are released
     * along with the activity.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.mTvTitle = null;
        target.mTvMoney = null;
        target.mIvYunSelect = null;
        target.mRlYun = null;
        target.mIvWeiSelect = null;
        target.mIvAliSelect = null;
        target.mTvPay = null;
    }
}
