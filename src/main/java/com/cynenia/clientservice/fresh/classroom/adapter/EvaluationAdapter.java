/*
 * Shows course reviews in a sectioned list: headers carry a type label, and each review row gets
 * reviewer details, a score with star icons, like and comment counts, a time and any replies.
 * Replies use a nested MsgAdapter that is created once per row view and reused on later binds. A
 * tap inside a reply is forwarded as an item click once that reply is stored on the review entity.
 */
package com.cynenia.clientservice.fresh.classroom.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.classroom.bean.CurriculumCommentBean;
import com.cynenia.clientservice.fresh.classroom.bean.CurriculumReplyBean;
import com.cynenia.clientservice.fresh.classroom.entity.EvaluationEntity;
import com.cynenia.clientservice.fresh.friend.social.adapter.MsgAdapter;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

/**
 * 描述:课堂界面评价
 */
public class EvaluationAdapter extends BaseSectionQuickAdapter<EvaluationEntity, AutoBaseViewHolder> {

    /**
     * Star view ids in left-to-right order; setStarImage fills them by index, so this order is the
     * display order.
     */
    private final int[] STAR = {R.id.iv_one, R.id.iv_two, R.id.iv_three, R.id.iv_four, R.id.iv_five};

    public EvaluationAdapter(int layoutResId, int sectionHeadResId, List<EvaluationEntity> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(AutoBaseViewHolder helper, EvaluationEntity item) {
        helper.setText(R.id.tv_type, item.header);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, EvaluationEntity item) {
        setInfo(helper, item);
        setMessage(helper, item);
    }

    private void setInfo(AutoBaseViewHolder helper, EvaluationEntity item) {
        CurriculumCommentBean t = item.t;
        helper.setText(R.id.tv_content, t.getContent());
        helper.setText(R.id.tv_name, t.getUserName());
        FreshUtils.loadCircleImg((ImageView) helper.getView(R.id.iv_head), t.getHeadPortrait());
        if ("1".equals(t.getIsVip())) {
            helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_vip).setVisibility(View.GONE);
        }
        double grade = t.getGrade();
        helper.setText(R.id.tv_fraction, grade + "");
        // The first threshold the grade meets picks the icons: for example, 3.7 meets 3.5 and
        // gives three full stars plus an empty-star icon in slot four, 4.5 and above gives five
        // full stars, and below 0.5 hides all five.
        if (grade >= 4.5) {
            setStarImage(helper, 5, true);
        } else if (grade >= 4) {
            setStarImage(helper, 4, false);
        } else if (grade >= 3.5) {
            setStarImage(helper, 3, true);
        } else if (grade >= 3) {
            setStarImage(helper, 3, false);
        } else if (grade >= 2.5) {
            setStarImage(helper, 2, true);
        } else if (grade >= 2) {
            setStarImage(helper, 2, false);
        } else if (grade >= 1.5) {
            setStarImage(helper, 1, true);
        } else if (grade >= 1) {
            setStarImage(helper, 1, false);
        } else if (grade >= 0.5) {
            setStarImage(helper, 1, true);
        } else {
            setStarImage(helper, 0, false);
        }

        helper.setText(R.id.tv_like, t.getLikeNum() + "");
        helper.setImageResource(R.id.iv_like, t.isIsLike() ? R.mipmap.social_like : R.mipmap.social_praise);
        helper.setText(R.id.tv_comment, t.getCommentNum() + "");
        helper.setText(R.id.tv_time, FreshUtils.getFormatTime("MM-dd HH:mm", t.getCreateTime()));
        helper.addOnClickListener(R.id.ll_like)
                .addOnClickListener(R.id.ll_comment);
    }

    private void setMessage(final AutoBaseViewHolder helper, final EvaluationEntity item) {
        List<CurriculumReplyBean> msgBeans = item.t.getCommentDetails();
        if (msgBeans.size() > 0) {
            helper.getView(R.id.rc_list).setVisibility(View.VISIBLE);
            // the reply adapter and the last shown size are cached on the recycled item view
            MsgAdapter ma = (MsgAdapter) helper.itemView.getTag(R.id.msg_adapter);
            if (ma == null) {
                RecyclerView rc_list = helper.getView(R.id.rc_list);
                rc_list.setLayoutManager(new LinearLayoutManager(rc_list.getContext()));
                rc_list.setNestedScrollingEnabled(false);
                ma = new MsgAdapter<>(R.layout.fresh_item_friend_social_message_item, msgBeans);
                rc_list.setAdapter(ma);
                helper.itemView.setTag(R.id.msg_adapter, ma);
            } else {
                // The cast to int relies on msg_size being stored whenever the adapter tag is,
                // which the code just after creation ensures.
                int oldSize = (int) helper.itemView.getTag(R.id.msg_size);
                // A different list instance replaces the data, and the same instance whose size
                // changed since the last bind is only redrawn; the same list with the same size
                // leaves the reply list untouched.
                if (ma.getData() != msgBeans) {
                    ma.setNewData(msgBeans);
                } else if (oldSize != msgBeans.size()) {
                    ma.notifyDataSetChanged();
                }
            }
            helper.itemView.setTag(R.id.msg_size, msgBeans.size());
            // Replaced on every bind so the listener captures this row's current entity and
            // holder, not those of an earlier binding.
            ma.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    CurriculumReplyBean ClickedBean = (CurriculumReplyBean) adapter.getData().get(position);
                    item.setCurriculumReplyBean(ClickedBean);
                    // The reply is stored on the entity first, then the tap is forwarded as an
                    // item click with the comment area view and the entity's index from indexOf,
                    // which is -1 if it is no longer in the data.
                    setOnItemClick(helper.getView(R.id.ll_comment), getData().indexOf(item));
                }
            });
        } else {
            // With no replies the nested list is hidden, but the cached adapter and size tags stay
            // on the view for later binds.
            helper.getView(R.id.rc_list).setVisibility(View.GONE);
        }
    }

    /**
     * Slots before num get a full star, slot num gets the empty-star icon when half is set, and
     * later slots become invisible while keeping their space; with num 5 the half flag has no
     * effect.
     */
    private void setStarImage(AutoBaseViewHolder helper, int num, boolean half) {
        int value;
        for (int i = 0; i < STAR.length; i++) {
            if (num > i) {
                value = R.mipmap.class_room_full_star;
            } else if (num == i && half) {
                value = R.mipmap.class_room_empty_star;
            } else {
                value = -1;
            }
            if (value == -1) {
                helper.getView(STAR[i]).setVisibility(View.INVISIBLE);
            } else {
                helper.setImageResource(STAR[i], value);
                helper.getView(STAR[i]).setVisibility(View.VISIBLE);
            }
        }
    }
}
