/*
 * Fills the holder's title and list fields from a source view through ButterKnife's finder, and
 * clears them again on unbind.
 */
package com.cynenia.clientservice.main.service.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;

public class ServiceItemHolder$$ViewBinder<T extends ServiceItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is not found in the source, findRequiredView fails, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.tv_one, "field 'mTvOne'");
    target.mTvOne = (TextView) finder.castView(view, R.id.tv_one, "field 'mTvOne'");
    view = finder.findRequiredView(source, R.id.rc_one, "field 'mRcOne'");
    target.mRcOne = (RecyclerView) finder.castView(view, R.id.rc_one, "field 'mRcOne'");
  }

  @Override
  public void unbind(T target) {
    // Setting both fields to null drops the holder's view references after unbind.
    target.mTvOne = null;
    target.mRcOne = null;
  }
}
