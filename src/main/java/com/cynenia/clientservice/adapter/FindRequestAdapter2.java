/*
 * Binds the posts of a social request feed. Each post shows the author's avatar and name, a time,
 * expandable text, an image grid, a solved/unsolved marker, a delete button on the viewer's own
 * posts, and a comment list. A full bind goes through convert, which sets every view and click
 * handler. A notify with a payload goes to the three-argument onBindViewHolder, which redraws only
 * the solved marker and the comments. User actions go to the OnCircleLisenter set through
 * setCircleLisenter, with the row's layout position, and setUserId must run before any row is
 * bound.
 */
package com.cynenia.clientservice.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.SaveTopicLikesApi;
import com.cynenia.clientservice.bean.PhotoInfo;
import com.cynenia.clientservice.entity.FindSocialEntity;
import com.cynenia.clientservice.inter.OnCircleLisenter;
import com.cynenia.clientservice.main.find.ImagePagerActivity;
import com.cynenia.clientservice.main.find.RequestViewHodler;
import com.cynenia.clientservice.main.user.ContactsDetailsActivity;
import com.cynenia.clientservice.utils.UrlUtils;
import com.cynenia.clientservice.view.CommentListView;
import com.cynenia.clientservice.view.ExpandTextView;
import com.cynenia.clientservice.view.MultiImageView;
import com.cynenia.library.utils.network.http.HttpManager;

import java.util.ArrayList;
import java.util.List;

public class FindRequestAdapter2 extends BaseQuickAdapter<FindSocialEntity.TopListBean, RequestViewHodler> {

    Context context;
    boolean isInflate = false;
    private List<FindSocialEntity.TopListBean> data;
    private OnCircleLisenter circleLisenter;
    private final RequestOptions options;
    /**
     * Id of the signed-in viewer, compared with post and comment authors to choose between delete
     * and reply actions.
     */
    private String userId;
    private String userName;
    private HttpManager httpManager;
    private SaveTopicLikesApi saveTopicLikesApi;
    private View subView;


    public FindRequestAdapter2(Context context, List<FindSocialEntity.TopListBean> data) {
        super(R.layout.adapter_request_item2, data);
        this.context = context;
        this.data = data;
        options = new RequestOptions()
                .error(R.mipmap.im_pub_no_image)
                .placeholder(R.mipmap.im_pub_no_image);
    }

    @Override
    public void onBindViewHolder(RequestViewHodler hodler, int i) {
        // Delegates to BaseQuickAdapter, whose full binding ends in convert.
        super.onBindViewHolder(hodler, i);
    }

    @Override
    public void onBindViewHolder(@NonNull final RequestViewHodler hodler, int i, @NonNull List<Object> payloads) {

        // An empty payload list means a full rebind; any payload at all, whatever it holds,
        // triggers the partial redraw below.
        if (payloads.isEmpty()){
            onBindViewHolder(hodler, i);
        }else {
            // Reads the entry from getData() at the given position, the same list that convert
            // receives its items from.
            final FindSocialEntity.TopListBean item=getData().get(i);
            if (item.isSolve()){
                hodler.tvSolve.setText("已解决");
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.request_solve_icon_checked);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                hodler.tvSolve.setCompoundDrawables(drawable, null, null, null);
                hodler.tvSolve.setTextColor(context.getResources().getColor(R.color.blue_00bebe));
                // A solved post's marker stops taking taps; the unsolved branch makes it clickable
                // again, so a reused row is not left disabled.
                hodler.tvSolve.setClickable(false);
            }else {
                hodler.tvSolve.setTextColor(context.getResources().getColor(R.color.solve_textcolor));
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.request_solve_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                hodler.tvSolve.setCompoundDrawables(drawable, null, null, null);
                hodler.tvSolve.setText("未解决");
                hodler.tvSolve.setClickable(true);
            }


            // The comment click handler is set again because it closes over this item, whose
            // comment list has just changed.
            if (item.getCommentList().size() > 0) {
                hodler.commentList.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        final FindSocialEntity.TopListBean.CommentListBean comment=item.getCommentList().get(position);
                        if (userId.equals(comment.getUserId())){
                            circleLisenter.onDeleteReply(hodler.getLayoutPosition(), comment.getCommentId());
                        }else {
                            circleLisenter.onShowEditTextBody(hodler.getLayoutPosition(), comment.getCommentUser(),
                                    comment.getUserId(),item.getTopicId(),"reply");
                        }
                    }
                });
                hodler.commentList.setDatas(item.getCommentList());
                hodler.commentList.setVisibility(View.VISIBLE);
                hodler.digCommentBody.setVisibility(View.VISIBLE);
            }else{
                hodler.commentList.setVisibility(View.GONE);
                hodler.digCommentBody.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Stores the viewer's id and name; must be called before rows are bound, since both bind paths
     * call equals on the id.
     */
    public void setUserId(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    protected void convert(final RequestViewHodler helper, final FindSocialEntity.TopListBean item) {
        // A null or empty avatar URL shows the no-image drawable.
        if (item.getUserImg() != null && !"".equals(item.getUserImg())) {
            Log.e("图片路径", item.getUserImg());
            Glide.with(context).load(item.getUserImg()).apply(options)
                    .into(helper.headImageView);
        } else {
            // Clearing any pending Glide load first keeps an earlier request for a recycled row
            // from replacing the no-image drawable.
            Glide.with(context).clear(helper.headImageView);
            helper.headImageView.setImageResource(R.mipmap.im_pub_no_image);
        }
        // Same marker logic as the payload path, so a full bind and a partial bind look alike.
        if (item.isSolve()){
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.request_solve_icon_checked);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            helper.tvSolve.setCompoundDrawables(drawable, null, null, null);
            helper.tvSolve.setText("已解决");
            helper.tvSolve.setTextColor(context.getResources().getColor(R.color.blue_00bebe));
            helper.tvSolve.setClickable(false);
        }else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.request_solve_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            helper.tvSolve.setCompoundDrawables(drawable, null, null, null);
            helper.tvSolve.setTextColor(context.getResources().getColor(R.color.solve_textcolor));
            helper.tvSolve.setText("未解决");
            helper.tvSolve.setClickable(true);
        }
        helper.tvSolve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (circleLisenter!=null){
                    // getLayoutPosition is read at tap time, so the position reported is current
                    // even if rows have moved since binding.
                    circleLisenter.onSolveRquest(helper.getLayoutPosition(),item.getUserId(),item.getTopicId());
                }
            }
        });
        helper.headImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the author's contact page, passing the name, phone, id, type name and
                // avatar URL as extras.
                Intent intent = new Intent(mContext, ContactsDetailsActivity.class);
                intent.putExtra("extra_key",item.getUserName());
                intent.putExtra("extra_key1", item.getPhone());
                intent.putExtra("extra_key3",item.getUserId());
                intent.putExtra("extra_key4",item.getTypeName());
                intent.putExtra("extra_key2", item.getUserImg());
                mContext.startActivity(intent);
            }
        });
        helper.userName.setText(item.getUserName());
        helper.time.setText(item.getTopicTimes());
        if (!TextUtils.isEmpty(item.getTopicContent())) {
            // The text starts expanded at bind time, and the listener keeps the view's expand flag
            // in step with the user's toggles.
            helper.contentTextView.setExpand(true);
            helper.contentTextView.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
                @Override
                public void statusChange(boolean isExpand) {
                    helper.contentTextView.setExpand(isExpand);
                }
            });
            helper.contentTextView.setText(UrlUtils.formatUrlString(item.getTopicContent()));
        }
        // Empty or null content hides the text view; because this runs on every bind, a recycled
        // row that showed text is hidden again.
        helper.contentTextView.setVisibility(TextUtils.isEmpty(item.getTopicContent()) ? View.GONE : View.VISIBLE);

        // Only the author of a post sees its delete button, which hands the topic id and current
        // position to the listener.
        if (userId.equals(item.getUserId())) {
            helper.deleteBtn.setVisibility(View.VISIBLE);
            helper.deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (circleLisenter != null) {
                        circleLisenter.onDeleteCircle(item.getTopicId(),helper.getLayoutPosition());
                    }
                }
            });
        } else {
            helper.deleteBtn.setVisibility(View.GONE);
        }
        // With no comments, both the list and the body enclosing it are hidden.
        if (item.getCommentList().size() > 0) {
            helper.commentList.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Tapping the viewer's own comment asks for it to be deleted by comment id;
                    // tapping anyone else's opens the input box aimed at that commenter, tagged
                    // "reply".
                    final FindSocialEntity.TopListBean.CommentListBean comment=item.getCommentList().get(position);
                    if (userId.equals(comment.getUserId())){
                        Log.e("getLayoutPosition", helper.getLayoutPosition()+"---" + position);
                        circleLisenter.onDeleteReply(helper.getLayoutPosition(), comment.getCommentId());
                    }else {
                        circleLisenter.onShowEditTextBody(helper.getLayoutPosition(), comment.getCommentUser(),
                                comment.getUserId(),item.getTopicId(),"reply");
                    }

                }
            });

            helper.commentList.setOnItemLongClickListener(new CommentListView.OnItemLongClickListener() {
                @Override
                public void onItemLongClick(int position) {
                }
            });
            helper.commentList.setDatas(item.getCommentList());
            helper.commentList.setVisibility(View.VISIBLE);
            helper.digCommentBody.setVisibility(View.VISIBLE);
        } else {
            helper.commentList.setVisibility(View.GONE);
            helper.digCommentBody.setVisibility(View.GONE);
        }
        // Opens the input box for a new top-level comment, with an empty target name and the tag
        // "comment".
        helper.snsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (circleLisenter != null) {
                    circleLisenter.onShowEditTextBody(helper.getLayoutPosition(),"", item.getUserId(),item.getTopicId(),"comment");
                }
            }
        });

        // Each image URL becomes a PhotoInfo for the grid; a null or empty list hides the grid.
        List<String> images = item.getTopicImages();
        if (images != null && images.size() > 0) {
            helper.multiImageView.setVisibility(View.VISIBLE);
            final List<PhotoInfo> list = new ArrayList<>();
            for (int j = 0; j < images.size(); j++) {
                list.add(new PhotoInfo(images.get(j)));
            }
            helper.multiImageView.setList(list);
            helper.multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The tapped cell's measured size and the full URL list go to the pager, which
                    // opens at the tapped index.
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                    List<String> mArrayList = new ArrayList<String>();
                    for (PhotoInfo photoInfo : list) {
                        mArrayList.add(photoInfo.url);
                    }
                    ImagePagerActivity.startImagePagerActivity(context, mArrayList, position, imageSize);
                }
            });
        } else {
            helper.multiImageView.setVisibility(View.GONE);
        }
    }

    public OnCircleLisenter getCircleLisenter() {
        return circleLisenter;
    }

    public void setCircleLisenter(OnCircleLisenter circleLisenter) {
        this.circleLisenter = circleLisenter;
    }
}
