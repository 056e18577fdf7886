/*
 * Holds the details of one activity: its text fields, its timing and counts, and the list of
 * people who signed up. The outer class is a plain getter/setter holder that is not itself
 * parcelable. The nested ApplyListBean extends AvatarBean and adds an id and a member id to the
 * parcel. This lets lists of sign-up entries travel through Intent extras, as
 * FreshSignUpNumListActivity does.
 */
package com.cynenia.clientservice.fresh.activ.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ActivDetailInfo {

    private String activeAddress;
    private String activeImg;
    private String activeImgDetails;
    private String activeMessage;
    private String activeSubtitle;
    private String activeTitle;
    /**
     * applyNum is stored on its own and is never derived from applyList here, so the two can
     * disagree.
     */
    private int applyNum;
    private long endTime;
    private String id;
    /**
     * The boolean accessors are named isIsApply and setIsApply.
     */
    private boolean isApply;
    private int isDel;
    private int residueNum;
    private String siteId;
    private String sponsor;
    private long startTime;
    private String url;
    /**
     * The getters and setters hand out and store this exact list reference, so changes made
     * through either side are shared.
     */
    private List<ApplyListBean> applyList;

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public String getActiveTitle() {
        return activeTitle;
    }

    public void setActiveTitle(String activeTitle) {
        this.activeTitle = activeTitle;
    }

    public String getActiveAddress() {
        return activeAddress;
    }

    public void setActiveAddress(String activeAddress) {
        this.activeAddress = activeAddress;
    }

    public int getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(int applyNum) {
        this.applyNum = applyNum;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isIsApply() {
        return isApply;
    }

    public void setIsApply(boolean isApply) {
        this.isApply = isApply;
    }

    public String getActiveImg() {
        return activeImg;
    }

    public void setActiveImg(String activeImg) {
        this.activeImg = activeImg;
    }

    public int getResidueNum() {
        return residueNum;
    }

    public void setResidueNum(int residueNum) {
        this.residueNum = residueNum;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getActiveSubtitle() {
        return activeSubtitle;
    }

    public void setActiveSubtitle(String activeSubtitle) {
        this.activeSubtitle = activeSubtitle;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getActiveImgDetails() {
        return activeImgDetails;
    }

    public void setActiveImgDetails(String activeImgDetails) {
        this.activeImgDetails = activeImgDetails;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public String getActiveMessage() {
        return activeMessage;
    }

    public void setActiveMessage(String activeMessage) {
        this.activeMessage = activeMessage;
    }

    public List<ApplyListBean> getApplyList() {
        return applyList;
    }

    public void setApplyList(List<ApplyListBean> applyList) {
        this.applyList = applyList;
    }

    /**
     * One sign-up entry in the list. It is parcelable through its base type, so lists of these can
     * be sent with putParcelableArrayListExtra.
     */
    public static class ApplyListBean extends AvatarBean {

        private String id;
        private String memberId;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }


        /**
         * Writes the base class's fields first, then id and then memberId. The parcel constructor
         * must read in exactly this order, or the values land in the wrong fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(id);
            dest.writeString(memberId);
        }

        /**
         * Creates an entry with id and memberId left null.
         */
        public ApplyListBean() {
        }

        /**
         * Reads the base part through super(in) before its own two strings, mirroring
         * writeToParcel.
         */
        protected ApplyListBean(Parcel in) {
            super(in);
            id = in.readString();
            memberId = in.readString();
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no special objects such as file descriptors.
            return 0;
        }

        /**
         * Android finds this public static CREATOR field by name when it rebuilds entries from a
         * parcel. createFromParcel goes through the parcel constructor, and newArray returns an
         * empty typed array.
         */
        public static final Parcelable.Creator<ApplyListBean> CREATOR = new Parcelable.Creator<ApplyListBean>() {
            @Override
            public ApplyListBean createFromParcel(Parcel source) {
                return new ApplyListBean(source);
            }

            @Override
            public ApplyListBean[] newArray(int size) {
                return new ApplyListBean[size];
            }
        };
    }
}
