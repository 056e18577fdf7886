/*
 * Wraps either a section header title or one user entry, so a sectioned list can mix headers with
 * user rows.
 */
package com.cynenia.clientservice.fresh.friend.social.entity;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.cynenia.clientservice.fresh.friend.social.bean.PeopleBean;

public class PeopleEntity extends SectionEntity<PeopleBean.UserListBean> {
    /**
     * Pass true with the header text for a header row; user rows use the other constructor.
     */
    public PeopleEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public PeopleEntity(PeopleBean.UserListBean userListBean) {
        super(userListBean);
    }
}
