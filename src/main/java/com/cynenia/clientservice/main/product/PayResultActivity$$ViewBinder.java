/*
 * Binds the views of a PayResultActivity to its fields and wires its back arrow. The
 * titlebar_iv_left view is looked up once and used for two jobs: it is cast into the
 * titlebarIvLeft field, and it is given a click listener that calls onViewClicked on the target.
 * The other eleven fields are looked up by id and cast to their declared types. unbind clears all
 * twelve fields but leaves the click listener on the view. bind must run after the layout has been
 * set.
 */
package com.cynenia.clientservice.main.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class PayResultActivity$$ViewBinder<T extends PayResultActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Kept in a local variable because the same view needs both the field assignment and the
        // listener.
        View view;
        // The description names both the field and the method, so a missing view is reported for
        // both uses.
        view = (View) finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
        target.titlebarIvLeft = (ImageView) finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
        // ButterKnife's debouncing listener drops a repeated click that arrives before the earlier
        // one has been handled, which keeps onViewClicked from running twice on a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked();
            }
        });
        // Each of the following lines looks up a required view and casts it, failing with the
        // quoted description if the id or type does not match.
        target.tvTitle = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.layoutGoodsNumber = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.layout_goods_number, "field 'layoutGoodsNumber'"), R.id.layout_goods_number, "field 'layoutGoodsNumber'");
        target.layoutResult = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.layout_result, "field 'layoutResult'"), R.id.layout_result, "field 'layoutResult'");
        target.payDetails = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.pay_details, "field 'payDetails'"), R.id.pay_details, "field 'payDetails'");
        target.layoutMoney = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.layout_money, "field 'layoutMoney'"), R.id.layout_money, "field 'layoutMoney'");
        target.orderCode = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.order_code, "field 'orderCode'"), R.id.order_code, "field 'orderCode'");
        target.layoutCode = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.layout_code, "field 'layoutCode'"), R.id.layout_code, "field 'layoutCode'");
        target.tradeOrderCode = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.trade_order_code, "field 'tradeOrderCode'"), R.id.trade_order_code, "field 'tradeOrderCode'");
        target.layoutTime = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.layout_time, "field 'layoutTime'"), R.id.layout_time, "field 'layoutTime'");
        target.tradeOrderWay = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.trade_order_way, "field 'tradeOrderWay'"), R.id.trade_order_way, "field 'tradeOrderWay'");
        target.layoutPayWay = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.layout_pay_way, "field 'layoutPayWay'"), R.id.layout_pay_way, "field 'layoutPayWay'");
    }

    /**
     * Sets the twelve bound fields to null; the back arrow's listener still refers to the target.
     */
    @Override
    public void unbind(T target) {
        target.titlebarIvLeft = null;
        target.tvTitle = null;
        target.layoutGoodsNumber = null;
        target.layoutResult = null;
        target.payDetails = null;
        target.layoutMoney = null;
        target.orderCode = null;
        target.layoutCode = null;
        target.tradeOrderCode = null;
        target.layoutTime = null;
        target.tradeOrderWay = null;
        target.layoutPayWay = null;
    }
}
