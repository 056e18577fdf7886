/*
 * Holds an image row's kind, add or show, and reports it as the item type that the multi-item
 * adapter uses to pick a layout.
 */
package com.cynenia.clientservice.fresh.user.moving.entity;

import android.support.annotation.IntDef;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ImageEntity implements MultiItemEntity{

    /**
     * The IntDef limits the constructor argument to these two constants in lint checks only;
     * SOURCE retention keeps the annotation out of the class file.
     */
    @IntDef({IMAGE_ADD, IMAGE_SHOW})
    @Retention(RetentionPolicy.SOURCE)
    @interface ImageType {}

    public static final int IMAGE_ADD = 0;

    public static final int IMAGE_SHOW = 1;

    private int mType;

    public ImageEntity(@ImageType int type) {
        mType = type;
    }

    @Override
    public int getItemType() {
        return mType;
    }

}
