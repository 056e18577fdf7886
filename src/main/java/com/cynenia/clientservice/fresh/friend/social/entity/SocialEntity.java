/*
 * Adds a recommendation record to a friend feed row and fixes the row kind when the row is built.
 * The inherited mItem holds that kind, and getItemType returns it to the adapter.
 */
package com.cynenia.clientservice.fresh.friend.social.entity;

import com.cynenia.clientservice.fresh.friend.social.bean.DynamicBean;
import com.cynenia.clientservice.fresh.home.bean.HomeBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SocialEntity extends FriendEntity {

    /**
     * Row kinds accepted by the constructor: RECOMMEND, then SOCIAL_IMG_ONE, SOCIAL_IMG_TWO,
     * SOCIAL_IMG_MORE and SOCIAL_IMG_NOT.
     */
    public static final int RECOMMEND = 1;
    public static final int SOCIAL_IMG_ONE = 2;
    public static final int SOCIAL_IMG_TWO = 3;
    public static final int SOCIAL_IMG_MORE = 4;
    public static final int SOCIAL_IMG_NOT = 5;
    private DynamicBean mDynamic;
    /**
     * Recommendation data for a row, read and written through getYgk and setYgk.
     */
    private HomeBean.YgkBeanTitle mYgk;

    @Override
    public int getItemType() {
        return mItem;
    }

    /**
     * The kind cannot change later except through the inherited setItem.
     */
    public SocialEntity(@SocialType int item) {
        mItem = item;
    }

    public HomeBean.YgkBeanTitle getYgk() {
        return mYgk;
    }

    public void setYgk(HomeBean.YgkBeanTitle ygk) {
        mYgk = ygk;
    }

    @Retention(RetentionPolicy.SOURCE)   //定义注解
    @interface SocialType {
    }
}
