/*
 * Connects FreshSearchActivity to its layout. bind looks up the search field, delete icon and list
 * by id, casts them and stores them in the activity's fields, then hooks the cancel text to
 * onViewClicked. unbind clears those three fields.
 */
package com.cynenia.clientservice.fresh.home.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class FreshSearchActivity$$ViewBinder<T extends FreshSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent, so each bound field
    // is set once bind completes.
    view = finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.et_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.iv_del, "field 'mIvDel'");
    target.mIvDel = finder.castView(view, R.id.iv_del, "field 'mIvDel'");
    view = finder.findRequiredView(source, R.id.rc_list, "field 'mRcList'");
    target.mRcList = finder.castView(view, R.id.rc_list, "field 'mRcList'");
    // The cancel view gets no field; it is only given a debounced click listener, which ignores
    // rapid repeat taps.
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  /**
   * The cancel listener is left attached; only the three view fields are cleared.
   */
  @Override
  public void unbind(T target) {
    target.mEtSearch = null;
    target.mIvDel = null;
    target.mRcList = null;
  }
}
