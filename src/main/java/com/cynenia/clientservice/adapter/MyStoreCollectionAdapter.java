/*
 * Declares a BaseQuickAdapter over CouponListBean.CouponList items. It passes the layout and the
 * list to the base class and prepares Glide options with logo_icon as the placeholder and error
 * image.
 */
package com.cynenia.clientservice.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.CouponListBean;

import java.util.List;

public class MyStoreCollectionAdapter extends BaseQuickAdapter<CouponListBean.CouponList, BaseViewHolder> {

    private final RequestOptions options;

    public MyStoreCollectionAdapter(@LayoutRes int layoutResId, @Nullable List<CouponListBean.CouponList> data) {
        super(layoutResId, data);
        options = new RequestOptions()
                .error(R.mipmap.logo_icon)      //图片错误的加载图片R
                .placeholder(R.mipmap.logo_icon)   //占位加载图片
                .dontAnimate();                         //不使用图片动画
    }

    /**
     * Writes nothing into the row, so each row shows its layout as inflated, whatever the item
     * holds.
     */
    @Override
    protected void convert(BaseViewHolder helper, CouponListBean.CouponList item) {
    }
}
