/*
 * Shows each ApplyListBean as a circular avatar, the only view this row binds. BaseQuickAdapter
 * inflates the layout passed to the constructor and calls convert once for each row.
 */
package com.cynenia.clientservice.fresh.service.enterprise.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.activ.bean.ActivDetailInfo;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

public class FollowPeopleAdapter extends BaseQuickAdapter<ActivDetailInfo.ApplyListBean, AutoBaseViewHolder> {
    public FollowPeopleAdapter(int layoutResId, @Nullable List<ActivDetailInfo.ApplyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, ActivDetailInfo.ApplyListBean item) {
        ImageView img = helper.getView(R.id.item_avatar_img);
        // A null or empty head portrait URL falls back to the bundled default circle icon, so a
        // recycled row never keeps a previous person's avatar.
        if (item.getHeadPortrait()!=null&&!item.getHeadPortrait().equals("")){
            FreshUtils.loadCircleImg(img, item.getHeadPortrait());
        }else {
            FreshUtils.loadCircleImg(img,R.mipmap.default_circle_head_icon);
        }

    }
}
