/*
 * Wires the user-center fragment's layout to its fields and click handlers, and clears those
 * fields again. bind runs once per inflated view. For each id it looks the view up in the source,
 * casts and stores it on the target when the fragment keeps a field for it, and attaches a
 * debouncing listener. That listener forwards clicks to onViewClicked, or to onClickView for the
 * add row. unbind only nulls the fourteen stored fields, so it has to come after bind, when the
 * fragment's view goes away; views that are only clickable have no field to clear.
 */
package com.cynenia.clientservice.fresh.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

/**
 * Typed on T so the same binder serves FreshUserFragment and any subclass, writing straight into
 * its package-visible fields.
 */
public class FreshUserFragment$$ViewBinder<T extends FreshUserFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required: if an id is missing, the finder fails and reports the description
     * string, which names the field or method that needed the view, rather than leaving a null
     * field behind.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every id because each view is stored, given its listener or both
        // right after its lookup, and is never needed again in this method.
        View view;
        // The description names both a field and a method because this view is stored on the
        // target and is also clickable.
        view = finder.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onViewClicked'");
        target.mIvHead = finder.castView(view, R.id.iv_head, "field 'mIvHead'");
        // DebouncingOnClickListener ignores further clicks until its re-enable message has run on
        // the main thread, so a quick double tap opens only one screen. The anonymous class
        // captures target, which is why the parameter is final.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onViewClicked'");
        target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here to mRlData the views are display-only: they are stored for initData to fill in
        // but get no listener.
        view = finder.findRequiredView(source, R.id.tv_id, "field 'mTvId'");
        target.mTvId = finder.castView(view, R.id.tv_id, "field 'mTvId'");
        view = finder.findRequiredView(source, R.id.tv_follow_number, "field 'mTvFollowNumber'");
        target.mTvFollowNumber = finder.castView(view, R.id.tv_follow_number, "field 'mTvFollowNumber'");
        view = finder.findRequiredView(source, R.id.tv_fan_number, "field 'mTvFanNumber'");
        target.mTvFanNumber = finder.castView(view, R.id.tv_fan_number, "field 'mTvFanNumber'");
        view = finder.findRequiredView(source, R.id.tv_moving_number, "field 'mTvMovingNumber'");
        target.mTvMovingNumber = finder.castView(view, R.id.tv_moving_number, "field 'mTvMovingNumber'");
        view = finder.findRequiredView(source, R.id.tv_meeting, "field 'mTvMeeting'");
        target.mTvMeeting = finder.castView(view, R.id.tv_meeting, "field 'mTvMeeting'");
        view = finder.findRequiredView(source, R.id.tv_site, "field 'mTvSite'");
        target.mTvSite = finder.castView(view, R.id.tv_site, "field 'mTvSite'");
        view = finder.findRequiredView(source, R.id.tv_other, "field 'mTvOther'");
        target.mTvOther = finder.castView(view, R.id.tv_other, "field 'mTvOther'");
        view = finder.findRequiredView(source, R.id.rl_data, "field 'mRlData'");
        target.mRlData = finder.castView(view, R.id.rl_data, "field 'mRlData'");
        // The feedback and visitor rows need both a field and a click listener, so they follow the
        // same pattern as the head image and the name.
        view = finder.findRequiredView(source, R.id.rl_feedback, "field 'mRlFeedback' and method 'onViewClicked'");
        target.mRlFeedback = finder.castView(view, R.id.rl_feedback, "field 'mRlFeedback'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_visitor, "field 'mRlVisitor' and method 'onViewClicked'");
        target.mRlVisitor = finder.castView(view, R.id.rl_visitor, "field 'mRlVisitor'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The VIP badge and the crown are stored so initData can show or hide them together from
        // the user's VIP flag.
        view = finder.findRequiredView(source, R.id.iv_vip, "field 'mIvVip'");
        target.mIvVip = finder.castView(view, R.id.iv_vip, "field 'mIvVip'");
        view = finder.findRequiredView(source, R.id.iv_crown, "field 'mIvCrown'");
        target.mIvCrown = finder.castView(view, R.id.iv_crown, "field 'mIvCrown'");
        // The add row is the only view routed to onClickView rather than onViewClicked; it has no
        // field, so only its listener refers back to the target.
        view = finder.findRequiredView(source, R.id.ll_add, "method 'onClickView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The rows from here to tv_vip are click-only. onViewClicked tells them apart by view id,
        // so every listener forwards to it the same way.
        view = finder.findRequiredView(source, R.id.rl_follow, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_fan, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_info, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_card, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_wallet, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_warranty, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_vip, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_integral, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_meeting, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_other, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_site, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_activity, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_enterprise, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_refund, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_order, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_vip and rl_vip reach the same case in onViewClicked, giving two tap targets for one
        // screen.
        view = finder.findRequiredView(source, R.id.tv_vip, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls the same fourteen fields that bind assigned, in the same order, so the fragment keeps
     * no references to the destroyed view hierarchy through them.
     */
    @Override
    public void unbind(T target) {
        // mIvHead is cleared here, and the success callback in getData checks exactly this field
        // to tell whether the view is still bound.
        target.mIvHead = null;
        target.mTvName = null;
        target.mTvId = null;
        target.mTvFollowNumber = null;
        target.mTvFanNumber = null;
        target.mTvMovingNumber = null;
        target.mTvMeeting = null;
        target.mTvSite = null;
        target.mTvOther = null;
        target.mRlData = null;
        target.mRlFeedback = null;
        target.mRlVisitor = null;
        target.mIvVip = null;
        target.mIvCrown = null;
    }
}
