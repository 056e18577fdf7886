/*
 * Binds each topic entry to a row that shows a solved or pending badge, the poster's avatar, an
 * image grid, name, text, a date and a comment list. Each call to convert resets every part of the
 * row from the current item, so a recycled view keeps nothing from the item it showed before.
 * Tapping a grid image opens ImagePagerActivity with all of the item's image URLs, starting at the
 * tapped index.
 */
package com.cynenia.clientservice.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.PhotoInfo;
import com.cynenia.clientservice.entity.FindSocialEntity;
import com.cynenia.clientservice.main.find.ImagePagerActivity;
import com.cynenia.clientservice.utils.TimeStampUtils;
import com.cynenia.clientservice.view.CircleImageView;
import com.cynenia.clientservice.view.CommentListView;
import com.cynenia.clientservice.view.ExpandTextView;
import com.cynenia.clientservice.view.MultiImageView;
import com.cynenia.library.adapter.baseadapter.QuickAdapter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:广场发现要求Adapter
 */

public class FindRequstlAdapter extends QuickAdapter<FindSocialEntity.TopListBean> {
    boolean isInflate = false;
    Context context;
    private View subView;
    //自定义个配置
    private final RequestOptions options;

    /**
     * The row layout goes to the base class. The Glide options are built once here and reused for
     * every avatar load, with the no-image drawable as both error and placeholder and no crossfade
     * animation.
     */
    public FindRequstlAdapter(Context context, List<FindSocialEntity.TopListBean> data) {
        super(R.layout.adapter_requst_item, data);
        this.context = context;
        options = new RequestOptions()
                .error(R.mipmap.im_pub_no_image)
                //设置错误图片
                .placeholder(R.mipmap.im_pub_no_image)
                //设置占位图片
                .dontAnimate();
    }

    @Override
    protected void convert(BaseViewHolder helper, final FindSocialEntity.TopListBean item) {
        // The base class's binding runs first, and then this method sets each view of the row.
        super.convert(helper, item);
        TextView tv_jiejue = (TextView) helper.getView(R.id.text_jiejue);
        ImageView iv_jejue = (ImageView) helper.getView(R.id.iv_jejue);
        // Both branches set the icon and the label, so a recycled row never keeps the previous
        // item's solved state.
        if (item.isSolve()) {
            iv_jejue.setBackgroundResource(R.mipmap.goods_icon_shoucang);
            tv_jiejue.setText("已解决");
        } else {
            iv_jejue.setBackgroundResource(R.mipmap.goods_icon_shoucang_cancle);
            tv_jiejue.setText("待解决");

        }

        // 头像
        CircleImageView headImaview = (CircleImageView) helper.getView(R.id.headIv);
        // Glide loads only a non-empty URL. For a null or empty URL any pending load is cleared
        // and the no-image drawable is shown.
        if (item.getUserImg() != null && !"".equals(item.getUserImg())) {
            Log.e("图片路径", item.getUserImg());

            Glide.with(context).load(item.getUserImg()).apply(options).into(headImaview);
        } else {
            // Clearing cancels any load still running for an earlier item on this recycled view,
            // so it cannot finish later and replace the no-image drawable.
            Glide.with(context).clear(headImaview);
            headImaview.setImageResource(R.mipmap.im_pub_no_image);
        }
//        图片
        MultiImageView photoMulti = (MultiImageView) helper.getView(R.id.multiImagView);
        // The list is final because the click listener below captures it. It is filled after the
        // listener is set but before any tap can happen, so a tap always sees every URL.
        final List<PhotoInfo> photoList = new ArrayList<>();
        List<String> imageList = item.getTopicImages();
        if (imageList != null && imageList.size() > 0) {
            photoMulti.setVisibility(View.VISIBLE);
            photoMulti.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    // The tapped view's measured size is passed along with the tapped position.
                    // For three images, tapping the second one opens the pager at index 1 with all
                    // three URLs.
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                    List<String> stringList = new ArrayList<>();
                    for (PhotoInfo photoInfo : photoList) {
                        stringList.add(photoInfo.url);
                    }
                    ImagePagerActivity.startImagePagerActivity(context, stringList, position, imageSize);
                }
            });
            for (int i = 0; i < imageList.size(); i++) {
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.getImageWidthHeight(imageList.get(i));
                photoInfo.url = imageList.get(i);

                photoList.add(photoInfo);
            }
            photoMulti.setList(photoList);

        } else {
            // A null image list and an empty one are handled the same way: the grid is hidden.
            photoMulti.setVisibility(View.GONE);
        }
        TextView nameTv = (TextView) helper.getView(R.id.nameTv);
        nameTv.setText(item.getUserName());
        ExpandTextView expandTextView = (ExpandTextView) helper.getView(R.id.contentTv);
        // Expand is set before the text, so the content appears fully expanded.
        expandTextView.setExpand(true);
        expandTextView.setText(item.getTopicContent());
        TextView user_timeTv = (TextView) helper.getView(R.id.user_timeTv);

        try {
            // The topic time is formatted as year.month.day. On a ParseException the stack trace
            // is printed and the view keeps whatever text it already had.
            user_timeTv.setText(TimeStampUtils.longToString(item.getTopicTime(), "yyyy.MM.dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        LinearLayout digCommentBody = (LinearLayout) helper.getView(R.id.digCommentBody);
        // The comment block is shown only when the item has at least one comment. A null list and
        // an empty list both hide it.
        if (item.getCommentList() != null && item.getCommentList().size() > 0) {
            digCommentBody.setVisibility(View.VISIBLE);
            CommentListView commentList = (CommentListView) helper.getView(R.id.commentList);
            commentList.setDatas(item.getCommentList());
        } else {
            digCommentBody.setVisibility(View.GONE);
        }

    }


}
