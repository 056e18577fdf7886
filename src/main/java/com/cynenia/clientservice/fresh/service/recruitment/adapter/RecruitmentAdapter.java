/*
 * Binds recruitment posts into a list with several row types. Each row shows the company, post
 * text, type label, salary, time, like and comment counts, and a nested comment list, and image
 * types 1–3 also get a nested image grid. convert always calls setInfo, then setSocialImg for
 * non-zero view types, then setMessage. Each nested adapter is cached in the row view's tags, so a
 * recycled row keeps its inner RecyclerView setup and only has its data swapped. Clicks are
 * forwarded to the owning screen as item or child clicks, and that screen keeps all follow, like
 * and comment state.
 */
package com.cynenia.clientservice.fresh.service.recruitment.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.cynenia.clientservice.fresh.friend.social.entity.ImgEntity;
import com.cynenia.clientservice.fresh.service.recruitment.bean.RecruitmentBean;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.activity.ImageActivity;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;
import com.cynenia.clientservice.fresh.util.decoration.GridDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecruitmentAdapter extends BaseMultiItemQuickAdapter<RecruitmentBean, AutoBaseViewHolder> {
    /**
     * Maps the bean's type code to the label shown in tv_type. Any code other than "1", "2" or "3"
     * makes get return null, and setText receives that null.
     */
    private static final HashMap<String, String> TYPE = new HashMap<String, String>() {
        {
            put("1", "招全职");
            put("2", "招兼职");
            put("3", "招实习");
        }
    };

    public RecruitmentAdapter(List<RecruitmentBean> data) {
        super(data);
        // View type 0 uses the text-only layout. Types 1, 2 and 3 share the image layout and
        // differ only in the grid span chosen in setSocialImg. Because RecyclerView recycles views
        // by type, a cached grid is only ever reused by rows of the same span.
        addItemType(0, R.layout.fresh_item_recruitment);
        addItemType(1, R.layout.fresh_item_recruitment_image);
        addItemType(2, R.layout.fresh_item_recruitment_image);
        addItemType(3, R.layout.fresh_item_recruitment_image);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, RecruitmentBean item) {
        setInfo(helper, item);
        // Only the image layout contains rc_img, so type 0 rows must skip the image binding.
        if (helper.getItemViewType() != 0) {
            setSocialImg(helper, item);
        }
        setMessage(helper, item);
    }

    /**
     * 展示信息
     */
    private void setInfo(@NonNull AutoBaseViewHolder helper, @NonNull RecruitmentBean item) {
        FreshUtils.loadCircleImg((ImageView) helper.getView(R.id.iv_head), item.getHeadPortrait());
        helper.setText(R.id.tv_name, item.getCompanyName());
        helper.setText(R.id.tv_address, item.getCompanyAddress());

        helper.setText(R.id.tv_follow, item.isIsAttention() ? "已关注" : " 关注 ");
        helper.setText(R.id.tv_content, item.getDetails());
        helper.setText(R.id.tv_type, TYPE.get(item.getType()));
        helper.setText(R.id.tv_salary, item.getSalary());
        helper.setText(R.id.tv_position, item.getPosition());

        // createTime is parsed with Long.valueOf and shown as month-day hour:minute. A non-numeric
        // string throws NumberFormatException during binding.
        helper.setText(R.id.tv_time, FreshUtils.getFormatTime("MM-dd HH:mm", Long.valueOf(item.getCreateTime())));

        helper.setImageResource(R.id.iv_like, item.isIsLike() ? R.mipmap.social_like : R.mipmap.social_praise);
        helper.setText(R.id.tv_like, item.getLikeNum() + "");
        helper.setText(R.id.tv_comment, item.getCommentNum() + "");

        // These child clicks reach the holder's OnItemChildClickListener, which switches on the
        // clicked view's id.
        helper.addOnClickListener(R.id.ll_like).addOnClickListener(R.id.ll_comment).addOnClickListener(R.id.tv_follow).addOnClickListener(R.id.ll_msg);
    }

    private void setMessage(@NonNull final AutoBaseViewHolder helper, @NonNull final RecruitmentBean item) {
        final List<RecruitmentBean.CommentBean> commentList = item.getCommentList();
        if (commentList.size() > 0) {
            helper.getView(R.id.rc_list).setVisibility(View.VISIBLE);
            // The inner MsgAdapter lives in the row view's tag under msg_adapter. The first bind
            // of a view creates the layout manager and adapter, and later binds of that recycled
            // view only swap the data.
            MsgAdapter adapter = (MsgAdapter) helper.itemView.getTag(R.id.msg_adapter);
            if (adapter == null) {
                RecyclerView recyclerView = helper.getView(R.id.rc_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                recyclerView.setNestedScrollingEnabled(false);
                adapter = new MsgAdapter<>(R.layout.fresh_item_friend_social_message_item, commentList);
                recyclerView.setAdapter(adapter);
                helper.itemView.setTag(R.id.msg_adapter, adapter);
            } else if (adapter.getData() != commentList) {
                adapter.setNewData(commentList);
            }
            // The listener is set again on every bind because it captures this item and helper. A
            // listener from an earlier bind would act on the previous bean.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    RecruitmentBean.CommentBean commentBean = (RecruitmentBean.CommentBean) adapter.getData().get(position);
                    // Stores the tapped comment on the bean, then fires the outer item click with
                    // ll_msg and the bean's current index. The holder reads getCommentListBean
                    // there to choose between reply and delete. indexOf gives -1 if the bean has
                    // left the list, and the holder ignores -1.
                    item.setCommentListBean(commentBean);
                    setOnItemClick(helper.getView(R.id.ll_msg), getData().indexOf(item));
                }
            });
        } else {
            // With no comments the nested list is hidden, but any cached adapter stays in the tag
            // for later binds.
            helper.getView(R.id.rc_list).setVisibility(View.GONE);
        }
    }

    /**
     * 设置图片
     */
    private void setSocialImg(@NonNull final AutoBaseViewHolder helper, @NonNull RecruitmentBean item) {
        final List<String> images = item.getImgs();
        RecyclerView recyclerView = helper.getView(R.id.rc_img);
        List<ImgEntity> data = FreshUtils.getImgData(images);
        ImgAdapter adapter = (ImgAdapter) helper.itemView.getTag(R.id.img_adapter);
        if (adapter == null) {
            // The span follows the view type: type 1 gives 1 column, type 2 gives 2, and type 3
            // gives 3. It is only set when the view has no cached adapter yet.
            int span = 3;
            if (helper.getItemViewType() == 1) {
                span = 1;
            } else if (helper.getItemViewType() == 2) {
                span = 2;
            }
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), span));
            recyclerView.setNestedScrollingEnabled(false);
            // Added only on first setup; adding it on each bind would stack spacing on the
            // recycled view.
            recyclerView.addItemDecoration(new GridDecoration(12));
            adapter = new ImgAdapter(data);
            recyclerView.setAdapter(adapter);
            helper.itemView.setTag(R.id.img_adapter, adapter);
        } else if (!adapter.getData().containsAll(data)) {
            adapter.setNewData(data);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Context context = view.getContext();
                // Opens the image viewer with the raw URL list and the tapped position. The cast
                // requires getImgs to return an ArrayList.
                context.startActivity(ImageActivity.getIntent(context, ((ArrayList<String>) images), 1, position));
            }
        });
    }
}
