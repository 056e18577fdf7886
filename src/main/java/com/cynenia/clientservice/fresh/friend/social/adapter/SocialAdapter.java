/*
 * Binds a social feed with two kinds of rows. The recommend row holds a horizontal list of
 * suggested users. Post rows show the author header, an image grid, like and comment counts, and
 * the post's comment list. Each nested adapter (RecommendAdapter, ImgAdapter, MsgAdapter) is built
 * on the first bind of a row view, kept on its itemView under a tag id, and re-fed when the view
 * is reused. A tap on a nested comment first stores that comment on the row entity through
 * setCommentListBean. It then becomes an outer item click on ll_msg, so the outer listener can
 * tell which comment was chosen.
 */
package com.cynenia.clientservice.fresh.friend.social.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.friend.social.bean.CommentListBean;
import com.cynenia.clientservice.fresh.friend.social.bean.DynamicBean;
import com.cynenia.clientservice.fresh.friend.social.entity.ImgEntity;
import com.cynenia.clientservice.fresh.friend.social.entity.SocialEntity;
import com.cynenia.clientservice.fresh.home.bean.HomeBean;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.activity.ImageActivity;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;
import com.cynenia.clientservice.fresh.util.decoration.EmptyDecoration;
import com.cynenia.clientservice.fresh.util.decoration.GridDecoration;

import java.util.ArrayList;
import java.util.List;

public class SocialAdapter extends BaseMultiItemQuickAdapter<SocialEntity, AutoBaseViewHolder> {

    public SocialAdapter(List<SocialEntity> data) {
        super(data);
        addItemType(SocialEntity.RECOMMEND, R.layout.fresh_item_friend_commend);
        // The three image types share one layout and differ only in the grid span chosen in
        // setSocialImg.
        addItemType(SocialEntity.SOCIAL_IMG_ONE, R.layout.fresh_item_friend_social_item);
        addItemType(SocialEntity.SOCIAL_IMG_TWO, R.layout.fresh_item_friend_social_item);
        addItemType(SocialEntity.SOCIAL_IMG_MORE, R.layout.fresh_item_friend_social_item);
        addItemType(SocialEntity.SOCIAL_IMG_NOT, R.layout.fresh_item_friend_social_not_item);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, SocialEntity item) {
        switch (item.getItemType()) {
            case SocialEntity.RECOMMEND:
                setRecommend(helper, item);
                break;
            default:
                setSocial(helper, item);
                break;
        }
    }

    private void setRecommend(AutoBaseViewHolder helper, SocialEntity item) {
        // Caching on the row view means the header text, layout manager and spacing decoration are
        // set up once per view. Adding the decoration on every bind would stack the spacing.
        RecommendAdapter adapter = (RecommendAdapter) helper.itemView.getTag(R.id.recommend_adapter);
        HomeBean.YgkBeanTitle ygkTitle = item.getYgk();
        List<HomeBean.YgkBeanTitle.YgkBean> list = ygkTitle.getYgk();
        if (adapter == null) {
            helper.setText(R.id.tv_title, "新用户推荐");
            RecyclerView view = (RecyclerView) helper.getView(R.id.rc_activity);
            view.setNestedScrollingEnabled(false);
            view.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
            view.addItemDecoration(new EmptyDecoration(12, EmptyDecoration.HORIZONTAL));
            adapter = new RecommendAdapter(R.layout.fresh_home_recommend_list_item, list);
            view.setAdapter(adapter);
            helper.itemView.setTag(R.id.recommend_adapter, adapter);
        } else {
            // On reuse, a different list object (compared by reference) replaces the data. The
            // same list is redrawn only when the title's update flag is set, and the flag is then
            // cleared so later binds skip the redraw.
            if (adapter.getData() != list) {
                adapter.setNewData(list);
            } else if (ygkTitle.isUpdate()) {
                adapter.notifyDataSetChanged();
                ygkTitle.setUpdate(false);
            }
        }
    }

    private void setSocial(AutoBaseViewHolder helper, SocialEntity item) {
        setSocialTitle(helper, item);
        // SOCIAL_IMG_NOT rows use a layout without an image grid, so image binding is skipped for
        // them.
        if (helper.getItemViewType() != SocialEntity.SOCIAL_IMG_NOT) {
            setSocialImg(helper, item);
        }
        setSocialStatus(helper, item);
        setSocialMessage(helper, item);
    }

    /**
     * 社交关系
     */
    private void setSocialTitle(AutoBaseViewHolder helper, SocialEntity item) {
        final DynamicBean bean = item.getDynamic();
        FreshUtils.loadCircleImg((ImageView) helper.getView(R.id.iv_img), bean.getImg());
        helper.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FreshUtils.startFanInfoActivity(v.getContext(), bean.getSourceId());
            }
        });
        if ("1".equals(bean.getIsVip())) {
            helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_vip).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_name, bean.getName());
        helper.setText(R.id.tv_firm, bean.getCompanyName());
        helper.setText(R.id.tv_address, bean.getAddress());
        helper.setText(R.id.tv_content, bean.getContent());

        //是否是自己发布的
        if (bean.getSourceId().equals(ConfigUtil.getInstance().getUserId())) {
            helper.getView(R.id.tv_follow).setVisibility(View.GONE);
            helper.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_follow).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_delete).setVisibility(View.GONE);
            helper.setText(R.id.tv_follow, bean.isIsAttention() ? "已关注" : " 关注 ");
        }

        helper.addOnClickListener(R.id.tv_follow);
        helper.addOnClickListener(R.id.tv_delete);
    }

    /**
     * 图片
     */
    private void setSocialImg(AutoBaseViewHolder helper, SocialEntity item) {
        final List<String> images = item.getDynamic().getTopicImages();
        RecyclerView view = (RecyclerView) helper.getView(R.id.rc_img);
        List<ImgEntity> img = FreshUtils.getImgData(images);
        ImgAdapter adapter = (ImgAdapter) helper.itemView.getTag(R.id.img_adapter);
        if (adapter == null) {
            // The span is fixed when the grid is first built: 1 column for SOCIAL_IMG_ONE, 2 for
            // SOCIAL_IMG_TWO and 3 otherwise. This holds because a row view is reused only for
            // rows of the same view type.
            int span = 3;
            switch (helper.getItemViewType()) {
                case SocialEntity.SOCIAL_IMG_ONE:
                    span = 1;
                    break;
                case SocialEntity.SOCIAL_IMG_TWO:
                    span = 2;
                    break;
            }
            view.setLayoutManager(new GridLayoutManager(view.getContext(), span));
            view.setNestedScrollingEnabled(false);
            view.addItemDecoration(new GridDecoration(12));
            adapter = new ImgAdapter(img);
            view.setAdapter(adapter);
            helper.itemView.setTag(R.id.img_adapter, adapter);
        } else {
            // On reuse, the data is replaced only when the current list lacks some new entry, as
            // judged by ImgEntity equality.
            if (!adapter.getData().containsAll(img)) {
                adapter.setNewData(img);
            }
        }
        // Replaced on every bind so a tap opens the images of the post now shown. The cast
        // requires getTopicImages to return an ArrayList, and the tapped position is passed along.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Context context = view.getContext();
                context.startActivity(ImageActivity.getIntent(context, (ArrayList<String>) images, 1, position));
            }
        });
    }

    /**
     * 状态
     */
    private void setSocialStatus(AutoBaseViewHolder helper, SocialEntity item) {
        DynamicBean bean = item.getDynamic();
        // Counts are concatenated with an empty string because setText with a bare int would be
        // taken as a string resource id.
        helper.setText(R.id.tv_like, "" + bean.getLikes());
        helper.setImageResource(R.id.iv_like, bean.isIsLikes() ? R.mipmap.social_like : R.mipmap.social_praise);
        helper.setText(R.id.tv_comment, "" + bean.getCountComment());
        // getCreateTime must parse as a long, or Long.valueOf throws NumberFormatException; the
        // value is shown as month-day hour:minute.
        helper.setText(R.id.tv_time, FreshUtils.getFormatTime("MM-dd HH:mm", Long.valueOf(bean.getCreateTime())));
        helper.addOnClickListener(R.id.ll_like).addOnClickListener(R.id.ll_msg).addOnClickListener(R.id.ll_comment);
    }

    /**
     * 消息列表
     */
    private void setSocialMessage(final AutoBaseViewHolder helper, final SocialEntity item) {
        List<CommentListBean> commentList = item.getDynamic().getCommentList();
        // getCommentList must not be null; an empty list hides the nested comment view.
        if (commentList.size() > 0) {
            helper.getView(R.id.rc_list).setVisibility(View.VISIBLE);
            MsgAdapter adapter = (MsgAdapter) helper.itemView.getTag(R.id.msg_adapter);
            if (adapter == null) {
                RecyclerView view = ((RecyclerView) helper.getView(R.id.rc_list));
                view.setLayoutManager(new LinearLayoutManager(view.getContext()));
                view.setNestedScrollingEnabled(false);
                adapter = new MsgAdapter<CommentListBean>(
                        R.layout.fresh_item_friend_social_message_item,
                        commentList);
                view.setAdapter(adapter);
                helper.itemView.setTag(R.id.msg_adapter, adapter);
            } else {
                // Only a different list object replaces the data. In-place changes to the same
                // list object are left untouched here.
                if (adapter.getData() != commentList) {
                    adapter.setNewData(commentList);
                }
            }
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    CommentListBean bean = (CommentListBean) adapter.getData().get(position);
                    item.setCommentListBean(bean);
                    // Forwards the tap as an outer item click with the ll_msg view. indexOf gives
                    // -1 when the entity is no longer in the outer data, and that -1 is passed on
                    // as the position.
                    setOnItemClick(helper.getView(R.id.ll_msg), getData().indexOf(item));
                }
            });
        } else {
            helper.getView(R.id.rc_list).setVisibility(View.GONE);
        }
    }
}
