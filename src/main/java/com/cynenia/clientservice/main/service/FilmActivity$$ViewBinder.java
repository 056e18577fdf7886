/*
 * Binds the title bar, search and list views of FilmActivity and wires two of them to clicks,
 * following ButterKnife's ViewBinder contract. bind looks up each required id in the source, casts
 * it to the field's type and assigns it. unbind nulls the same fields. Both clickable views call
 * the single onViewClicked(View) method with the view that was clicked, which lets the activity
 * tell them apart by id.
 */
package com.cynenia.clientservice.main.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class FilmActivity$$ViewBinder<T extends FilmActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    target.homeNacLayout = view;
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // The debounced listener drops a repeat click that arrives before the first has been handled,
    // and it forwards the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle' and method 'onViewClicked'");
    target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
    // The title also routes to onViewClicked, so the activity's switch statement needs a case for
    // product_title.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.et_search_goods, "field 'etSearchGoods'");
    target.etSearchGoods = finder.castView(view, R.id.et_search_goods, "field 'etSearchGoods'");
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
    target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
    view = finder.findRequiredView(source, R.id.tv_search_goods, "field 'tvSearchGoods'");
    target.tvSearchGoods = finder.castView(view, R.id.tv_search_goods, "field 'tvSearchGoods'");
    view = finder.findRequiredView(source, R.id.layout_item_search_goods, "field 'layoutItemSearchGoods'");
    target.layoutItemSearchGoods = finder.castView(view, R.id.layout_item_search_goods, "field 'layoutItemSearchGoods'");
    view = finder.findRequiredView(source, R.id.rl_qr_code, "field 'rlQrCode'");
    target.rlQrCode = finder.castView(view, R.id.rl_qr_code, "field 'rlQrCode'");
    // The slot list view that FilmActivity fills with SelectFilmAdapter.
    view = finder.findRequiredView(source, R.id.re_film, "field 'reFilm'");
    target.reFilm = finder.castView(view, R.id.re_film, "field 'reFilm'");
  }

  /**
   * Nulls every field set in bind; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.homeNacLayout = null;
    target.titlebarIvLeft = null;
    target.productTitle = null;
    target.rightText = null;
    target.etSearchGoods = null;
    target.rlSearch = null;
    target.tvSearchGoods = null;
    target.layoutItemSearchGoods = null;
    target.rlQrCode = null;
    target.reFilm = null;
  }
}
