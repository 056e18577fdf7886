package com.cynenia.clientservice.fresh.base.bean;

/**
 * 评论/回复的公共显示字段，MsgAdapter 按这三项显示 "评论人回复被回复人:  内容"
 */
public abstract class BaseCommentBean {

    /**
     * 评论人
     */
    public abstract String getCommentName();

    /**
     * 被回复人，没有时为空
     */
    public abstract String getReplyName();

    /**
     * 评论内容
     */
    public abstract String getBaseContent();
}
