/*
 * Holds one recruitment post for a multi-type list: position, salary, details, company fields, a
 * portrait, counts, like and attention flags, an image list and comments. getItemType turns the
 * image list into the view type, and the nested CommentBean maps its own fields onto
 * BaseCommentBean's comment name, reply name and content accessors. The counters commentNum and
 * likeNum are kept as separate ints beside the lists and flags.
 */
package com.cynenia.clientservice.fresh.service.recruitment.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cynenia.clientservice.fresh.base.bean.BaseCommentBean;

import java.util.List;

public class RecruitmentBean implements MultiItemEntity {

    private String id;
    private String type;
    private String position;
    private String salary;
    private String details;
    private String companyId;
    private String companyName;
    private String companyAddress;
    private String headPortrait;
    /**
     * Kept as a String here, unlike NewsInfo's long createTime, so it is shown or parsed as text.
     */
    private String createTime;
    /**
     * likeNum and commentNum are plain ints that never update from isLike or commentList, so a
     * like toggle must change both the flag and the count.
     */
    private int likeNum;
    private int commentNum;
    private boolean isLike;
    private boolean isAttention;
    /**
     * Drives getItemType, so replacing or resizing this list changes the item's view type on the
     * next call.
     */
    private List<String> imgs;
    /**
     * commentList holds many comments while commentListBean holds a single one, and both use
     * CommentBean but are set independently.
     */
    private List<CommentBean> commentList;
    private CommentBean commentListBean;

    /** 0 without images, else the image count up to 3; the adapter picks the grid span by it. */
    @Override
    public int getItemType() {
        // Traced: null imgs gives 0, an empty list gives 0, two images give 2 and five images give
        // 3, so every value lies in 0 to 3 and any extra images share type 3.
        return imgs == null ? 0 : Math.min(imgs.size(), 3);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public boolean isIsLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public boolean isIsAttention() {
        return isAttention;
    }

    public void setIsAttention(boolean isAttention) {
        this.isAttention = isAttention;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<CommentBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentBean> commentList) {
        this.commentList = commentList;
    }

    public CommentBean getCommentListBean() {
        return commentListBean;
    }

    public void setCommentListBean(CommentBean commentListBean) {
        this.commentListBean = commentListBean;
    }

    /**
     * Adapts a comment to BaseCommentBean, where getCommentName returns memberInfoName and
     * getBaseContent returns content, so getContent and getBaseContent give the same value.
     */
    public static class CommentBean extends BaseCommentBean {

        /**
         * Also returned through getCommentName, so this value reaches BaseCommentBean callers
         * under that name.
         */
        private String memberInfoName;
        private String memberInfoId;
        /**
         * The comment's own id, separate from memberInfoId and from the outer post's id field.
         */
        private String id;
        /** 被回复人，不是回复时为空 */
        private String replyName;
        private String content;

        @Override
        public String getCommentName() {
            return memberInfoName;
        }

        @Override
        public String getReplyName() {
            return replyName;
        }

        @Override
        public String getBaseContent() {
            return content;
        }

        public void setReplyName(String replyName) {
            this.replyName = replyName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMemberInfoName() {
            return memberInfoName;
        }

        public void setMemberInfoName(String memberInfoName) {
            this.memberInfoName = memberInfoName;
        }

        public String getMemberInfoId() {
            return memberInfoId;
        }

        public void setMemberInfoId(String memberInfoId) {
            this.memberInfoId = memberInfoId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
