/*
 * Binds the horizontal list of recommended users: avatar, name, position text, VIP mark and a
 * follow button. The button's label and add icon follow isAttention. Tapping the follow area posts
 * the YgkBean itself on the default EventBus, which leaves the follow action to subscribers of
 * that type. Tapping the avatar opens the user's profile by getId.
 */
package com.cynenia.clientservice.fresh.friend.social.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.home.bean.HomeBean;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecommendAdapter extends BaseQuickAdapter<HomeBean.YgkBeanTitle.YgkBean, AutoBaseViewHolder> {

    public RecommendAdapter(int layoutResId, @Nullable List<HomeBean.YgkBeanTitle.YgkBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, final HomeBean.YgkBeanTitle.YgkBean item) {
        FreshUtils.loadCircleImg((ImageView) helper.getView(R.id.iv_img), item.getImg());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_title, item.getPosition());
        ImageView vip = (ImageView) helper.getView(R.id.iv_vip);
        View add = helper.getView(R.id.iv_add);
        if ("1".equals(item.getIsVip())) {
            vip.setVisibility(View.VISIBLE);
        } else {
            vip.setVisibility(View.GONE);
        }
        // A followed user hides the add icon and shows the followed label. Otherwise both are
        // restored, because a recycled row may still carry the other state.
        if (item.isAttention()) {
            add.setVisibility(View.GONE);
            helper.setText(R.id.tv_follow, "已关注");
        } else {
            add.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_follow, "关注");
        }
        // Listeners are replaced on every bind so each one captures the item now shown in the row.
        helper.getView(R.id.ll_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(item);
            }
        });
        helper.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FreshUtils.startFanInfoActivity(v.getContext(), item.getId());
            }
        });
    }
}
