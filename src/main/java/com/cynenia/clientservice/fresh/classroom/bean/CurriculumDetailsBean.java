/*
 * Groups what a study-course detail screen receives: a view count, an average grade, a url, the
 * course item, its comment list and a separate course info object. Every field keeps its default
 * of 0 or null until its setter runs, and no setter checks its input.
 */
package com.cynenia.clientservice.fresh.classroom.bean;

import java.util.List;

/*
 * 研学详情
 */
public class CurriculumDetailsBean {

  private int viewNum;
  private double avgGrade;
  private String url;

  private CurriculumItemBean curriculumInfo; //研学
  private List<CurriculumCommentBean> comment; //评论列表

  /**
   * CourseHolder reads the name, rating, counts and episodes from this object, not from the
   * top-level viewNum and avgGrade, so it must be set before CourseHolder.init runs.
   */
  private CurriculumInfoBean curriculumInfoBean; //课程信息

  public int getViewNum() {
    return viewNum;
  }

  public void setViewNum(int viewNum) {
    this.viewNum = viewNum;
  }

  public double getAvgGrade() {
    return avgGrade;
  }

  public void setAvgGrade(double avgGrade) {
    this.avgGrade = avgGrade;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public List<CurriculumCommentBean> getComment() {
    return comment;
  }

  public void setComment(List<CurriculumCommentBean> comment) {
    this.comment = comment;
  }

  public CurriculumItemBean getCurriculumInfo() {
    return curriculumInfo;
  }

  public void setCurriculumInfo(CurriculumItemBean curriculumInfo) {
    this.curriculumInfo = curriculumInfo;
  }

  public CurriculumInfoBean getCurriculumInfoBean() {
    return curriculumInfoBean;
  }

  public void setCurriculumInfoBean(CurriculumInfoBean curriculumInfoBean) {
    this.curriculumInfoBean = curriculumInfoBean;
  }
}
