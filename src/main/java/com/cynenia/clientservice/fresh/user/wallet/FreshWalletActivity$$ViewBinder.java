/*
 * Binds the wallet screen's views and click handlers onto a FreshWalletActivity once the base
 * binder has run. bind looks up each required view in source by id, casts it to the field's type
 * and stores it on the target. The cb_wx, cb_zfb, ll_list, rl_wechat and rl_alipay views also get
 * debouncing click listeners that forward to one of the target's two onViewClicked overloads.
 * unbind lets the base clear its bindings first, then nulls all fourteen fields this class set, so
 * it assumes bind ran before.
 */
package com.cynenia.clientservice.fresh.user.wallet;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

/**
 * T is bounded by FreshWalletActivity so the binder can write the activity's package-private view
 * fields directly and still serve any subclass.
 */
public class FreshWalletActivity$$ViewBinder<T extends FreshWalletActivity> extends FreshBackActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first so the inherited fields are in place before these.
        // findRequiredView fails with the given description if an id is missing from the layout,
        // which names the field at fault.
        super.bind(finder, target, source);
        // View.findViewById(iv_left) -> T.mIvLeft
        target.mIvLeft = finder.castView(
                finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft'"),
                R.id.iv_left, "field 'mIvLeft'");
        // View.findViewById(tv_title) -> T.mTvTitle
        target.mTvTitle = finder.castView(
                finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"),
                R.id.tv_title, "field 'mTvTitle'");
        // View.findViewById(tv_money) -> T.mTvMoney
        target.mTvMoney = finder.castView(
                finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'"),
                R.id.tv_money, "field 'mTvMoney'");
        // View.findViewById(rl_bar) -> T.mRlBar
        target.mRlBar = finder.castView(
                finder.findRequiredView(source, R.id.rl_bar, "field 'mRlBar'"),
                R.id.rl_bar, "field 'mRlBar'");
        // View.findViewById(cb_one) -> T.mCbOne
        target.mCbOne = finder.castView(
                finder.findRequiredView(source, R.id.cb_one, "field 'mCbOne'"),
                R.id.cb_one, "field 'mCbOne'"
        );
        // View.findViewById(cb_two) -> T.mCbTwo
        target.mCbTwo = finder.castView(
                finder.findRequiredView(source, R.id.cb_two, "field 'mCbTwo'"),
                R.id.cb_two, "field 'mCbTwo'"
        );
        // View.findViewById(cb_three) -> T.mCbThree
        target.mCbThree = finder.castView(
                finder.findRequiredView(source, R.id.cb_three, "field 'mCbThree'"),
                R.id.cb_three, "field 'mCbThree'"
        );
        // View.findViewById(cb_four) -> T.mCbFour
        target.mCbFour = finder.castView(
                finder.findRequiredView(source, R.id.cb_four, "field 'mCbFour'"),
                R.id.cb_four, "field 'mCbFour'"
        );
        // View.findViewById(cb_fives) -> T.mCbFives
        target.mCbFives = finder.castView(
                finder.findRequiredView(source, R.id.cb_fives, "field 'mCbFives'"),
                R.id.cb_fives, "field 'mCbFives'"
        );
        // View.findViewById(cb_six) -> T.mCbSix
        target.mCbSix = finder.castView(
                finder.findRequiredView(source, R.id.cb_six, "field 'mCbSix'"),
                R.id.cb_six, "field 'mCbSix'"
        );

        // The view is looked up once and used for both the field and the listener, so the
        // description names both uses if the lookup fails.
        View view = finder.findRequiredView(source, R.id.cb_wx, "field 'mCbWx' and method 'onViewClicked'");
        //weixin
        target.mCbWx = finder.castView(
                view,
                R.id.cb_wx, "field 'mCbWx'"
        );

        // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
        // double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so onViewClicked(View) can tell the channel from
                // its id.
                target.onViewClicked(v);
            }
        });

        View view1 = finder.findRequiredView(source, R.id.cb_zfb, "field 'mCbZfb' and method 'onViewClicked'");
        //zfb
        target.mCbZfb = finder.castView(
                view1,
                R.id.cb_zfb, "field 'mCbZfb'"
        );

        // Same wiring as for cb_wx: tapping cb_zfb reaches the same handler with its own view.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // View.findViewById(tv_recharge) -> T.mTvRecharge
        target.mTvRecharge = finder.castView(
                finder.findRequiredView(source, R.id.tv_recharge, "field 'mTvRecharge'"),
                R.id.tv_recharge, "field 'mTvRecharge'"
        );
        // mLlPay is bound as a field only; its click listener is set by the activity's initView.
        target.mLlPay = finder.castView(
                finder.findRequiredView(source, R.id.ll_pay, "field 'mLlPay'"),
                R.id.ll_pay, "field 'mLlPay'");


        ((View) finder.findRequiredView(source, R.id.ll_list, "method 'onViewClicked'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // ll_list uses the no-argument overload, so the clicked view is dropped
                        // and the tap simply opens the cash-flow list.
                        target.onViewClicked();
                    }
                }
        );

        ((View) finder.findRequiredView(source, R.id.rl_wechat, "method 'onViewClicked'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // The rl_wechat row forwards its view, so tapping the row or its checkbox
                        // runs the same switch case.
                        target.onViewClicked(p0);
                    }
                }
        );

        ((View) finder.findRequiredView(source, R.id.rl_alipay, "method 'onViewClicked'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // The rl_alipay row also forwards its view, so it ends up in the same case
                        // as cb_zfb.
                        target.onViewClicked(p0);
                    }
                }
        );


    }

    @Override
    public void unbind(T target) {
        // The base fields are cleared first, then this class's fields, mirroring the order of
        // bind.
        super.unbind(target);
        // Nulling the fields drops the activity's references to its views once they are no longer
        // used.
        target.mIvLeft = null;
        target.mTvTitle = null;
        target.mTvMoney = null;
        target.mRlBar = null;
        target.mCbOne = null;
        target.mCbTwo = null;
        target.mCbThree = null;
        target.mCbFour = null;
        target.mCbFives = null;
        target.mCbSix = null;
        target.mCbWx = null;
        target.mCbZfb = null;
        target.mTvRecharge = null;
        target.mLlPay = null;


    }
}
