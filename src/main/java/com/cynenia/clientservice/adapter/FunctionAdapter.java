/*
 * Binds each application entry to the item_function row layout, setting its name text and loading
 * its image URL into the row's ImageView through Glide. One RequestOptions, built in the
 * constructor, gives every row the same default image as both the placeholder while loading and
 * the fallback when loading fails.
 */
package com.cynenia.clientservice.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.ApplicationBean;
import com.cynenia.library.adapter.baseadapter.QuickAdapter;

import java.util.List;

public class FunctionAdapter extends QuickAdapter<ApplicationBean.ApplicationBeans> {
    Context context;
    private final RequestOptions options;

    public FunctionAdapter(Context context, List<ApplicationBean.ApplicationBeans> lists) {
        super(R.layout.item_function,lists);
        this.context=context;
        options = new RequestOptions()
                .error(R.mipmap.bg_default_ic)
                .placeholder( R.mipmap.bg_default_ic);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplicationBean.ApplicationBeans item) {
        super.convert(helper, item);
        helper.setText(R.id.item_function_txt,item.getName());
        ImageView imageView=helper.getView(R.id.item_function_img);
        setImgViewUrl(item.getImg(), imageView);

    }












    /**
     * 异步加载图片
     *
     * @param imgViewUrl
     * @param imgView
     */
    public void setImgViewUrl(String imgViewUrl,ImageView imgView){
        // Glide ties the request to the stored context, and the 100 ms cross-fade blends the
        // loaded image in over the placeholder rather than swapping it at once.
        Glide.with(context).load(imgViewUrl).apply(options).transition( new DrawableTransitionOptions().crossFade(100)).into(imgView);
    }

}
