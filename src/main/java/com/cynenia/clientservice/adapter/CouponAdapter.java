/*
 * Binds each CardBean to an item_coupon row with its title, a price line and an image. Images are
 * loaded by setImgViewUrl using the Context kept from the constructor and one RequestOptions
 * object built there.
 */
package com.cynenia.clientservice.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.CardBean;
import com.cynenia.library.adapter.baseadapter.QuickAdapter;

import java.util.List;

public class CouponAdapter extends QuickAdapter<CardBean> {
    Context context;
    /**
     * Built once and reused by every setImgViewUrl call; ic_launcher is both placeholder and error
     * image, with no animation.
     */
    private RequestOptions options;

    public CouponAdapter(Context context, List<CardBean> data) {
        super(R.layout.item_coupon, data);
        this.context=context;
        options= new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .dontAnimate();
    }

    @Override
    protected void convert(BaseViewHolder helper, CardBean item) {
        super.convert(helper, item);
        helper.setText(R.id.item_coupon_name,item.getTitle());
        // For a number of 20 the text is "¥  20", with two spaces after the sign.
        helper.setText(R.id.item_coupon_price,"¥  "+item.getNumber());

        ImageView imageView = (ImageView) helper.getView(R.id.item_coupon_img);

        setImgViewUrl(item.getImg(),imageView);
    }

    public void setImgViewUrl(String img_url, ImageView ivHeader) {
        // The stored context is Glide's lifecycle source for this load.
        Glide.with(context)
                .load(img_url)
                .apply(options)
                .into(ivHeader);
    }
}
