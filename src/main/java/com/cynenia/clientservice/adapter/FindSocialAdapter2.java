/*
 * Binds topic rows through CircleViewHodler, with avatar, name, time, expandable text, an image
 * grid, a like list, comments, a delete button and a popup for liking or commenting. convert does
 * the full bind. The payload overload of onBindViewHolder refreshes only the like and comment
 * section and the popup's first title. User actions go to the OnCircleLisenter set through
 * setCircleLisenter: deleting a topic, liking, unliking, deleting a reply and opening the comment
 * editor. setUserId must run before any row binds, because convert calls userId.equals.
 */
package com.cynenia.clientservice.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.SaveTopicLikesApi;
import com.cynenia.clientservice.bean.ActionItem;
import com.cynenia.clientservice.bean.CommentConfig;
import com.cynenia.clientservice.bean.PhotoInfo;
import com.cynenia.clientservice.entity.FindSocialEntity;
import com.cynenia.clientservice.inter.OnCircleLisenter;
import com.cynenia.clientservice.main.find.CircleViewHodler;
import com.cynenia.clientservice.main.find.ImagePagerActivity;
import com.cynenia.clientservice.main.user.ContactsDetailsActivity;
import com.cynenia.clientservice.utils.UrlUtils;
import com.cynenia.clientservice.view.CommentListView;
import com.cynenia.clientservice.view.ExpandTextView;
import com.cynenia.clientservice.view.MultiImageView;
import com.cynenia.clientservice.view.PraiseListView;
import com.cynenia.clientservice.view.SnsPopupWindow;
import com.cynenia.library.utils.network.http.HttpManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:广场列表Adapter
 */

public class FindSocialAdapter2 extends BaseQuickAdapter<FindSocialEntity.TopListBean, CircleViewHodler> {
    boolean isInflate = false;
    Context context;
    private View subView;
    //点赞
    private SaveTopicLikesApi saveTopicLikesApi;
    //    自定义个配置
    private final RequestOptions options;
    //集成的http管理类
    private HttpManager httpManager;
    private String userId;
    private String userName;
    /**
     * Receives every row action. It may be null; popup and delete clicks check for that, but
     * comment taps do not.
     */
    private OnCircleLisenter circleLisenter;
    /**
     * The same list reference that is handed to the base class.
     */
    private List<FindSocialEntity.TopListBean> data;

    public FindSocialAdapter2(Context context, List<FindSocialEntity.TopListBean> data) {
        super(R.layout.adapter_circle_item2, data);
        this.context = context;
        this.data=data;
        options = new RequestOptions()
                .error(R.mipmap.im_pub_no_image)
                //设置错误图片
                .placeholder(R.mipmap.im_pub_no_image);
        //设置占位图片
    }



    /**
     * Delegates to the base class, whose binding leads to convert for a full rebind.
     */
    @Override
    public void onBindViewHolder(CircleViewHodler viewHolder, int i) {
        super.onBindViewHolder(viewHolder, i);
    }


    /**
     * When no payload is given, the row is fully rebound. Any non-empty payload, whatever it
     * contains, refreshes only the likes, comments, divider and popup title, leaving avatar, text
     * and images untouched.
     */
    @Override
    public void onBindViewHolder( @NonNull CircleViewHodler holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder,position);
        } else {
            FindSocialEntity.TopListBean topListBean = getData().get(position);
            List<FindSocialEntity.TopListBean.likesListBean> praisedList = topListBean.getLikesList();
            List<FindSocialEntity.TopListBean.CommentListBean> commentBeanList = topListBean.getCommentList();
            // Both lists must be non-null here, since size is called on them directly.
            boolean hasLike= praisedList.size() > 0 ;
            boolean hasCommend= commentBeanList.size() > 0 ;
            if(!hasLike&&!hasCommend){
                // With no likes and no comments, only the popup title is updated and the whole
                // section is hidden.
                holder.snsPopupWindow.getmActionItems().get(0).mTitle = topListBean.isLikes() ? "取消" : "赞";
                holder.digCommentBody.setVisibility(View.GONE);
            }else{
                //点赞
                holder.praiseListView.setDatas(praisedList);
                if (praisedList.size() > 0) {
                    holder.praiseListView.setVisibility(View.VISIBLE);
                }
                else{
                    holder.praiseListView.setVisibility(View.GONE);
                }
                //点赞按钮自己是否已赞
                if(topListBean.isLikes()){
                    holder.snsPopupWindow.getmActionItems().get(0).mTitle = "取消";
                }else{
                    holder.snsPopupWindow.getmActionItems().get(0).mTitle ="赞" ;
                }
                //评论
                if ( commentBeanList.size() > 0) {
                    holder.commentList.setDatas(commentBeanList);
                    holder.commentList.setVisibility(View.VISIBLE);
                } else {
                    holder.commentList.setVisibility(View.GONE);
                }
                // The divider shows only when both lists are non-empty. With 2 likes and 0
                // comments, the praise list is visible and the comment list and divider are gone.
                holder.lin_dig.setVisibility(hasLike&&hasCommend? View.VISIBLE:View.GONE);
                holder.digCommentBody.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Both values are read during binding. userName becomes the name on a like the viewer adds
     * from the popup.
     */
    public void setUserId(String userId,String userName) {
        this.userId = userId;
        this.userName=userName;
    }

    @Override
    protected void convert( CircleViewHodler helper, final FindSocialEntity.TopListBean item) {
       if (item.getUserImg() != null && !"".equals(item.getUserImg())) {
            Log.e("图片路径", item.getUserImg());
            Glide.with(context).load(item.getUserImg()).apply(options).into(helper.headImageView);
        } else {
            Glide.with(context).clear(helper.headImageView);
            helper.headImageView.setImageResource(R.mipmap.im_pub_no_image);
        }
        // Opens the poster's contact details, passing name, phone, user id, type name and avatar
        // URL under the numbered extra keys.
        helper.headImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转
                Intent intent=new Intent(mContext, ContactsDetailsActivity.class);
                intent.putExtra("extra_key",item.getUserName());
                intent.putExtra("extra_key1",item.getPhone());
                intent.putExtra("extra_key3",item.getUserId());
                intent.putExtra("extra_key4",item.getTypeName());
                intent.putExtra("extra_key2",item.getUserImg());
                mContext.startActivity(intent);
            }
        });
        helper.userName.setText(item.getUserName());
        helper.time.setText(item.getTopicTimes());

        // The text is set only when it is non-empty. The visibility line below then hides the view
        // when the text is empty.
        if (!TextUtils.isEmpty(item.getTopicContent())) {
            helper.contentTextView.setExpand(true);
            // The listener writes the view's reported expand state back into it, so the state
            // follows the user's toggling.
            helper.contentTextView.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
                @Override
                public void statusChange(boolean isExpand) {
                   helper.contentTextView.setExpand(isExpand);

                }
            });
            // The content is passed through UrlUtils.formatUrlString before it is shown.
            helper.contentTextView.setText(UrlUtils.formatUrlString(item.getTopicContent()));
        }
        helper.contentTextView.setVisibility(TextUtils.isEmpty(item.getTopicContent()) ? View.GONE : View.VISIBLE);
        // The delete button appears only on the viewer's own topics. A null userId throws here.
        if (userId.equals(item.getUserId())) {
            helper.deleteBtn.setVisibility(View.VISIBLE);
            helper.deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (circleLisenter != null) {
                        // The position is read at click time, so it reflects any moves made after
                        // this bind.
                        circleLisenter.onDeleteCircle(item.getTopicId(),helper.getLayoutPosition());
                    }
                }
            });
        } else {
            helper.deleteBtn.setVisibility(View.GONE);
        }
        // Both lists must be non-null, as in the payload bind.
        boolean hasLike=  item.getLikesList().size() > 0 ;
        boolean hasCommend= item.getCommentList().size() > 0;
        //点赞及评论情况
        if(!hasLike&&!hasCommend){
            helper.digCommentBody.setVisibility(View.GONE);
        }
        else{
            if ( item.getLikesList().size() > 0) {
                // Taps on a liker's name do nothing.
                helper.praiseListView.setOnItemClickListener(new PraiseListView.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                    }
                });
                helper.praiseListView.setDatas(item.getLikesList());
                helper.praiseListView.setVisibility(View.VISIBLE);
            } else {
                helper.praiseListView.setVisibility(View.GONE);
            }
            if (item.getCommentList().size() > 0) {
                helper.commentList.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // A tap on the viewer's own comment asks to delete that reply. A tap on
                        // anyone else's comment opens the editor in "reply" mode with that
                        // commenter's name and id and the topic id.
                        FindSocialEntity.TopListBean.CommentListBean commentBean = item.getCommentList().get(position);
                        if (userId.equals(commentBean.getUserId())) {//删除自己的评论
                            Log.e("getLayoutPosition",helper.getLayoutPosition()+"---"+position);
                            circleLisenter.onDeleteReply(helper.getLayoutPosition(),commentBean.getCommentId());
                        } else {
                            circleLisenter.onShowEditTextBody(helper.getLayoutPosition(), commentBean.getCommentUser(), commentBean.getUserId(),item.getTopicId(),"reply");
                        }
                    }
                });
                // Long presses on comments do nothing.
                helper.commentList.setOnItemLongClickListener(new CommentListView.OnItemLongClickListener() {
                    @Override
                    public void onItemLongClick(int position) {
                    }
                });
                helper.commentList.setDatas(item.getCommentList());
                helper.commentList.setVisibility(View.VISIBLE);
            } else {
                helper.commentList.setVisibility(View.GONE);
            }
            helper.digCommentBody.setVisibility(View.VISIBLE);
        }
        //lin_dig控制点赞与评论之间下滑线
        helper.lin_dig.setVisibility(hasLike&&hasCommend? View.VISIBLE:View.GONE);
        //点赞按钮自己是否已赞
        if(item.isLikes()){
            // The popup's add-or-remove choice compares this title with "赞", so these strings must
            // stay in step with PopupItemClickListener.
            helper.snsPopupWindow.getmActionItems().get(0).mTitle = "取消";
        }else{
            helper.snsPopupWindow.getmActionItems().get(0).mTitle ="赞" ;
        }
        // Applies the changed title to the popup.
        helper.snsPopupWindow.update();
        final SnsPopupWindow snsPopupWindow=helper.snsPopupWindow;
        //因为是复用的，所以先拿内部对象变量，再set进去
        final PopupItemClickListener popupItemClickListener = new PopupItemClickListener(helper.getLayoutPosition(),userName,userId,item.getUserId(),item.getTopicId());
        helper.snsPopupWindow.setmItemClickListener(popupItemClickListener);
        helper.snsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//点击了评论按钮
                // The position is refreshed at tap time, because the one captured at bind time may
                // be stale.
                popupItemClickListener.mCirclePosition = helper.getLayoutPosition();
                snsPopupWindow.showPopupWindow(v);
            }
        });
      //朋友圈图片
     final List<PhotoInfo> photos = new ArrayList<PhotoInfo>();
        List<String> images=item.getTopicImages();
       if(images!=null&&images.size()>0){
           helper.multiImageView.setVisibility(View.VISIBLE);
           for (int i = 0; i <images.size(); i++) {
               PhotoInfo photoInfo=new PhotoInfo(images.get(i));
               photos.add(photoInfo);
           }
           helper.multiImageView.setList(photos);
           helper.multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
               @Override
               public void onItemClick(View view, int position) {
                   ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                   List<String> stringList = new ArrayList<>();
                   for (PhotoInfo photoInfo : photos) {
                       stringList.add(photoInfo.url);
                   }
                   // The pager opens at the tapped index with this item's image URLs.
                   ImagePagerActivity.startImagePagerActivity(context, stringList, position, imageSize);
               }
           });
       }else{
           helper.multiImageView.setVisibility(View.GONE);
       }
    }


    /**
     * Turns a popup action into a call on circleLisenter. Action 0 likes or unlikes, and action 1
     * opens the comment editor. It uses the values captured at bind and the position refreshed on
     * tap.
     */
    private class PopupItemClickListener implements SnsPopupWindow.OnItemClickListener {
        //点赞或评论
        private FindSocialEntity.TopListBean mCircleItem;
        //点击的是第几条动态
        private int mCirclePosition;
        //上次点赞或评论的时间
        private long mLasttime = 0;
        //赞
        private String mFavorId;
        private String topicId;
        private String userNanme;

        private String replyId;

        /**
         * In the call from convert, mFavorId is the viewer's id and replyId is the poster's id.
         */
        public PopupItemClickListener(int mCirclePosition,String userNanme,String mFavorId,String replyId,String topicId) {
            this.mFavorId=mFavorId;
            this.mCirclePosition=mCirclePosition;
            this.userNanme=userNanme;
            this.topicId=topicId;
            this.replyId=replyId;
        }

        @Override
        public void onItemClick(ActionItem actionitem, int position) {
            switch (position) {
                case 0: // 点赞或取消
                    //两次点赞间隔小于700ms认为无效
                    if (System.currentTimeMillis() - mLasttime < 700) {
                        return;
                    }
                    mLasttime = System.currentTimeMillis();
                    if (circleLisenter != null) {
                        // The like entry carries the viewer's id and name, for the listener to add
                        // or remove.
                        FindSocialEntity.TopListBean.likesListBean addItem = new FindSocialEntity.TopListBean.likesListBean();
                        addItem.setId(mFavorId);
                        addItem.setLikesName(userNanme);
                        // The title set at bind decides the action: "赞" adds a like and any other
                        // title removes it.
                        if ("赞".equals(actionitem.mTitle.toString())) {//发起点赞
                            circleLisenter.onAddFavort(mCirclePosition, addItem,topicId);
                        } else {//发起取消点赞
                            circleLisenter.onDeleteFavort(mCirclePosition, addItem,mFavorId,topicId);
                        }
                    }
                    break;
                case 1:// 发评论
                    if (circleLisenter != null) {
                        CommentConfig commentConfig = new CommentConfig();
                        commentConfig.circlePosition = mCirclePosition;
                        commentConfig.commentType = CommentConfig.Type.PUBLIC;
                        // A comment on the topic passes an empty reply name, the poster's id, the
                        // topic id and "comment" mode.
                        circleLisenter.onShowEditTextBody(mCirclePosition, "", replyId,topicId,"comment");
                    }
                    break;
            }
        }
    }

    public OnCircleLisenter getCircleLisenter() {
        return circleLisenter;
    }

    /**
     * Must be set before comment taps, which call the listener without a null check.
     */
    public void setCircleLisenter(OnCircleLisenter circleLisenter) {
        this.circleLisenter = circleLisenter;
    }
}
