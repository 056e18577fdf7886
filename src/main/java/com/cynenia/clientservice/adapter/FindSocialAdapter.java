/*
 * Binds each topic entry to a row with a like button, like count, avatar, image grid, name, text,
 * time and comments. A like tap flips the item's like flag locally and posts a SaveTopicLikesApi
 * request through HttpManager. The server's reply then sets the shown count and icon. When userId
 * is null, set through setUserId, a like tap opens LoginActivity and nothing is sent. Like
 * requests cast the context to RxAppCompatActivity, so the adapter must be built with such an
 * activity.
 */
package com.cynenia.clientservice.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.SaveTopicLikesApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.PhotoInfo;
import com.cynenia.clientservice.bean.SaveTopicLikesE;
import com.cynenia.clientservice.entity.FindSocialEntity;
import com.cynenia.clientservice.main.find.ImagePagerActivity;
import com.cynenia.clientservice.view.CommentListView;
import com.cynenia.clientservice.view.ExpandTextView;
import com.cynenia.clientservice.view.MultiImageView;
import com.cynenia.library.adapter.baseadapter.QuickAdapter;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:广场列表Adapter
 */

public class FindSocialAdapter extends QuickAdapter<FindSocialEntity.TopListBean> {
    boolean isInflate = false;
    Context context;
    private View subView;
    //点赞
    private SaveTopicLikesApi saveTopicLikesApi;
    //    自定义个配置
    private final RequestOptions options;
    //集成的http管理类
    private HttpManager httpManager;
    /**
     * The viewer's id, sent with each like request. Null means not logged in.
     */
    private String userId;

    /**
     * Same layout-to-base-class and shared Glide options setup, but this one keeps Glide's default
     * animation.
     */
    public FindSocialAdapter(Context context, List<FindSocialEntity.TopListBean> data) {
        super(R.layout.adapter_circle_item, data);
        this.context = context;
        options = new RequestOptions()
                .error(R.mipmap.im_pub_no_image)
                //设置错误图片
                .placeholder(R.mipmap.im_pub_no_image);
        //设置占位图片
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FindSocialEntity.TopListBean item) {
        super.convert(helper, item);
        final TextView tv_topicLikes = (TextView) helper.getView(R.id.tv_fabulous_num);
        // The count is concatenated with an empty string, so it shows as decimal text.
        tv_topicLikes.setText(item.getTopicLikes() + "");
        final ImageView iv_tpicLikes = (ImageView) helper.getView(R.id.iv_fabulous);
        // A new listener is attached on every bind. It captures the current item and the two final
        // views, so a recycled row always acts on the item it now shows.
        iv_tpicLikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//点赞按钮
                if (userId == null) {//没有登录
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    return;
                } else {//已登录
                    //改变按钮状态
                    if (item.isIsLikes()) {//已点赞
                        // Only the item's like flag changes before the request. The like count
                        // and icon change only when the server replies.
                        item.setIsLikes(false);
                    } else {//未点赞
                        // Flipping the flag here means the next rebind of this row shows the new
                        // state through the icon check below, even if the server has not replied
                        // yet.
                        item.setIsLikes(true);
                    }
                    //点赞
                    SaveTopicLikesE saveTopicLikesE = new SaveTopicLikesE(item.getTopicId(), userId, MainApplication.getSiteId());
                    // A fresh API object is made per tap, and the listener compares against its
                    // method name.
                    final SaveTopicLikesApi saveTopicLikesApi = new SaveTopicLikesApi();
                    saveTopicLikesApi.setDto(saveTopicLikesE);
                    HttpOnNextListener listener = new HttpOnNextListener() {
                        @Override
                        public void onNext(String result, String mothed) {
                            MyLog.e("", "得到的数据" + result);
                            // Results are handled only when the reply's method name matches this
                            // request's method, so replies for other requests are ignored.
                            if (saveTopicLikesApi.getMothed().equals(mothed)) {
                                // A null or "[]" result leaves the count and icon as they were.
                                if (result == null || "[]".equals(result)) {

                                } else {
                                    JSONObject json = JSONObject.parseObject(result);
                                    //likes,isLike 
                                    int likes = json.getInteger("likes");
                                    int isLike = json.getInteger("isLike");
                                    tv_topicLikes.setText(likes + "");
                                    // An isLike of 0 shows the checked icon, and any other value
                                    // shows the normal icon. For example, {"likes":5,"isLike":0}
                                    // shows "5" with zan_checked.
                                    if (isLike == 0) {
                                        iv_tpicLikes.setBackgroundResource(R.mipmap.zan_checked);
                                    } else {
                                        iv_tpicLikes.setBackgroundResource(R.mipmap.zan_normal);
                                    }
                                }
                            }
                        }

                        // Errors are ignored. The item's like flag stays flipped, while the count
                        // and icon stay as they were.
                        @Override
                        public void onError(Throwable e, String mothed) {

                        }

                        @Override
                        public void onIntercerpter(int code) {//登录异常或超时 
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                            return;
                        }
                    };
                    // A new HttpManager is made per tap and bound to the activity passed as
                    // context. A context that is not an RxAppCompatActivity throws
                    // ClassCastException here.
                    httpManager = new HttpManager(listener, (RxAppCompatActivity) context);
                    httpManager.doHttpDeal(saveTopicLikesApi);

                }
            }
        });
        //评论按钮
        // Clicks on the comment button go to the adapter's child-click listener, not to a listener
        // here.
        helper.addOnClickListener(R.id.iv_response_msg);
        // The icon follows the item's flag on every bind, which also resets a recycled view's
        // icon.
        if (item.isIsLikes()) {//已点赞
            iv_tpicLikes.setBackgroundResource(R.mipmap.zan_checked);
        } else {//未点赞
            iv_tpicLikes.setBackgroundResource(R.mipmap.zan_normal);
        }
        // 头像
        ImageView headImaview = (ImageView) helper.getView(R.id.headIv);
        // With a null or empty URL the avatar view shows the placeholder image.
        if (item.getUserImg() != null && !"".equals(item.getUserImg())) {
            Log.e("图片路径", item.getUserImg());
            Glide.with(context).load(item.getUserImg()).apply(options).into(headImaview);
        } else {
            // Clearing stops an earlier item's pending avatar load from later overwriting the
            // placeholder on this recycled view.
            Glide.with(context).clear(headImaview);
            headImaview.setImageResource(R.mipmap.im_pub_no_image);
        }
//        图片
        MultiImageView photoMulti = (MultiImageView) helper.getView(R.id.multiImagView);
        // The list is final so the click listener can read it. It is filled before any tap can
        // happen.
        final List<PhotoInfo> photoList = new ArrayList<>();
        List<String> imageList = item.getTopicImages();
        if (imageList != null && imageList.size() > 0) {
            photoMulti.setVisibility(View.VISIBLE);
            photoMulti.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    // The pager opens at the tapped index with every URL of this item, sized from
                    // the tapped view's measured size.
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
            // Hidden for both a null and an empty image list.
            photoMulti.setVisibility(View.GONE);
        }
        TextView nameTv = (TextView) helper.getView(R.id.nameTv);
        nameTv.setText(item.getUserName());
        ExpandTextView expandTextView = (ExpandTextView) helper.getView(R.id.contentTv);
        expandTextView.setExpand(true);
        expandTextView.setText(item.getTopicContent());
        TextView user_timeTv = (TextView) helper.getView(R.id.user_timeTv);
        try {
            // The time is shown as the prepared string from the item, with no formatting here.
            user_timeTv.setText(item.getTopicTimes());
        } catch (Exception e) {
            e.printStackTrace();
        }

        LinearLayout digCommentBody = (LinearLayout) helper.getView(R.id.digCommentBody);
        CommentListView commentList = (CommentListView) helper.getView(R.id.commentList);
        // The comment block and the list inside it are shown or hidden together. A null list and
        // an empty list are treated alike.
        if (item.getCommentList() != null && item.getCommentList().size() > 0) {
            digCommentBody.setVisibility(View.VISIBLE);
            commentList.setVisibility(View.VISIBLE);
            commentList.setDatas(item.getCommentList());
        } else {
            digCommentBody.setVisibility(View.GONE);
            commentList.setVisibility(View.GONE);
        }

    }


}
