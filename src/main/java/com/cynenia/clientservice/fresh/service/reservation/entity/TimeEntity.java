/*
 * Holds one row of a booking-time list shown by a multi-type adapter, either a title row or a
 * content row depending on the type fixed at construction. getItemType returns that type so the
 * adapter can pick a layout. The title, content, time-list bean and the checked and enabled flags
 * are plain mutable fields that callers set after building the row.
 */
package com.cynenia.clientservice.fresh.service.reservation.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cynenia.clientservice.fresh.service.reservation.bean.BookingTimeBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TimeEntity implements MultiItemEntity {

    /**
     * Source-retained marker with no members, so it limits nothing at run time and any int reaches
     * the constructor.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TimeType {
    }

    /**
     * Type values: 0 marks a title row and 1 a content row.
     */
    public static final int TIME_TITLE = 0;
    public static final int TIME_CONTENT = 1;
    private int mType;
    private String mTitle;
    private String mContent;
    private BookingTimeBean.TimeListBean mBean;
    private boolean mIsChecked;
    private boolean mIsEnabled;

    public TimeEntity(@TimeType int type) {
        mType = type;
    }

    @Override
    public int getItemType() {
        return mType;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public BookingTimeBean.TimeListBean getBean() {
        return mBean;
    }

    public void setBean(BookingTimeBean.TimeListBean bean) {
        this.mBean = bean;
    }

    public boolean isChecked() {
        return mIsChecked;
    }

    public void setChecked(boolean checked) {
        this.mIsChecked = checked;
    }

    public boolean isEnabled() {
        return mIsEnabled;
    }

    public void setEnabled(boolean enabled) {
        this.mIsEnabled = enabled;
    }
}
