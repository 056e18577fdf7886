/*
 * Wires the evaluate screen's views into GoodsEvaluateActivity's package-private fields when
 * ButterKnife.bind(this) runs, and clears them again on unbind. bind looks up each id in the
 * source, which is the activity here, and casts the result to the declared field type. unbind only
 * nulls the same ten fields, so the view references are valid only between the two calls.
 */
package com.cynenia.clientservice.main.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;

public class GoodsEvaluateActivity$$ViewBinder<T extends GoodsEvaluateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        // homeNacLayout is a plain View, so it needs no cast step; findRequiredView fails with the
        // quoted description if the layout lacks this id.
        target.homeNacLayout = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
        // castView checks the found view against the field's declared type, ImageView here, and
        // reports the same description on a mismatch, so changing a field type in the activity
        // must be matched in the layout.
        target.titlebarIvLeft = finder.castView((View)finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft'"), R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
        target.productTitle = finder.castView((View)finder.findRequiredView(source, R.id.product_title, "field 'productTitle'"), R.id.product_title, "field 'productTitle'");
        target.rightText = finder.castView((View)finder.findRequiredView(source, R.id.right_text, "field 'rightText'"), R.id.right_text, "field 'rightText'");
        target.etSearchGoods = finder.castView((View)finder.findRequiredView(source, R.id.et_search_goods, "field 'etSearchGoods'"), R.id.et_search_goods, "field 'etSearchGoods'");
        target.rlSearch = finder.castView((View)finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'"), R.id.rl_search, "field 'rlSearch'");
        target.tvSearchGoods = finder.castView((View)finder.findRequiredView(source, R.id.tv_search_goods, "field 'tvSearchGoods'"), R.id.tv_search_goods, "field 'tvSearchGoods'");
        target.layoutItemSearchGoods = finder.castView((View)finder.findRequiredView(source, R.id.layout_item_search_goods, "field 'layoutItemSearchGoods'"), R.id.layout_item_search_goods, "field 'layoutItemSearchGoods'");
        target.rlQrCode = finder.castView((View)finder.findRequiredView(source, R.id.rl_qr_code, "field 'rlQrCode'"), R.id.rl_qr_code, "field 'rlQrCode'");
        target.rvEvaluate = finder.castView((View)finder.findRequiredView(source, R.id.rv_evaluate, "field 'rvEvaluate'"), R.id.rv_evaluate, "field 'rvEvaluate'");
    }

    @Override
    public void unbind(T target)
    {
        // Nulling releases the view references so the activity no longer holds the view tree; bind
        // sets no listeners, so there is nothing else to undo.
        target.homeNacLayout = null;
        target.titlebarIvLeft = null;
        target.productTitle = null;
        target.rightText = null;
        target.etSearchGoods = null;
        target.rlSearch = null;
        target.tvSearchGoods = null;
        target.layoutItemSearchGoods = null;
        target.rlQrCode = null;
        target.rvEvaluate = null;
    }
}
