/*
 * Connects CourseHolder's five @Bind fields to views found under source. bind looks up each id and
 * casts the view to the field's type, and unbind clears the same fields. Because the fields are
 * assigned directly, they must stay non-private and in this package.
 */
package com.cynenia.clientservice.fresh.classroom.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;

public class CourseHolder$$ViewBinder<T extends CourseHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the field description, when the id is missing from the
    // inflated layout, so the layout ids and the fields must stay in step.
    view = finder.findRequiredView(source, R.id.rc_list, "field 'mRcList'");
    target.mRcList = finder.castView(view, R.id.rc_list, "field 'mRcList'");
    view = finder.findRequiredView(source, R.id.rc_title, "field 'mRcTitle'");
    target.mRcTitle = finder.castView(view, R.id.rc_title, "field 'mRcTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'mTvInfo'");
    target.mTvInfo = finder.castView(view, R.id.tv_info, "field 'mTvInfo'");
    view = finder.findRequiredView(source, R.id.tv_hot, "field 'mTvHot'");
    target.mTvHot = finder.castView(view, R.id.tv_hot, "field 'mTvHot'");
  }

  /**
   * Nulls every field that bind set, so the holder keeps no references to its views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.mRcList = null;
    target.mRcTitle = null;
    target.mTvName = null;
    target.mTvInfo = null;
    target.mTvHot = null;
  }
}
