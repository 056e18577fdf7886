/*
 * Connects the views of a SelectFilmActivity to its annotated fields and wires up its click
 * handling. bind looks up each view by resource id in the given source, casts it to the field's
 * type and stores it on the target. The back arrow and the title also get a debounced listener
 * that forwards to onViewClicked. unbind clears the same fields so the target no longer holds the
 * views.
 */
package com.cynenia.clientservice.main.service;

import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;

// Generated code from Butter Knife. Do not modify!
public class SelectFilmActivity$$ViewBinder<T extends com.cynenia.clientservice.main.service.SelectFilmActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description passed with each lookup names the field, and the method where there is one.
   * Butter Knife reports that text if the id is not found in the source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // homeNacLayout is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    target.homeNacLayout = view;
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been let through, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title shares the back arrow's handler, and onViewClicked tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle' and method 'onViewClicked'");
    target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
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
    view = finder.findRequiredView(source, R.id.banner_film_default, "field 'bannerFilmDefault'");
    target.bannerFilmDefault = finder.castView(view, R.id.banner_film_default, "field 'bannerFilmDefault'");
    view = finder.findRequiredView(source, R.id.tv_film_name, "field 'tvFilmName'");
    target.tvFilmName = finder.castView(view, R.id.tv_film_name, "field 'tvFilmName'");
    view = finder.findRequiredView(source, R.id.tv_film_score, "field 'tvFilmScore'");
    target.tvFilmScore = finder.castView(view, R.id.tv_film_score, "field 'tvFilmScore'");
    view = finder.findRequiredView(source, R.id.tv_film_info, "field 'tvFilmInfo'");
    target.tvFilmInfo = finder.castView(view, R.id.tv_film_info, "field 'tvFilmInfo'");
    view = finder.findRequiredView(source, R.id.re_list_film, "field 'reListFilm'");
    target.reListFilm = finder.castView(view, R.id.re_list_film, "field 'reListFilm'");
    // The tab row starts empty; the activity adds its tabs when film details arrive.
    view = finder.findRequiredView(source, R.id.tab_film_time, "field 'mTabFilmTime'");
    target.mTabFilmTime = finder.castView(view, R.id.tab_film_time, "field 'mTabFilmTime'");
  }

  /**
   * Nulls the same fifteen fields that bind set. Listeners attached to the views stay on them;
   * only the target's references are dropped.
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
    target.bannerFilmDefault = null;
    target.tvFilmName = null;
    target.tvFilmScore = null;
    target.tvFilmInfo = null;
    target.reListFilm = null;
    target.mTabFilmTime = null;
  }
}
