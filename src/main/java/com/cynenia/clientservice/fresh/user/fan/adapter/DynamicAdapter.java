/*
 * Binds one post per row for a feed with two presentations, selected by the type passed at
 * construction. Type 0 uses the social layouts with follow, like and message controls, and any
 * other value uses team layouts with a solved or pending status. Each row gets header text, an
 * optional image grid, counters and click targets, and an optional comment list. The image grid
 * and comment list are nested RecyclerViews whose adapters are cached on the row view's tags, so a
 * recycled row reuses them, and comment taps are forwarded as clicks on the row's message area.
 */
package com.cynenia.clientservice.fresh.user.fan.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.friend.social.adapter.ImgAdapter;
import com.cynenia.clientservice.fresh.friend.social.adapter.MsgAdapter;
import com.cynenia.clientservice.fresh.friend.social.bean.CommentListBean;
import com.cynenia.clientservice.fresh.friend.social.bean.DynamicBean;
import com.cynenia.clientservice.fresh.friend.social.entity.ImgEntity;
import com.cynenia.clientservice.fresh.friend.social.entity.SocialEntity;
import com.cynenia.clientservice.fresh.user.fan.entity.DynamicEntity;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.activity.ImageActivity;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;
import com.cynenia.clientservice.fresh.util.decoration.GridDecoration;

import java.util.ArrayList;
import java.util.List;

public class DynamicAdapter extends BaseMultiItemQuickAdapter<DynamicEntity, AutoBaseViewHolder> {
    private int mType;

    public DynamicAdapter(List<DynamicEntity> data, int type) {
        super(data);
        mType = type;
        // The three image-bearing item types share one layout and differ only in the grid's column
        // count chosen later; the no-image type has its own layout without the grid.
        addItemType(SocialEntity.SOCIAL_IMG_ONE, mType == 0 ? R.layout.fresh_item_friend_social_item : R.layout.fresh_item_friend_team_item);
        addItemType(SocialEntity.SOCIAL_IMG_TWO, mType == 0 ? R.layout.fresh_item_friend_social_item : R.layout.fresh_item_friend_team_item);
        addItemType(SocialEntity.SOCIAL_IMG_MORE, mType == 0 ? R.layout.fresh_item_friend_social_item : R.layout.fresh_item_friend_team_item);
        addItemType(SocialEntity.SOCIAL_IMG_NOT, mType == 0 ? R.layout.fresh_item_friend_social_not_item : R.layout.fresh_item_friend_team_item_not);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, DynamicEntity item) {
        setSocialTitle(helper, item);
        // Rows of the no-image type are bound without the image grid step.
        if (helper.getItemViewType() != SocialEntity.SOCIAL_IMG_NOT) {
            setSocialImg(helper, item);
        }
        setSocialStatus(helper, item);
        setSocialMessage(helper, item);
    }

    private void setSocialTitle(AutoBaseViewHolder helper, SocialEntity item) {
        final DynamicBean bean = item.getDynamic();
        FreshUtils.loadCircleImg((ImageView) helper.getView(R.id.iv_img), bean.getImg());
        helper.setText(R.id.tv_name, bean.getName());
        helper.setText(R.id.tv_firm, bean.getCompanyName());
        helper.setText(R.id.tv_address, bean.getAddress());
        helper.setText(R.id.tv_content, bean.getContent());
        // The VIP badge is shown only when the flag is exactly the string "1"; any other value,
        // null included, hides it.
        if ("1".equals(bean.getIsVip())) {
            helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_vip).setVisibility(View.GONE);
        }
        if (mType == 0) {
            // Only type 0 registers the follow button as a child click target; team rows show a
            // status instead.
            helper.setText(R.id.tv_follow, bean.isIsAttention() ? "已关注" : " 关注 ");
            helper.addOnClickListener(R.id.tv_follow);
        } else {
            boolean solve = bean.isSolve();
            helper.setImageResource(R.id.iv_status, solve ? R.mipmap.demand_success : R.mipmap.demand_wait);
            helper.setText(R.id.tv_status, solve ? "已解决" : "需求中");
            helper.setTextColor(R.id.tv_status, helper.itemView.getContext().getResources().getColor(solve ? R.color.def_demand_success : R.color.def_demand_wait));
        }
    }

    private void setSocialImg(AutoBaseViewHolder helper, SocialEntity item) {
        final List<String> images = item.getDynamic().getTopicImages();
        RecyclerView rc_img = helper.getView(R.id.rc_img);
        List<ImgEntity> data = getImgData(images);
        // RecyclerView recycles a holder only into rows of the same view type, so a cached
        // adapter's grid already has the column count this type needs.
        ImgAdapter imgAdapter = (ImgAdapter) helper.itemView.getTag(R.id.img_adapter);
        if (imgAdapter == null) {
            // Column count by type: the one-image type gets 1, the two-image type gets 2, and any
            // other type gets 3.
            int spanCount = 3;
            if (helper.getItemViewType() == SocialEntity.SOCIAL_IMG_ONE) {
                spanCount = 1;
            } else if (helper.getItemViewType() == SocialEntity.SOCIAL_IMG_TWO) {
                spanCount = 2;
            }
            rc_img.setLayoutManager(new GridLayoutManager(rc_img.getContext(), spanCount));
            rc_img.setNestedScrollingEnabled(false);
            // The layout manager and decoration are set only on first bind; adding the decoration
            // on every rebind would stack its spacing.
            rc_img.addItemDecoration(new GridDecoration(12));
            imgAdapter = new ImgAdapter(data);
            rc_img.setAdapter(imgAdapter);
            helper.itemView.setTag(R.id.img_adapter, imgAdapter);
        } else if (!imgAdapter.getData().containsAll(data)) {
            imgAdapter.setNewData(data);
        }
        // This is reset on every bind so the listener captures this post's image list, not the one
        // the recycled row showed before.
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Context context = view.getContext();
                // Starts ImageActivity with the post's whole image list and the tapped position.
                context.startActivity(ImageActivity.getIntent(context, (ArrayList<String>) images, 1, position));
            }
        });
    }

    private void setSocialStatus(AutoBaseViewHolder helper, SocialEntity item) {
        DynamicBean bean = item.getDynamic();
        if (mType == 0) {
            helper.setText(R.id.tv_like, bean.getLikes() + "");
            helper.setImageResource(R.id.iv_like, bean.isIsLikes() ? R.mipmap.social_like : R.mipmap.social_praise);
            helper.setText(R.id.tv_comment, bean.getCountComment() + "");
            helper.setText(R.id.tv_time, FreshUtils.getFormatTime("MM-dd HH:mm", Long.valueOf(bean.getCreateTime())));
            // Type 0 exposes four tap targets; the team branch below exposes only comment and
            // delete.
            helper.addOnClickListener(R.id.ll_like).addOnClickListener(R.id.ll_msg)
                    .addOnClickListener(R.id.ll_comment).addOnClickListener(R.id.tv_delete);
        } else {
            helper.setText(R.id.tv_time, FreshUtils.getFormatTime("MM-dd HH:mm", Long.valueOf(bean.getCreateTime())));
            helper.setText(R.id.tv_comment, bean.getCountComment() + "");
            helper.addOnClickListener(R.id.ll_comment);
            helper.addOnClickListener(R.id.tv_delete);
        }
    }

    private void setSocialMessage(final AutoBaseViewHolder helper, final SocialEntity item) {
        List<CommentListBean> data = item.getDynamic().getCommentList();
        // An empty comment list hides the nested list instead of binding it.
        if (data.size() > 0) {
            helper.getView(R.id.rc_list).setVisibility(View.VISIBLE);
            MsgAdapter msgAdapter = (MsgAdapter) helper.itemView.getTag(R.id.msg_adapter);
            if (msgAdapter == null) {
                RecyclerView rc_list = helper.getView(R.id.rc_list);
                rc_list.setLayoutManager(new LinearLayoutManager(rc_list.getContext()));
                rc_list.setNestedScrollingEnabled(false);
                msgAdapter = new MsgAdapter(R.layout.fresh_item_friend_social_message_item, data);
                rc_list.setAdapter(msgAdapter);
                helper.itemView.setTag(R.id.msg_adapter, msgAdapter);
            } else if (msgAdapter.getData() != data) {
                msgAdapter.setNewData(data);
            }
            msgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    CommentListBean bean = (CommentListBean) adapter.getData().get(position);
                    // Records the tapped comment on the post, then dispatches an item click for
                    // this post's position with the message area as the view, so the outer
                    // item-click listener handles comment taps.
                    item.setCommentListBean(bean);
                    setOnItemClick(helper.getView(R.id.ll_msg), getData().indexOf(item));
                }
            });
        } else {
            helper.getView(R.id.rc_list).setVisibility(View.GONE);
        }
    }

    private List<ImgEntity> getImgData(List<String> list) {
        List<ImgEntity> imgList = new ArrayList<>();
        int size;
        // Example: 4 images give size 3 and every entry is MORE_LINE; 2 images give size 2 and
        // every entry is ONE_LINE; no images give an empty list.
        if (list.size() > 2) {
            size = 3;
        } else {
            size = list.size();
        }
        for (String str : list) {
            ImgEntity item = new ImgEntity(size == 3 ? ImgEntity.MORE_LINE : ImgEntity.ONE_LINE);
            item.setImg(str);
            imgList.add(item);
        }
        return imgList;
    }
}
