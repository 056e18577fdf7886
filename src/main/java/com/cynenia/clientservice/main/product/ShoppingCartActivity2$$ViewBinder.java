/*
 * Binds the views of a ShoppingCartActivity2 to its fields. Each view is looked up by resource id
 * in the source, cast to the field's declared type and stored on the target. The back arrow is
 * also wired to the activity's onViewClicked. unbind nulls the same fields, so it belongs after
 * bind for the same target.
 */
package com.cynenia.clientservice.main.product;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class ShoppingCartActivity2$$ViewBinder<T extends ShoppingCartActivity2> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when the id is absent from source, so every
   * id listed here must exist in the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.rlShoppingCartEmpty, "field 'rlShoppingCartEmpty'");
    target.rlShoppingCartEmpty = finder.castView(view, R.id.rlShoppingCartEmpty, "field 'rlShoppingCartEmpty'");
    view = finder.findRequiredView(source, R.id.ivSelectAll, "field 'ivSelectAll'");
    target.ivSelectAll = finder.castView(view, R.id.ivSelectAll, "field 'ivSelectAll'");
    view = finder.findRequiredView(source, R.id.tvCountMoney, "field 'tvCountMoney'");
    target.tvCountMoney = finder.castView(view, R.id.tvCountMoney, "field 'tvCountMoney'");
    view = finder.findRequiredView(source, R.id.btnSettle, "field 'btnSettle'");
    target.btnSettle = finder.castView(view, R.id.btnSettle, "field 'btnSettle'");
    view = finder.findRequiredView(source, R.id.rlBottomBar, "field 'rlBottomBar'");
    target.rlBottomBar = finder.castView(view, R.id.rlBottomBar, "field 'rlBottomBar'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.expandableListView, "field 'expandableListView'");
    target.expandableListView = finder.castView(view, R.id.expandableListView, "field 'expandableListView'");
    // The description names both the field and the click method, because a missing back-arrow view
    // breaks both of them.
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // DebouncingOnClickListener guards against rapid repeated taps, so a quick double tap on the
    // back arrow does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listener set in bind stays attached to the
   * view itself.
   */
  @Override public void unbind(T target) {
    target.imageView = null;
    target.textView = null;
    target.rlShoppingCartEmpty = null;
    target.ivSelectAll = null;
    target.tvCountMoney = null;
    target.btnSettle = null;
    target.rlBottomBar = null;
    target.tvTitle = null;
    target.expandableListView = null;
    target.titlebarIvLeft = null;
  }
}
