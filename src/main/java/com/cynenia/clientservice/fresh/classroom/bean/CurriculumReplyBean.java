/*
 * Holds one reply under a study-course comment, with fields matching the sample keys in the class
 * comment. Besides its plain accessors it implements three BaseCommentBean getters that map the
 * author name, the replied-to name and the text onto its own fields. Code written against
 * BaseCommentBean can therefore show replies without knowing this type.
 */
package com.cynenia.clientservice.fresh.classroom.bean;

import com.cynenia.clientservice.fresh.base.bean.BaseCommentBean;

/*
 * 研学课 - 回复
 */
public class CurriculumReplyBean extends BaseCommentBean {

  /**
   * memberInfoId : 28
   * createTime : 1539069134000
   * memberInfoName : 用户名
   * replyMemberId : 99
   * siteId : 5
   * id : 5849
   * isDel : 0
   * content : 回复信息
   * replyMemberName : 回复人用户名
   */

  private String memberInfoId;
  /**
   * The ids are held as Strings even though the sample values are numeric, so compare them as
   * text, while createTime is a long and isDel an int.
   */
  private long createTime;
  private String memberInfoName;
  private String replyMemberId;
  private String siteId;
  private String id;
  private int isDel;
  private String content;
  private String replyMemberName;

  public String getMemberInfoId() {
    return memberInfoId;
  }

  public void setMemberInfoId(String memberInfoId) {
    this.memberInfoId = memberInfoId;
  }

  public long getCreateTime() {
    return createTime;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public String getMemberInfoName() {
    return memberInfoName;
  }

  public void setMemberInfoName(String memberInfoName) {
    this.memberInfoName = memberInfoName;
  }

  public String getReplyMemberId() {
    return replyMemberId;
  }

  public void setReplyMemberId(String replyMemberId) {
    this.replyMemberId = replyMemberId;
  }

  public String getSiteId() {
    return siteId;
  }

  public void setSiteId(String siteId) {
    this.siteId = siteId;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public int getIsDel() {
    return isDel;
  }

  public void setIsDel(int isDel) {
    this.isDel = isDel;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getReplyMemberName() {
    return replyMemberName;
  }

  public void setReplyMemberName(String replyMemberName) {
    this.replyMemberName = replyMemberName;
  }

  /**
   * Each override returns the matching field as it is, with no formatting, so a field that was
   * never set comes back as null.
   */
  @Override
  public String getCommentName() {
    return memberInfoName;
  }

  @Override
  public String getReplyName() {
    return replyMemberName;
  }

  @Override
  public String getBaseContent() {
    return content;
  }
}
