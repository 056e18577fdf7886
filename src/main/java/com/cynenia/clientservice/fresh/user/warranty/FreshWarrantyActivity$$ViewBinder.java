/*
 * Connects a warranty screen's view fields to its layout: bind looks up each required view by id
 * in the source, casts it to the field's type and stores it on the target, and unbind clears those
 * same fields. Both first delegate to the base binder so inherited fields are handled before the
 * screen's own.
 */
package com.cynenia.clientservice.fresh.user.warranty;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshWarrantyActivity$$ViewBinder<T extends FreshWarrantyActivity> extends FreshBackActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    // The quoted field name is what the finder reports if the id is missing from the layout or the
    // view has the wrong type.
    target.mtvType = finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'mtvType'"), R.id.tv_type, "field 'mtvType'");
    target.mtvLevel = finder.castView((View) finder.findRequiredView(source, R.id.tv_level, "field 'mtvLevel'"), R.id.tv_level, "field 'mtvLevel'");
    target.metContent = finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'metContent'"), R.id.et_content, "field 'metContent'");
    target.mRcImg = finder.castView((View) finder.findRequiredView(source, R.id.rv_img, "field 'mRcImg'"), R.id.rv_img, "field 'mRcImg'");
    target.mtvRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'mtvRight'"), R.id.tv_right, "field 'mtvRight'");
    target.mTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mtvType = null;
    target.mtvLevel = null;
    target.metContent = null;
    target.mRcImg = null;
    target.mtvRight = null;
    target.mTvTitle = null;
  }
}
