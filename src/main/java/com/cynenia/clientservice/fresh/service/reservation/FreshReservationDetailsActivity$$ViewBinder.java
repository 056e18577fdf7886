/*
 * Connects the reservation-details screen to its layout. bind finds each required view by id in
 * the source, stores it in the matching field of the target activity, and attaches click handlers
 * that forward to the activity's methods. unbind clears those fields again. Both methods call the
 * parent binder first, so the base screen's views are handled before these. bind must run before
 * the activity reads any of these fields, and after unbind they are null.
 */
package com.cynenia.clientservice.fresh.service.reservation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

/**
 * Typed on T so the same binder serves the activity or a subclass of it. It extends the base
 * screen's binder so the inherited bindings come along.
 */
public class FreshReservationDetailsActivity$$ViewBinder<T extends FreshReservationDetailsActivity> extends FreshBackActivity$$ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which fails with the quoted field or method description
   * when the id is absent from the source. A layout missing any of these ids therefore stops
   * binding instead of leaving a field null. castView converts the found view to the field's
   * declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rc_list, "field 'mRcList'");
    target.mRcList = finder.castView(view, R.id.rc_list, "field 'mRcList'");
    view = finder.findRequiredView(source, R.id.tv_name_one, "field 'mTvNameOne'");
    target.mTvNameOne = finder.castView(view, R.id.tv_name_one, "field 'mTvNameOne'");
    view = finder.findRequiredView(source, R.id.tv_date_one, "field 'mTvDateOne'");
    target.mTvDateOne = finder.castView(view, R.id.tv_date_one, "field 'mTvDateOne'");
    // The underline views are stored in plain View fields, so no cast is needed here.
    view = finder.findRequiredView(source, R.id.view_line_one, "field 'mViewLineOne'");
    target.mViewLineOne = view;
    view = finder.findRequiredView(source, R.id.tv_name_two, "field 'mTvNameTwo'");
    target.mTvNameTwo = finder.castView(view, R.id.tv_name_two, "field 'mTvNameTwo'");
    view = finder.findRequiredView(source, R.id.tv_date_two, "field 'mTvDateTwo'");
    target.mTvDateTwo = finder.castView(view, R.id.tv_date_two, "field 'mTvDateTwo'");
    view = finder.findRequiredView(source, R.id.view_line_two, "field 'mViewLineTwo'");
    target.mViewLineTwo = view;
    view = finder.findRequiredView(source, R.id.tv_name_three, "field 'mTvNameThree'");
    target.mTvNameThree = finder.castView(view, R.id.tv_name_three, "field 'mTvNameThree'");
    view = finder.findRequiredView(source, R.id.tv_date_three, "field 'mTvDateThree'");
    target.mTvDateThree = finder.castView(view, R.id.tv_date_three, "field 'mTvDateThree'");
    view = finder.findRequiredView(source, R.id.view_line_three, "field 'mViewLineThree'");
    target.mViewLineThree = view;
    view = finder.findRequiredView(source, R.id.tv_name_four, "field 'mTvNameFour'");
    target.mTvNameFour = finder.castView(view, R.id.tv_name_four, "field 'mTvNameFour'");
    view = finder.findRequiredView(source, R.id.tv_date_four, "field 'mTvDateFour'");
    target.mTvDateFour = finder.castView(view, R.id.tv_date_four, "field 'mTvDateFour'");
    view = finder.findRequiredView(source, R.id.view_line_four, "field 'mViewLineFour'");
    target.mViewLineFour = view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_sum_time, "field 'mTvSumTime'");
    target.mTvSumTime = finder.castView(view, R.id.tv_sum_time, "field 'mTvSumTime'");
    view = finder.findRequiredView(source, R.id.tv_sum_money, "field 'mTvSumMoney'");
    target.mTvSumMoney = finder.castView(view, R.id.tv_sum_money, "field 'mTvSumMoney'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvImg'");
    target.mIvImg = finder.castView(view, R.id.iv_img, "field 'mIvImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = finder.castView(view, R.id.tv_money, "field 'mTvMoney'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.tv_device, "field 'mTvDevice'");
    target.mTvDevice = finder.castView(view, R.id.tv_device, "field 'mTvDevice'");
    // The four date-tab containers share one handler, and the clicked view is passed on so
    // onViewClicked(View) can tell them apart by id. Each listener is a DebouncingOnClickListener,
    // which filters out quick repeated clicks.
    view = finder.findRequiredView(source, R.id.ll_one, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is captured by this anonymous listener, which is why the bind parameter is final.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_two, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_three, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_four, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The device row calls the no-argument onViewClicked overload, so the clicked view is not
    // forwarded.
    view = finder.findRequiredView(source, R.id.rl_device, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The confirm text hands off to onConfirm, which checks that a time range is chosen before
    // building the order.
    view = finder.findRequiredView(source, R.id.tv_sum_confirm, "method 'onConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onConfirm();
      }
    });
  }

  /**
   * Reverses the field assignments of bind, one null per field, after the parent binder has done
   * the same for the base screen's fields.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.mTvTitle = null;
    target.mRcList = null;
    target.mTvNameOne = null;
    target.mTvDateOne = null;
    target.mViewLineOne = null;
    target.mTvNameTwo = null;
    target.mTvDateTwo = null;
    target.mViewLineTwo = null;
    target.mTvNameThree = null;
    target.mTvDateThree = null;
    target.mViewLineThree = null;
    target.mTvNameFour = null;
    target.mTvDateFour = null;
    target.mViewLineFour = null;
    target.mTvTime = null;
    target.mTvSumTime = null;
    target.mTvSumMoney = null;
    target.mIvImg = null;
    target.mTvName = null;
    target.mTvMoney = null;
    target.mTvAddress = null;
    target.mTvDevice = null;
  }
}
