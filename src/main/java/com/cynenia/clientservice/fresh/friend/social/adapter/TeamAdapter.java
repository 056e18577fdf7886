/*
 * Binds feed entries into a list with several row types: each entry's type picks a layout, and
 * convert fills the header, then the image grid unless the entry has no images, then the comment
 * list. The nested image and comment adapters are cached on each row's itemView through view tags,
 * so a recycled row reuses its inner RecyclerView setup and later binds only swap data. Taps on
 * the edit icon and the comment area go through the base adapter's child-click mechanism, while
 * avatar and image taps open screens directly. A tap on a reply stores the chosen comment on the
 * entry and forwards it as a click on ll_msg at that entry's position.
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
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.friend.social.bean.CommentListBean;
import com.cynenia.clientservice.fresh.friend.social.bean.DynamicBean;
import com.cynenia.clientservice.fresh.friend.social.entity.ImgEntity;
import com.cynenia.clientservice.fresh.friend.social.entity.TeamEntity;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.activity.ImageActivity;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;
import com.cynenia.clientservice.fresh.util.decoration.GridDecoration;

import java.util.ArrayList;
import java.util.List;

public class TeamAdapter extends BaseMultiItemQuickAdapter<TeamEntity, AutoBaseViewHolder> {


    /**
     * The three image types share one layout and differ only in the grid column count chosen in
     * setSocialImg.
     */
    public TeamAdapter(List<TeamEntity> data) {
        super(data);
        addItemType(TeamEntity.TEAM_IMG_ONE, R.layout.fresh_item_friend_team_item);
        addItemType(TeamEntity.TEAM_IMG_TWO, R.layout.fresh_item_friend_team_item);
        addItemType(TeamEntity.TEAM_IMG_MORE, R.layout.fresh_item_friend_team_item);
        // type 4: entry without images
        addItemType(TeamEntity.TEAM_IMG_NOT, R.layout.fresh_item_friend_team_item_not);
    }

    @Override
    protected void convert(final AutoBaseViewHolder helper, final TeamEntity item) {
        setTeamInfo(helper, item);
        // No-image entries use the other layout, so the image grid is bound only for the three
        // image types.
        if (helper.getItemViewType() != TeamEntity.TEAM_IMG_NOT) {
            setSocialImg(helper, item);
        }
        setSocialMessage(helper, item);
    }

    private void setTeamInfo(AutoBaseViewHolder helper, TeamEntity item) {
        final DynamicBean bean = item.getDynamic();
        boolean isSolve = bean.isSolve();
        // Only the string "1" shows the VIP badge; because rows are recycled, the GONE branch is
        // needed to clear a badge left over from an earlier entry.
        if(bean.getIsVip().equals("1")){
            helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.iv_vip).setVisibility(View.GONE);
        }
        helper.setImageResource(R.id.iv_status, isSolve ? R.mipmap.demand_success : R.mipmap.demand_wait);
        helper.setText(R.id.tv_status, isSolve ? "已解决" : "需求中");
        helper.setTextColor(R.id.tv_status, helper.itemView.getContext().getResources()
                .getColor(isSolve ? R.color.def_demand_success : R.color.def_demand_wait));
        // The edit icon appears only on the current user's own unsolved entries;
        // addOnClickListener routes its tap to the adapter's child-click listener.
        if (bean.getSourceId().equals(ConfigUtil.getInstance().getUserId()) && !isSolve) {
            helper.getView(R.id.iv_edit).setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.iv_edit);
        } else {
            helper.getView(R.id.iv_edit).setVisibility(View.GONE);
        }
        ImageView ivImg = helper.getView(R.id.iv_img);
        FreshUtils.loadCircleImg(ivImg, bean.getImg());
        // The listener is replaced on every bind so it captures the current entry's source id
        // rather than a recycled one.
        helper.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FreshUtils.startFanInfoActivity(v.getContext(), bean.getSourceId());
            }
        });
        helper.setText(R.id.tv_name, bean.getName());
        helper.setText(R.id.tv_firm, bean.getCompanyName());
        helper.setText(R.id.tv_content, bean.getContent());
        helper.setText(R.id.tv_address, bean.getAddress());

        // createTime is parsed as a numeric timestamp and shown as, for example, "03-15 09:30"; a
        // non-numeric string throws NumberFormatException.
        helper.setText(R.id.tv_time, FreshUtils.getFormatTime("MM-dd HH:mm", Long.valueOf(bean.getCreateTime())));
        // The count is concatenated to a String so the text overload is used.
        helper.setText(R.id.tv_comment, bean.getCountComment() + "");
        helper.addOnClickListener(R.id.ll_comment);
    }

    private void setSocialImg(BaseViewHolder helper, TeamEntity item) {
        final List<String> images = item.getDynamic().getTopicImages();
        RecyclerView rvImg = helper.getView(R.id.rc_img);
        List<ImgEntity> imgList = getImgData(images);
        // A cached adapter means this row view already has its grid set up.
        ImgAdapter adapter = (ImgAdapter) helper.itemView.getTag(R.id.img_adapter);
        if (adapter == null) {
            // column count depends on the item type
            int size = 3;
            // RecyclerView reuses views only within the same view type, so the column count fixed
            // here stays correct: ONE gives 1 column, TWO gives 2, and MORE falls through to 3.
            if (helper.getItemViewType() == TeamEntity.TEAM_IMG_ONE) {
                size = 1;
            } else if (helper.getItemViewType() == TeamEntity.TEAM_IMG_TWO) {
                size = 2;
            }
            rvImg.setLayoutManager(new GridLayoutManager(rvImg.getContext(), size));
            rvImg.addItemDecoration(new GridDecoration(12));
            adapter = new ImgAdapter(imgList);
            rvImg.setAdapter(adapter);
            helper.itemView.setTag(R.id.img_adapter, adapter);
        } else {
            // Data is replaced only when the cached list does not already contain every freshly
            // built entry.
            if (!adapter.getData().containsAll(imgList)) {
                adapter.setNewData(imgList);
            }
        }
        // The listener is reset on each bind so it opens the images of the current entry; the cast
        // requires the topic image list to be an ArrayList at runtime.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Context context = view.getContext();
                context.startActivity(ImageActivity.getIntent(context, (ArrayList<String>) images, 1, position));
            }
        });
    }

    private void setSocialMessage(final AutoBaseViewHolder helper, final TeamEntity item) {
        // The comment list must be non-null; when it is empty, the list view is hidden instead.
        List<CommentListBean> bean = item.getDynamic().getCommentList();
        if (bean.size() > 0) {
            helper.getView(R.id.rc_list).setVisibility(View.VISIBLE);
            MsgAdapter adapter = (MsgAdapter) helper.itemView.getTag(R.id.msg_adapter);
            if (adapter == null) {
                RecyclerView rvMsg = helper.getView(R.id.rc_list);
                rvMsg.setLayoutManager(new LinearLayoutManager(rvMsg.getContext()));
                rvMsg.setNestedScrollingEnabled(false);
                adapter = new MsgAdapter(R.layout.fresh_item_friend_social_message_item, bean);
                rvMsg.setAdapter(adapter);
                helper.itemView.setTag(R.id.msg_adapter, adapter);
            } else {
                // This is a reference comparison: data is swapped only when the adapter is not
                // already holding this entry's list object.
                if (adapter.getData() != bean) {
                    adapter.setNewData(bean);
                }
            }
            // Set again on every bind because the cached adapter may have served another entry.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped comment is stored on the entry, then the outer adapter's click
                    // handler fires for ll_msg at the entry's current index, which is -1 if the
                    // entry is no longer in the data.
                    CommentListBean replyBean = (CommentListBean) adapter.getData().get(position);
                    item.setCommentListBean(replyBean);
                    setOnItemClick(helper.getView(R.id.ll_msg), TeamAdapter.this.getData().indexOf(item));
                }
            });
        } else {
            helper.getView(R.id.rc_list).setVisibility(View.GONE);
        }
    }

    /**
     * Each URL becomes an ImgEntity whose type depends on the total count: 3 or more images give
     * MORE_LINE for every entity, 1 or 2 give ONE_LINE, and an empty list gives an empty result.
     */
    private List<ImgEntity> getImgData(List<String> images) {
        List<ImgEntity> dataList = new ArrayList<>();
        int size = images.size() > 2 ? 3 : images.size();
        for (String str : images) {
            ImgEntity entity = new ImgEntity(size == 3 ? ImgEntity.MORE_LINE : ImgEntity.ONE_LINE);
            entity.setImg(str);
            dataList.add(entity);
        }
        return dataList;
    }
}
