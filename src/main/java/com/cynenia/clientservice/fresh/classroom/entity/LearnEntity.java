/*
 * Describes one row of a multi-type list. The type passed to the constructor is returned as the
 * item type, and the other fields carry what that row shows: a title with view text, a title with
 * content, or a comment and its reply. No setter checks the type, so callers must pair each setter
 * with the matching row type.
 */
package com.cynenia.clientservice.fresh.classroom.entity;

import android.support.annotation.IntDef;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cynenia.clientservice.fresh.classroom.bean.CurriculumCommentBean;
import com.cynenia.clientservice.fresh.classroom.bean.CurriculumReplyBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/*
 * 课程内容
 */
public class LearnEntity implements MultiItemEntity {

    /**
     * With SOURCE retention only lint checks limit constructor arguments to these three constants.
     * Any int is accepted at runtime and is returned unchanged by getItemType.
     */
    @IntDef({LEARN_HEAD, LEARN_TITLE, LEARN_CONTENT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LearnType{}

    public static final int LEARN_HEAD = 1;
    public static final int LEARN_TITLE = 2;
    public static final int LEARN_CONTENT = 3;

    private CurriculumCommentBean mCommentBean;
    private CurriculumReplyBean curriculumReplyBean;

    private int mItem;
    private String mTitle;
    private String mViews;

    private String mContent;

    public LearnEntity(@LearnType int type){
        mItem = type;
    }

    @Override
    public int getItemType() {
        return mItem;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * setTitle and setHead both write mTitle, so whichever of them runs last decides the title.
     */
    public void setTitle(String title,String views) {
        mTitle = title;
        mViews = views;
    }

    public String getViews() {
        return mViews;
    }

    public String getContent() {
        return mContent;
    }

    public void setHead(String title,String content){
        mTitle = title;
        mContent = content;
    }

    public CurriculumCommentBean getBean() {
        return mCommentBean;
    }

    public void setBean(CurriculumCommentBean bean) {
        mCommentBean = bean;
    }

    public CurriculumReplyBean getCurriculumReplyBean() {
        return curriculumReplyBean;
    }

    public void setCurriculumReplyBean(CurriculumReplyBean curriculumReplyBean) {
        this.curriculumReplyBean = curriculumReplyBean;
    }
}
