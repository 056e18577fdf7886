/*
 * Binds a LearnHolder's views after its layout is inflated. It looks up the score text, the "all"
 * text and the list by id and stores them in the holder's fields. Clicks on the two text views are
 * routed to the holder's onClickView. unbind nulls the same three fields, so the holder may only
 * use them between bind and unbind.
 */
package com.cynenia.clientservice.fresh.classroom.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class LearnHolder$$ViewBinder<T extends LearnHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.tv_score, "field 'mTvScore' and method 'onClickView'");
    target.mTvScore = finder.castView(view, R.id.tv_score, "field 'mTvScore'");
    // ButterKnife's debouncing wrapper drops rapid repeat clicks before forwarding one to the
    // holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all, "field 'mTvAll' and method 'onClickView'");
    target.mTvAll = finder.castView(view, R.id.tv_all, "field 'mTvAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // The list only gets a field and no click listener.
    target.mRcList = finder.castView(finder.<View>findRequiredView(source, R.id.rc_list, "field 'mRcList'"), R.id.rc_list, "field 'mRcList'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay on the views.
    target.mTvScore = null;
    target.mTvAll = null;
    target.mRcList = null;
  }
}
