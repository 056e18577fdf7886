/*
 * Describes one image cell in a multi-type list: the image address and a fixed row kind. The kind
 * is set in the constructor, and getItemType returns it so the adapter can pick a layout.
 */
package com.cynenia.clientservice.fresh.friend.social.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ImgEntity implements MultiItemEntity {
    /**
     * ONE_LINE and MORE_LINE are the values passed to the constructor as the row kind.
     */
    public static final int ONE_LINE = 1;
    public static final int MORE_LINE = 2;

    private String mImg;
    private int mType;

    public ImgEntity(@SocialImg int type) {
        mType = type;
    }

    @Override
    public int getItemType() {
        return mType;
    }

    public String getImg() {
        return mImg;
    }

    public void setImg(String img) {
        mImg = img;
    }

    /**
     * SOURCE retention means the annotation exists only in source and is not kept at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface SocialImg {   //定义注解
    }
}
