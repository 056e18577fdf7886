/*
 * Binds the five view fields of NewsHomeActivity to views found by id in its layout, and nulls
 * them again on unbind. The five are the title, the right-hand image, the tab indicator, the pager
 * and the left header area. Each step calls the parent binder first, so fields declared in the
 * base activity are handled there.
 */
package com.cynenia.clientservice.fresh.service.news;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewsHomeActivity$$ViewBinder<T extends NewsHomeActivity> extends FreshBackActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.iv_right = finder.castView((View) finder.findRequiredView(source, R.id.iv_right, "field 'iv_right'"), R.id.iv_right, "field 'iv_right'");
        // The field name differs from the id here: mTabTitle is bound to R.id.tab_title, and the
        // quoted text names the field for error messages.
        target.mTabTitle = finder.castView((View) finder.findRequiredView(source, R.id.tab_title, "field 'mTabTitle'"), R.id.tab_title, "field 'mTabTitle'");
        target.vp_pager = finder.castView((View) finder.findRequiredView(source, R.id.vp_pager, "field 'vp_pager'"), R.id.vp_pager, "field 'vp_pager'");
        target.rl_left = finder.castView((View) finder.findRequiredView(source, R.id.rl_left, "field 'rl_left'"), R.id.rl_left, "field 'rl_left'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Nulling these fields drops the references to views from the released layout, so the
        // target must not touch them after unbind.
        target.tv_title = null;
        target.iv_right = null;
        target.mTabTitle = null;
        target.vp_pager = null;
        target.rl_left = null;
    }
}
