/*
 * Wraps one message-list row: a fixed item type (CONTENT, TITLE or REPLY) set in the constructor,
 * plus a post or comment payload set afterwards. MessageAdapter reads the post for CONTENT rows
 * and the comment for REPLY rows, so the matching setter must be called before the row is bound.
 */
package com.cynenia.clientservice.fresh.user.moving.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cynenia.clientservice.fresh.friend.social.bean.CommentListBean;
import com.cynenia.clientservice.fresh.friend.social.bean.DynamicBean;

public class MessageEntity implements MultiItemEntity{

    public static final int CONTENT = 0;
    public static final int TITLE = 1;
    public static final int REPLY = 2;

    private int mItem;

    private DynamicBean mBean;

    private CommentListBean mCommentListBean;


    public MessageEntity(int item) {
        mItem = item;
    }

    @Override
    public int getItemType() {
        return mItem;
    }

    public DynamicBean getBean() {
        return mBean;
    }

    public void setBean(DynamicBean bean) {
        mBean = bean;
    }

    public CommentListBean getCommentListBean() {
        return mCommentListBean;
    }

    public void setCommentListBean(CommentListBean commentListBean) {
        mCommentListBean = commentListBean;
    }
}
