/*
 * Binds order cart entries to rows of a layout the caller passes in; convert only delegates to the
 * QuickAdapter base and fills no views itself.
 */
package com.cynenia.clientservice.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.bean.ShopOrderBean;
import com.cynenia.library.adapter.baseadapter.QuickAdapter;

import java.util.List;

public class ProductOrderAdapter extends QuickAdapter<ShopOrderBean.OrderShoppingCartBean> {

    public ProductOrderAdapter(int layoutResId, List<ShopOrderBean.OrderShoppingCartBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopOrderBean.OrderShoppingCartBean item) {
        super.convert(helper, item);

    }
}
