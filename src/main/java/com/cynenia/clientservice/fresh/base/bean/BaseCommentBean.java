package com.cynenia.clientservice.fresh.base.bean;

/**
 * A comment row as MsgAdapter shows it: who commented, whom it replies to, and the text.
 * Each comment bean maps these onto its own server fields.
 */
public abstract class BaseCommentBean {

    public abstract String getCommentName();

    public abstract String getReplyName();

    public abstract String getBaseContent();
}
