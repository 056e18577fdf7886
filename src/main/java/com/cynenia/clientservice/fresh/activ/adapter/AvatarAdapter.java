/*
 * Binds one sign-up entry per list row: a circular avatar loaded from the entry's head-portrait
 * value, a VIP badge, and the user name. The row layout is passed in by the caller, and the
 * adapter expects it to contain img, iv_vip and tv_name.
 */
package com.cynenia.clientservice.fresh.activ.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.activ.bean.ActivDetailInfo;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

public class AvatarAdapter extends BaseQuickAdapter<ActivDetailInfo.ApplyListBean,AutoBaseViewHolder> {


    public AvatarAdapter(int layoutResId, @Nullable List<ActivDetailInfo.ApplyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, ActivDetailInfo.ApplyListBean item) {
        ImageView img= (ImageView) helper.getView(R.id.img);
        // The value goes straight to the loader with no empty check, unlike
        // FreshActivityDetailAvatarAdapter, which substitutes a default icon.
        FreshUtils.loadCircleImg(img,item.getHeadPortrait());
        // Calling equals on the constant tolerates a null flag. Only the exact string "1" shows
        // the badge, and both branches set the visibility because recycled rows keep their
        // previous state.
        if ("1".equals(item.getIsVip())){
            helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.iv_vip).setVisibility(View.GONE);
        }
        TextView name= (TextView) helper.getView(R.id.tv_name);
        name.setText(item.getUserName());

    }
}
