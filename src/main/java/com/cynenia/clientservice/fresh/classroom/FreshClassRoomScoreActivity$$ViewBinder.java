/*
 * Wires the course rating screen to its layout after the parent binder runs. It stores the title,
 * comment box and submit button in the target's fields. It also attaches click listeners that send
 * the submit button to the no-argument onViewClicked and each of the five star images to
 * onViewClicked(ImageView).
 */
package com.cynenia.clientservice.fresh.classroom;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshClassRoomScoreActivity$$ViewBinder<T extends FreshClassRoomScoreActivity> extends FreshBackActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.et_evaluation, "field 'mEtEvaluation'");
    target.mEtEvaluation = finder.castView(view, R.id.et_evaluation, "field 'mEtEvaluation'");
    // The submit button is both a field and a click target, so the one looked-up view serves both
    // purposes.
    view = finder.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit' and method 'onViewClicked'");
    target.mBtSubmit = finder.castView(view, R.id.bt_submit, "field 'mBtSubmit'");
    // DebouncingOnClickListener ignores a click that follows another before the main thread has
    // run its reset, so a quick double tap on submit calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_one, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // castParam turns the clicked View into the ImageView parameter, and the overload uses
        // that view's id to work out which star was chosen.
        target.onViewClicked((ImageView) finder.castParam(p0, "doClick", 0, "onViewClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.iv_two, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked((ImageView) finder.castParam(p0, "doClick", 0, "onViewClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.iv_three, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked((ImageView) finder.castParam(p0, "doClick", 0, "onViewClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.iv_four, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked((ImageView) finder.castParam(p0, "doClick", 0, "onViewClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.iv_five, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked((ImageView) finder.castParam(p0, "doClick", 0, "onViewClicked", 0));
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the three view fields are cleared; the star images were never stored in fields, so
    // there is nothing of theirs to reset.
    target.mTvTitle = null;
    target.mEtEvaluation = null;
    target.mBtSubmit = null;
  }
}
