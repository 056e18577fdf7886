/*
 * Shows a course study page as a multi-type list: a head with a title and collapsible description,
 * title entries with a view count, and comment entries laid out like reviews with stars, likes, a
 * time and nested replies. The constructor maps each type to a layout, and convert dispatches on
 * the entry's type. Reply lists reuse a MsgAdapter cached on each row view.
 */
package com.cynenia.clientservice.fresh.classroom.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.classroom.bean.CurriculumCommentBean;
import com.cynenia.clientservice.fresh.classroom.bean.CurriculumReplyBean;
import com.cynenia.clientservice.fresh.classroom.entity.LearnEntity;
import com.cynenia.clientservice.fresh.friend.social.adapter.MsgAdapter;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

/**
 * 描述: 课堂－学习
 */
public class LearnAdapter extends BaseMultiItemQuickAdapter<LearnEntity, AutoBaseViewHolder> {

    private final int[] STAR = {R.id.iv_one, R.id.iv_two, R.id.iv_three, R.id.iv_four, R.id.iv_five};

    public LearnAdapter(List<LearnEntity> data) {
        super(data);
        // Registers the layout the base adapter inflates for each entry type; convert below
        // handles the same three types, and any other type is left unbound.
        addItemType(LearnEntity.LEARN_HEAD, R.layout.fresh_holder_class_room_learn_head);
        addItemType(LearnEntity.LEARN_TITLE, R.layout.fresh_holder_class_room_learn_title);
        addItemType(LearnEntity.LEARN_CONTENT, R.layout.fresh_holder_class_room_learn_content_item);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, LearnEntity item) {
        switch (item.getItemType()) {
            case LearnEntity.LEARN_HEAD:
                setHead(helper, item);
                break;
            case LearnEntity.LEARN_TITLE:
                setTitle(helper, item);
                break;
            case LearnEntity.LEARN_CONTENT:
                setComment(helper, item);
                break;
        }
    }

    private void setHead(final AutoBaseViewHolder helper, LearnEntity item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        // The listener is set on every bind and reads the content view through the holder, so it
        // acts on whichever row the view currently shows.
        helper.getView(R.id.ll_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView content = helper.getView(R.id.tv_content);
                // Toggles on the current max lines: anything above 5 counts as expanded and
                // collapses to 3, otherwise it expands to 999, so 3 becomes 999 and 999 becomes 3.
                if (content.getMaxLines() > 5) {
                    content.setMaxLines(3);
                } else {
                    content.setMaxLines(999);
                }
            }
        });
    }

    private void setTitle(AutoBaseViewHolder helper, LearnEntity item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_views, item.getViews());
    }

    private void setComment(AutoBaseViewHolder helper, final LearnEntity item) {
        CurriculumCommentBean commentBean = item.getBean();
        helper.setText(R.id.tv_name, commentBean.getUserName());
        FreshUtils.loadCircleImg((ImageView) helper.getView(R.id.iv_head), commentBean.getHeadPortrait());
        double grade = commentBean.getGrade();
        // Only the exact string "1" shows the VIP badge; any other value, null included, hides it
        // explicitly, so recycled rows are reset.
        if ("1".equals(commentBean.getIsVip())) {
            helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_vip).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_fraction, grade + "");
        // The comparisons are strict, so a boundary value falls to the lower band: 4.5 gives four
        // full stars plus an empty-star icon in slot five, 3.2 gives three full plus an empty icon
        // in slot four, and 0.5 or below shows a single empty-star icon in slot one.
        if (grade > 4.5) {
            setStarImage(helper, 5, false);
        } else if (grade > 4) {
            setStarImage(helper, 4, true);
        } else if (grade > 3.5) {
            setStarImage(helper, 4, false);
        } else if (grade > 3) {
            setStarImage(helper, 3, true);
        } else if (grade > 2.5) {
            setStarImage(helper, 3, false);
        } else if (grade > 2) {
            setStarImage(helper, 2, true);
        } else if (grade > 1.5) {
            setStarImage(helper, 2, false);
        } else if (grade > 1) {
            setStarImage(helper, 1, true);
        } else if (grade > 0.5) {
            setStarImage(helper, 1, false);
        } else {
            setStarImage(helper, 0, true);
        }

        helper.setText(R.id.tv_like, commentBean.getLikeNum() + "");
        helper.setImageResource(R.id.iv_like, commentBean.isIsLike() ? R.mipmap.social_like : R.mipmap.social_praise);
        helper.setText(R.id.tv_comment, commentBean.getCommentNum() + "");
        helper.setText(R.id.tv_time, FreshUtils.getFormatTime("MM-dd HH:mm", commentBean.getCreateTime()));
        helper.addOnClickListener(R.id.ll_like)
                .addOnClickListener(R.id.ll_comment);
        setMessage(helper, item);
    }

    private void setMessage(final AutoBaseViewHolder helper, final LearnEntity item) {
        List<CurriculumReplyBean> msgBeans = item.getBean().getCommentDetails();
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
                // The int cast relies on msg_size being stored whenever the adapter tag is, which
                // the code right after creation ensures.
                int oldSize = (int) helper.itemView.getTag(R.id.msg_size);
                // A new list instance replaces the data, and the same instance with a changed size
                // is redrawn; otherwise the nested list is left as it is.
                if (ma.getData() != msgBeans) {
                    ma.setNewData(msgBeans);
                } else if (oldSize != msgBeans.size()) {
                    ma.notifyDataSetChanged();
                }
            }
            helper.itemView.setTag(R.id.msg_size, msgBeans.size());
            // Replaced on each bind so the listener captures this row's current entry and holder.
            ma.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    CurriculumReplyBean ClickedBean = (CurriculumReplyBean) adapter.getData().get(position);
                    item.setCurriculumReplyBean(ClickedBean);
                    // After the reply is stored on the entry, the tap is forwarded as an item
                    // click with the comment area view and the entry's index from indexOf, which
                    // is -1 if the entry is no longer in the data.
                    setOnItemClick(helper.getView(R.id.ll_comment), getData().indexOf(item));
                }
            });
        } else {
            // The list is hidden when empty; the cached adapter and size tags remain for the next
            // bind of this view.
            helper.getView(R.id.rc_list).setVisibility(View.GONE);
        }
    }

    /**
     * Slots before num get a full star, slot num gets the empty-star icon when half is set, and
     * later slots are made invisible while keeping their space; for num 0 with half set, only slot
     * one shows.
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
