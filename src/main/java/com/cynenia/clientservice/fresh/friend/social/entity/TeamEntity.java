/*
 * Builds a team feed row from a post and picks its row kind from the number of images on that
 * post. The constructor stores both the kind and the post in the inherited fields, so the adapter
 * can lay out rows with no, one, two or several images.
 */
package com.cynenia.clientservice.fresh.friend.social.entity;

import com.cynenia.clientservice.fresh.friend.social.bean.DynamicBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TeamEntity extends FriendEntity {

    public static final int TEAM_IMG_ONE = 1; //一张图
    public static final int TEAM_IMG_TWO = 2;
    public static final int TEAM_IMG_MORE = 3;
    public static final int TEAM_IMG_NOT = 4;

    public TeamEntity(DynamicBean item) {
        // The kind is computed from the post before the post itself is stored; both come from the
        // same argument.
        mItem = getItemType(item);
        mDynamic = item;
    }

    private int getItemType(DynamicBean home) {
        int type = 0;
        // Example: five images fall to default and give TEAM_IMG_MORE (3), and zero images give
        // TEAM_IMG_NOT (4). The post's image list must not be null.
        switch (home.getTopicImages().size()) {
            case 0:
                type = TEAM_IMG_NOT;
                break;
            case 1:
                type = TEAM_IMG_ONE;
                break;
            case 2:
                type = TEAM_IMG_TWO;
                break;
            default:
                type = TEAM_IMG_MORE;
                break;
        }
        return type;
    }

    @Retention(RetentionPolicy.SOURCE)   //定义注解
    public @interface TeamType {
    }
}
