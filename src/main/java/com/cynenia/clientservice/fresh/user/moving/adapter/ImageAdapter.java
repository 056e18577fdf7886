/*
 * Registers two image item types, add and show, with the same fresh_list_item_image layout, so
 * both kinds of ImageEntity rows inflate one view. Each entity's getItemType picks its row type.
 */
package com.cynenia.clientservice.fresh.user.moving.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.user.moving.entity.ImageEntity;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

public class ImageAdapter extends BaseMultiItemQuickAdapter<ImageEntity, AutoBaseViewHolder> {

    public ImageAdapter(List<ImageEntity> data) {
        super(data);
        addItemType(ImageEntity.IMAGE_ADD, R.layout.fresh_list_item_image);
        addItemType(ImageEntity.IMAGE_SHOW, R.layout.fresh_list_item_image);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, ImageEntity item) {
    }
}
