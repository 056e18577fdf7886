/*
 * Binds the views of the enterprise details screen to the activity's fields and connects its tab
 * and avatar clicks to the activity's handlers, on top of the binding done for the base
 * back-navigation activity. bind must run after the layout is inflated, since every lookup here is
 * required and fails when its id is absent. unbind then clears each field that bind set. The
 * string passed with each id only names the field or method in the error raised by a failed lookup
 * or cast.
 */
package com.cynenia.clientservice.fresh.service.enterprise;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

/**
 * T is bounded by the activity so every field and handler touched here is reachable; the parent
 * binder's bind and unbind cover the fields declared in the base activity.
 */
public class FreshEnterpriseDetailsActivity$$ViewBinder<T extends FreshEnterpriseDetailsActivity> extends FreshBackActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Inherited views are bound first, so the activity's own fields are filled only after the
        // base ones.
        super.bind(finder, target, source);
        // Each line looks up a view by id in source and casts it to the field's declared type.
        // castView infers that type from the assignment, so a layout element of the wrong class
        // fails here rather than at first use.
        target.mRcList = finder.castView((View) finder.findRequiredView(source, R.id.rc_list, "field 'mRcList'"), R.id.rc_list, "field 'mRcList'");
        target.mRvDetail = finder.castView((View) finder.findRequiredView(source, R.id.ac_detail_rv, "field 'mRvDetail'"), R.id.ac_detail_rv, "field 'mRvDetail'");
        target.mIvLoge = finder.castView((View) finder.findRequiredView(source, R.id.iv_loge, "field 'mIvLoge'"), R.id.iv_loge, "field 'mIvLoge'");
        target.mIvTop = finder.castView((View) finder.findRequiredView(source, R.id.iv_top, "field 'mIvTop'"), R.id.iv_top, "field 'mIvTop'");
        target.mTvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
        target.mTvInfo = finder.castView((View) finder.findRequiredView(source, R.id.tv_info, "field 'mTvInfo'"), R.id.tv_info, "field 'mTvInfo'");
        target.mTvCall = finder.castView((View) finder.findRequiredView(source, R.id.tv_call, "field 'mTvCall'"), R.id.tv_call, "field 'mTvCall'");
        target.mTvFollow = finder.castView((View) finder.findRequiredView(source, R.id.tv_follow, "field 'mTvFollow'"), R.id.tv_follow, "field 'mTvFollow'");
        target.mTvFollowNumber = finder.castView((View) finder.findRequiredView(source, R.id.tv_follow_number, "field 'mTvFollowNumber'"), R.id.tv_follow_number, "field 'mTvFollowNumber'");
        target.mTvDescription = finder.castView((View) finder.findRequiredView(source, R.id.tv_description, "field 'mTvDescription'"), R.id.tv_description, "field 'mTvDescription'");
        target.mRlBar = finder.castView((View) finder.findRequiredView(source, R.id.rl_bar, "field 'mRlBar'"), R.id.rl_bar, "field 'mRlBar'");
        target.mAppBar = finder.castView((View) finder.findRequiredView(source, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'");
        target.mTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mLlDescription = finder.castView((View) finder.findRequiredView(source, R.id.ll_description, "field 'mLlDescription'"), R.id.ll_description, "field 'mLlDescription'");
        // Fields typed as plain View need no cast, so the lookup result is assigned directly; the
        // five underline views below follow the same rule.
        target.mViewDescription = (View) finder.findRequiredView(source, R.id.view_description, "field 'mViewDescription'");
        target.mIvLeft = finder.castView((View) finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft'"), R.id.iv_left, "field 'mIvLeft'");
        target.mRlLeft = finder.castView((View) finder.findRequiredView(source, R.id.rl_left, "field 'mRlLeft'"), R.id.rl_left, "field 'mRlLeft'");
        target.mIvTriangle = finder.castView((View) finder.findRequiredView(source, R.id.iv_triangle, "field 'mIvTriangle'"), R.id.iv_triangle, "field 'mIvTriangle'");
        target.mTvRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'"), R.id.tv_right, "field 'mTvRight'");
        target.mIvRight = finder.castView((View) finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'"), R.id.iv_right, "field 'mIvRight'");
        target.mRlRight = finder.castView((View) finder.findRequiredView(source, R.id.rl_right, "field 'mRlRight'"), R.id.rl_right, "field 'mRlRight'");
        // One lookup serves both the field and the click listener, and the message names both, so
        // a missing id reports every binding that depends on it.
        View view = (View) finder.findRequiredView(source, R.id.tv_one, "field 'mTvOne' and method 'onViewClicked'");
        target.mTvOne = finder.castView(view, R.id.tv_one, "field 'mTvOne'");
        // DebouncingOnClickListener drops clicks that arrive before its shared enabled flag is
        // reset on the next frame, so rapid taps across these tabs dispatch once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The view variable is reused for each tab. Tabs two to five repeat the same pattern, and
        // all of them route to the one onViewClicked, which tells them apart by view id.
        view = (View) finder.findRequiredView(source, R.id.tv_two, "field 'mTvTwo' and method 'onViewClicked'");
        target.mTvTwo = finder.castView(view, R.id.tv_two, "field 'mTvTwo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_three, "field 'mTvThree' and method 'onViewClicked'");
        target.mTvThree = finder.castView(view, R.id.tv_three, "field 'mTvThree'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_four, "field 'mTvFour' and method 'onViewClicked'");
        target.mTvFour = finder.castView(view, R.id.tv_four, "field 'mTvFour'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_five, "field 'mTvFive' and method 'onViewClicked'");
        target.mTvFive = finder.castView(view, R.id.tv_five, "field 'mTvFive'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ac_detail_more keeps its unprefixed name because that is how the field is declared.
        target.ac_detail_more = finder.castView((View) finder.findRequiredView(source, R.id.ac_detail_more, "field 'ac_detail_more'"), R.id.ac_detail_more, "field 'ac_detail_more'");
        target.mLineOne = (View) finder.findRequiredView(source, R.id.line_one, "field 'mLineOne'");
        target.mLineTwo = (View) finder.findRequiredView(source, R.id.line_two, "field 'mLineTwo'");
        target.mLineThree = (View) finder.findRequiredView(source, R.id.line_three, "field 'mLineThree'");
        target.mLineFour = (View) finder.findRequiredView(source, R.id.line_four, "field 'mLineFour'");
        target.mLineFive = (View) finder.findRequiredView(source, R.id.line_five, "field 'mLineFive'");
        // rl_avatar has no field, only handlers, so it is looked up just to attach its listener.
        view = (View) finder.findRequiredView(source, R.id.rl_avatar, "method 'onClickUsers' and method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both handlers annotated for rl_avatar run on one click, onClickUsers first.
                // onViewClicked then finds no case for this id, so the selected tab stays the same
                // and the list scrolls back to that tab's section.
                target.onClickUsers();
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Parent fields are cleared first. Then each field that bind assigned is set to null, so
        // the activity holds no view references after unbind.
        super.unbind(target);
        target.mRcList = null;
        target.mRvDetail = null;
        target.mIvLoge = null;
        target.mIvTop = null;
        target.mTvName = null;
        target.mTvInfo = null;
        target.mTvCall = null;
        target.mTvFollow = null;
        target.mTvFollowNumber = null;
        target.mTvDescription = null;
        target.mRlBar = null;
        target.mAppBar = null;
        target.mTvTitle = null;
        target.mLlDescription = null;
        target.mViewDescription = null;
        target.mIvLeft = null;
        target.mRlLeft = null;
        target.mIvTriangle = null;
        target.mTvRight = null;
        target.mIvRight = null;
        target.mRlRight = null;
        target.mTvOne = null;
        target.mTvTwo = null;
        target.mTvThree = null;
        target.mTvFour = null;
        target.mTvFive = null;
        target.ac_detail_more = null;
        target.mLineOne = null;
        target.mLineTwo = null;
        target.mLineThree = null;
        target.mLineFour = null;
        target.mLineFive = null;
    }
}
