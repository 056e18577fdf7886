/*
 * Fills each row with a circular avatar for one sign-up entry. When the entry has no head-portrait
 * value, the row shows a bundled default round head icon instead.
 */
package com.cynenia.clientservice.fresh.activ.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.activ.bean.ActivDetailInfo;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

public class FreshActivityDetailAvatarAdapter extends BaseQuickAdapter<ActivDetailInfo.ApplyListBean,AutoBaseViewHolder> {
    public FreshActivityDetailAvatarAdapter(int layoutResId, List<ActivDetailInfo.ApplyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, ActivDetailInfo.ApplyListBean item) {
        ImageView img = (ImageView) helper.getView(R.id.item_avatar_img);
        // Null and the empty string both count as missing and take the default-icon branch.
        if (item.getHeadPortrait()!=null&&!item.getHeadPortrait().equals("")){
            FreshUtils.loadCircleImg(img,item.getHeadPortrait());
        }else{
            FreshUtils.loadCircleImg(img,R.mipmap.default_circle_head_icon);
        }

    }
}
