/*
 * Lists people in sections. Header rows show item.header. Content rows show the name, phone, round
 * avatar and VIP mark taken from the UserListBean in item.t. A tap on rl_root goes to the
 * adapter's child click listener, while a tap on the avatar opens the person's profile page
 * directly by getUserId.
 */
package com.cynenia.clientservice.fresh.friend.social.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.friend.social.bean.PeopleBean;
import com.cynenia.clientservice.fresh.friend.social.entity.PeopleEntity;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

public class PeopleAdapter extends BaseSectionQuickAdapter<PeopleEntity, AutoBaseViewHolder> {

    public PeopleAdapter(int layoutResId, int sectionHeadResId, List<PeopleEntity> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(AutoBaseViewHolder helper, PeopleEntity item) {
        helper.setText(R.id.tv_title, item.header);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, final PeopleEntity item) {
        helper.setText(R.id.tv_name, item.t.getUserName());
        helper.setText(R.id.tv_phone, item.t.getPhone());
        FreshUtils.loadCircleImg((ImageView) helper.getView(R.id.iv_head), item.t.getHeadPortrait());
        helper.addOnClickListener(R.id.rl_root);
        // A new listener is set on every bind, so a recycled row refers to its current item.
        helper.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PeopleBean.UserListBean bean = item.t;
                FreshUtils.startFanInfoActivity(v.getContext(), bean.getUserId());
            }
        });
        // Both branches set visibility because rows are recycled. Only the string "1" shows the
        // mark; any other value, including null, hides it.
        if ("1".equals(item.t.getIsVip())) {
            helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_vip).setVisibility(View.GONE);
        }
    }
}
