/*
 * Represents one service recommendation: an item type, a title, a subtitle text and an int image,
 * which ServiceRecommendAdapter passes to setImageResource. getItemType exposes the type to
 * BaseQuickAdapter's multi-type item support.
 */
package com.cynenia.clientservice.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 服务推荐bean
 */

public class ServiceRecommendBean implements MultiItemEntity {
    public static final int TEXT_IMAGE = 1;
    public static final int TEXT_IMAGE_SUBTITLE = 2;

    /**
     * Set only by the constructor and returned by getItemType. It is not checked against
     * TEXT_IMAGE or TEXT_IMAGE_SUBTITLE, so any int is stored as given.
     */
    private  int itemType;
    private String title;
    private String enclosuretitle;
    private int image;

    public ServiceRecommendBean(int itemType, String title,String enclosuretitle,int image) {
        this.itemType = itemType;
        this.title = title;
        this.enclosuretitle = enclosuretitle;
        this.image=image;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEnclosuretitle() {
        return enclosuretitle;
    }

    public void setEnclosuretitle(String enclosuretitle) {
        this.enclosuretitle = enclosuretitle;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
