/*
 * Wires FreshDynamicTypeActivity's views: it finds the title text view and three tappable views in
 * the given source, and sends taps on all three to the single onViewClicked handler. bind calls
 * the parent binder first so the base activity's own views are wired too. unbind clears only the
 * title reference, after the parent's cleanup.
 */
package com.cynenia.clientservice.fresh.user.moving;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshDynamicTypeActivity$$ViewBinder<T extends FreshDynamicTypeActivity>
    extends FreshBackActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    // findRequiredView throws when R.id.tv_title is not in the layout, so the layout must contain
    // it; the quoted text names the field in that error.
    target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.rl_new, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so a double tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_issue, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.mTvTitle = null;
  }
}
