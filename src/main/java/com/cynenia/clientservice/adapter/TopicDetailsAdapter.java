/*
 * Binds each comment to the caller-chosen row layout. The time, commenter name and comment text go
 * straight into TextViews, and the commenter's avatar goes into a CircleImageView, either loaded
 * by Glide or reset to the default head icon.
 */
package com.cynenia.clientservice.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.TopicDetailsE;
import com.cynenia.clientservice.view.CircleImageView;

import java.util.List;

/**
 * 评论适配器
 */
public class TopicDetailsAdapter extends BaseQuickAdapter<TopicDetailsE.CommentListBean, BaseViewHolder> {
    private final RequestOptions options;

    public TopicDetailsAdapter(@LayoutRes int layoutResId, @Nullable List<TopicDetailsE.CommentListBean> data) {
        super(layoutResId, data);
        // default_head_icon serves as both placeholder and error image, matching the icon set when
        // no URL exists, so every avatar slot falls back to the same picture.
        options = new RequestOptions()
                .error(R.mipmap.default_head_icon)//加载错误时显示的图片
                .placeholder(R.mipmap.default_head_icon)//加载中显示的图片
                .dontAnimate();
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicDetailsE.CommentListBean item) {
        CircleImageView headIv = helper.getView(R.id.headIv);
        TextView nameTv = helper.getView(R.id.nameTv);
        TextView content = helper.getView(R.id.content);
        TextView commentTime = helper.getView(R.id.commentTime);
        commentTime.setText(item.getCommentTime());//时间
        nameTv.setText(item.getCommentUser());//名字
        // A null or empty avatar URL skips the Glide request and shows default_head_icon.
        content.setText(item.getCommentContent());//评论
        //头像
        if (item.getCommentUsersImg() != null && !"".equals(item.getCommentUsersImg()))
            Glide.with(mContext).load(item.getCommentUsersImg()).apply(options).into(headIv);
        else {
            // Clearing cancels a Glide load still running on this recycled view, so an avatar
            // fetched for a previous comment cannot replace the default icon afterwards.
            Glide.with(mContext).clear(headIv);
            headIv.setImageResource(R.mipmap.default_head_icon);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position, so ids follow positions and change whenever comments are
        // inserted or removed above a row.
        return position;
    }
}
