/*
 * Binds the images of a nested grid. ONE_LINE and MORE_LINE entities get separate layouts but are
 * bound the same way. convert casts the row's root view to ImageView, so both layouts need an
 * ImageView as their root. It then loads item.getImg() through FreshUtils.loadRoundedImg with a
 * rounding value of 8.
 */
package com.cynenia.clientservice.fresh.friend.social.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.friend.social.entity.ImgEntity;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

public class ImgAdapter extends BaseMultiItemQuickAdapter<ImgEntity, AutoBaseViewHolder> {

    public ImgAdapter(List<ImgEntity> data) {
        super(data);
        addItemType(ImgEntity.ONE_LINE, R.layout.fresh_item_friend_one_img);
        addItemType(ImgEntity.MORE_LINE, R.layout.fresh_item_friend_more_img);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, ImgEntity item) {
        ImageView view = (ImageView) helper.itemView;
        FreshUtils.loadRoundedImg(view, item.getImg(), 8);
    }
}
