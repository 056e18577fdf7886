/*
 * Assigns the repair list screen's title text, tab indicator, pager, add button and title bar from
 * the layout by id after the base binder has bound its own fields, and unbind sets the same five
 * fields back to null after the base unbind. A missing view for any of these ids is reported using
 * the field name given with it.
 */
package com.cynenia.clientservice.fresh.user.warranty;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FreshWarrantyListActivity$$ViewBinder<T extends FreshWarrantyListActivity> extends FreshBackActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    target.mTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTabTitle = finder.castView((View) finder.findRequiredView(source, R.id.tab_title, "field 'mTabTitle'"), R.id.tab_title, "field 'mTabTitle'");
    target.mViewPager = finder.castView((View) finder.findRequiredView(source, R.id.vp_pager, "field 'mViewPager'"), R.id.vp_pager, "field 'mViewPager'");
    target.mIvAdd = finder.castView((View) finder.findRequiredView(source, R.id.iv_add, "field 'mIvAdd'"), R.id.iv_add, "field 'mIvAdd'");
    target.mRlTitleBar = finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'mRlTitleBar'"), R.id.title_bar, "field 'mRlTitleBar'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing these references lets the views be released once the screen is unbound.
    target.mTvTitle = null;
    target.mTabTitle = null;
    target.mViewPager = null;
    target.mIvAdd = null;
    target.mRlTitleBar = null;
  }
}
