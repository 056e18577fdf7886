/*
 * Binds news list rows, each with a title, a type label and an optional picture. The picture is
 * loaded through Glide with the banner image as placeholder and error image.
 */
package com.cynenia.clientservice.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.NewInfoE;

import java.util.List;

/**
 * 资讯列表
 */

public class InfoTainmentAdapter extends BaseQuickAdapter<NewInfoE.MessageListBean, BaseViewHolder> {

    private final RequestOptions options;

    public InfoTainmentAdapter(@LayoutRes int layoutResId, @Nullable List<NewInfoE.MessageListBean> data) {
        super(layoutResId, data);

        options = new RequestOptions()
                .error(R.mipmap.bg_banner)
                .placeholder(R.mipmap.bg_banner)
                .dontAnimate();

    }


    @Override
    protected void convert(BaseViewHolder helper, NewInfoE.MessageListBean item) {
        ImageView imageView = helper.getView(R.id.iv_item_image);
        TextView tvTitle = helper.getView(R.id.tv_new_title);
        TextView tvType = helper.getView(R.id.tv_new_type);


        tvTitle.setText(item.getTitle());
        tvType.setText(item.getType());

        // A null or empty image URL hides the picture with GONE so the row closes the gap. The
        // VISIBLE call in the other branch is needed because a recycled row may have been hidden
        // by an earlier item.
        if (item.getImg() != null && !"".equals(item.getImg())) {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getImg()).apply(options).into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }


    }
}
