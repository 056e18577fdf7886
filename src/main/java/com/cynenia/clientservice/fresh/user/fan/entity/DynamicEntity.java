/*
 * Social list item whose only addition is a constructor that passes the view type to SocialEntity.
 */
package com.cynenia.clientservice.fresh.user.fan.entity;

import com.cynenia.clientservice.fresh.friend.social.entity.SocialEntity;

public class DynamicEntity extends SocialEntity {

    public DynamicEntity(int type) {
        super(type);
    }
}
