/*
 * Binds each ServiceBeans to an item_annunciate row: a title, a second line from getBigTitle, and
 * an image. Images go through setImgViewUrl, which uses the Context stored at construction and
 * RequestOptions built once. Each image fades in over 100 ms when it replaces the placeholder.
 */
package com.cynenia.clientservice.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.ServiceBean;
import com.cynenia.library.adapter.baseadapter.QuickAdapter;

import java.util.List;

public class AnnunciateAdapter extends QuickAdapter<ServiceBean.ServiceBeans> {

     /**
      * Lifecycle source for the Glide loads in setImgViewUrl.
      */
     Context context;

    /**
     * Shared by every image load; ic_launcher is both the placeholder and the error image.
     */
    private final RequestOptions options;

    public AnnunciateAdapter(Context context, List<ServiceBean.ServiceBeans> data) {
        super(R.layout.item_annunciate, data);
        this.context = context;
         options = new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceBean.ServiceBeans item) {
        super.convert(helper, item);
        helper.setText(R.id.item_annunciate_title,item.getTitle());
        helper.setText(R.id.item_annunciate_content,item.getBigTitle());
        ImageView imageView = (ImageView) helper.getView(R.id.item_annunciate_img);
        setImgViewUrl(item.getImg(),imageView);
    }

    public void setImgViewUrl(String img_url, ImageView ivHeader) {
        Glide.with(context)
                .load(img_url)
                .apply(options)
                .transition(new DrawableTransitionOptions().crossFade(100))
                .into(ivHeader);
    }
}
