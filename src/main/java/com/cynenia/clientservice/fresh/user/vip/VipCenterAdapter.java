/*
 * Renders each privilege row with its title, its description and a circular icon loaded from the
 * item's image address. The activity creates the adapter with no data and supplies the privilege
 * list later through setNewData.
 */
package com.cynenia.clientservice.fresh.user.vip;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.user.vip.bean.VipClubInfo;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

public class VipCenterAdapter extends BaseQuickAdapter<VipClubInfo.PrivilegeListBean, AutoBaseViewHolder> {

    /**
     * Unlike the purchase adapter, no Context is kept, because Glide can take the target view
     * directly.
     */
    public VipCenterAdapter(int layoutResId, @Nullable List<VipClubInfo.PrivilegeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, VipClubInfo.PrivilegeListBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvInfo = helper.getView(R.id.tv_describes);
        // Both texts are set on every bind, so a recycled row never shows another item's title or
        // description.
        tvTitle.setText(item.getTitle());
        tvInfo.setText(item.getDescribes());
        // With an empty image address, any pending load for the recycled row is cancelled and the
        // icon view is cleared.
        if (!TextUtils.isEmpty(item.getImg())){
            FreshUtils.loadCircleImg(ivImg,item.getImg());
        } else {
            Glide.with(ivImg).clear(ivImg);
        }
    }
}
