/*
 * Binds each subject entry to item_subject, setting its title text and loading its image through
 * Glide with the constructor's context.
 */
package com.cynenia.clientservice.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.SubjectBean;
import com.cynenia.library.adapter.baseadapter.QuickAdapter;

import java.util.List;

/**
 * 主题库适配器
 */
public class SubjectAdapter extends QuickAdapter<SubjectBean.SubjectE> {
    Context context;
    private final RequestOptions options;

    public SubjectAdapter(Context context, List<SubjectBean.SubjectE> data) {
        super(R.layout.item_subject, data);
        this.context = context;
        // Default options add no placeholder or error image, so a row shows nothing until its
        // image arrives and stays empty if the load fails.
        options = new RequestOptions();
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectBean.SubjectE item) {
        super.convert(helper, item);
        helper.setText(R.id.item_function_txt, item.getTitle());//标题
        ImageView iv = helper.getView(R.id.item_function_img);//图片
        setImgViewUrl(item.getImg(), iv);
    }

    public void setImgViewUrl(String url, ImageView imageView) {
        // Images fade in over 100 milliseconds instead of appearing at once.
        Glide.with(context).load(url)
                .apply(options)
                .transition(new DrawableTransitionOptions().crossFade(100))
                .into(imageView);
    }
}
