package com.cynenia.clientservice.fresh.activ;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

/**
 * Binds every detail view after the base binder has run. Each id is required, so a view missing
 * from the layout fails at bind time instead of later.
 */
public class FreshActivDetailActivity$$ViewBinder<T extends FreshActivDetailActivity> extends FreshBackActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.ac_detail_rv, "field 'ac_detail_rv'");
    target.ac_detail_rv = finder.castView(view, R.id.ac_detail_rv, "field 'ac_detail_rv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right'");
    target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
    view = finder.findRequiredView(source, R.id.ac_detail_more, "field 'ac_detail_more'");
    target.ac_detail_more = finder.castView(view, R.id.ac_detail_more, "field 'ac_detail_more'");
    view = finder.findRequiredView(source, R.id.tv_num_of_a, "field 'tv_num_of_a'");
    target.tv_num_of_a = finder.castView(view, R.id.tv_num_of_a, "field 'tv_num_of_a'");
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tv_detail'");
    target.tv_detail = finder.castView(view, R.id.tv_detail, "field 'tv_detail'");
    view = finder.findRequiredView(source, R.id.ac_detail_img, "field 'ac_detail_img'");
    target.ac_detail_img = finder.castView(view, R.id.ac_detail_img, "field 'ac_detail_img'");
    view = finder.findRequiredView(source, R.id.ac_detail_time_tv, "field 'ac_detail_time_tv'");
    target.ac_detail_time_tv = finder.castView(view, R.id.ac_detail_time_tv, "field 'ac_detail_time_tv'");
    view = finder.findRequiredView(source, R.id.ac_detail_position_tv, "field 'ac_detail_position_tv'");
    target.ac_detail_position_tv = finder.castView(view, R.id.ac_detail_position_tv, "field 'ac_detail_position_tv'");
    view = finder.findRequiredView(source, R.id.ac_detail_crowd_tv, "field 'ac_detail_crowd_tv'");
    target.ac_detail_crowd_tv = finder.castView(view, R.id.ac_detail_crowd_tv, "field 'ac_detail_crowd_tv'");
    view = finder.findRequiredView(source, R.id.ac_detail_publication_tv, "field 'ac_detail_publication_tv'");
    target.ac_detail_publication_tv = finder.castView(view, R.id.ac_detail_publication_tv, "field 'ac_detail_publication_tv'");
    // tv_sign_up is bound as a field and also routed to onClick. The debouncing listener drops
    // repeat taps that come within a very short interval.
    view = finder.findRequiredView(source, R.id.tv_sign_up, "field 'tv_sign_up' and method 'onClick'");
    target.tv_sign_up = finder.castView(view, R.id.tv_sign_up, "field 'tv_sign_up'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mLayout gets only a field here. The activity attaches its click listener itself once the
    // detail data has loaded.
    view = finder.findRequiredView(source, R.id.ac_detail_center_layout, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.ac_detail_center_layout, "field 'mLayout'");
  }

  /**
   * Nulls every bound field after the base unbind so the target keeps no references to views from
   * its layout.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.ac_detail_rv = null;
    target.tv_title = null;
    target.iv_right = null;
    target.ac_detail_more = null;
    target.tv_num_of_a = null;
    target.tv_detail = null;
    target.ac_detail_img = null;
    target.ac_detail_time_tv = null;
    target.ac_detail_position_tv = null;
    target.ac_detail_crowd_tv = null;
    target.ac_detail_publication_tv = null;
    target.tv_sign_up = null;
    target.mLayout = null;
  }
}
