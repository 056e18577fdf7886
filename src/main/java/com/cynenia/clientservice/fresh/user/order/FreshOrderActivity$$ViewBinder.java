/*
 * Wires FreshOrderActivity's title, tab indicator, pager and triangle icon through ButterKnife
 * after the parent binder has bound its views. unbind clears the same four fields after the parent
 * has cleared its own.
 */
package com.cynenia.clientservice.fresh.user.order;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FreshOrderActivity$$ViewBinder <T extends FreshOrderActivity> extends FreshBackActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View outline;
        // The title is both a bound field and the click target, so one lookup serves both, and the
        // description string names each use.
        outline = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
        target.mTvTitle = finder.castView(outline, R.id.tv_title, "field 'mTvTitle'");
        outline.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // No view is passed because the activity's handler takes no argument, and the
                // title is its only trigger.
                target.onViewClicked();
            }
        });
        target.mTabTitle = finder.castView(finder.findRequiredView(source, R.id.tab_title, "field 'mTabTitle'"), R.id.tab_title, "field 'mTabTitle'");
        target.mVpPager = finder.castView(finder.findRequiredView(source, R.id.vp_pager, "field 'mVpPager'"), R.id.vp_pager, "field 'mVpPager'");
        target.mIvTriangle = finder.castView(finder.findRequiredView(source, R.id.iv_triangle, "field 'mIvTriangle'"), R.id.iv_triangle, "field 'mIvTriangle'");
    }

    @Override
    public void unbind(T target) {
        // Only field references are cleared; the title's click listener stays on the view.
        super.unbind(target);
        target.mTvTitle = null;
        target.mTabTitle = null;
        target.mVpPager = null;
        target.mIvTriangle = null;
    }

}
