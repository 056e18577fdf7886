/*
 * Binds one followed user or fan per row: avatar, VIP badge, name, description, and a follow
 * button whose text reflects the current follow state. The button is registered as a child click,
 * so the hosting list can send the follow toggle and rebind.
 */
package com.cynenia.clientservice.fresh.user.fan.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.user.fan.bean.AttentionOrFanBean;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

public class FanListAdapter extends BaseQuickAdapter<AttentionOrFanBean.ResultBean, AutoBaseViewHolder> {

    public FanListAdapter(int layoutResId, @Nullable List<AttentionOrFanBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, AttentionOrFanBean.ResultBean item) {
        ImageView iv = helper.getView(R.id.iv_head);
        TextView tv_attention = helper.getView(R.id.tv_attention);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_description = helper.getView(R.id.tv_description);
        // Only the exact string "1" shows the badge; null or any other value hides it.
        if ("1".equals(item.getIsVip())) {
            helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_vip).setVisibility(View.GONE);
        }
        FreshUtils.loadCircleImg(iv, item.getHeadPortrait());
        // This is registered on every bind, and the activity's child-click listener matches on
        // this id.
        helper.addOnClickListener(R.id.tv_attention);
        tv_name.setText(item.getUserName());
        tv_description.setText(item.getDesc());
        tv_attention.setText(item.isAttention() ? "已关注" : " 关注 ");
    }
}
