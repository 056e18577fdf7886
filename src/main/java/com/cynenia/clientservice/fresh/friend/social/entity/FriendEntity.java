/*
 * Holds one row of a friend feed list: a post, the comments shown with it, and an integer row
 * kind. getItemType hands that row kind to the multi-type list adapter, and the subclasses set it
 * from their constructors.
 */
package com.cynenia.clientservice.fresh.friend.social.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cynenia.clientservice.fresh.friend.social.bean.CommentListBean;
import com.cynenia.clientservice.fresh.friend.social.bean.DynamicBean;

public class FriendEntity implements MultiItemEntity {
    protected DynamicBean mDynamic;
    /**
     * Row kind that getItemType returns; it stays 0 until a subclass constructor or setItem
     * assigns it.
     */
    protected int mItem;
    /**
     * Comment data carried by the row, set separately from the post.
     */
    protected CommentListBean mCommentListBean;

    @Override
    public int getItemType() {
        return mItem;
    }

    public DynamicBean getDynamic() {
        return mDynamic;
    }

    public void setDynamic(DynamicBean mDynamic) {
        this.mDynamic = mDynamic;
    }

    public int getItem() {
        return mItem;
    }

    public void setItem(int mItem) {
        this.mItem = mItem;
    }

    public CommentListBean getCommentListBean() {
        return mCommentListBean;
    }

    public void setCommentListBean(CommentListBean mCommentListBean) {
        this.mCommentListBean = mCommentListBean;
    }
}
