/*
 * Row type for comment sections. A row is either a header carrying text or an item wrapping a
 * CurriculumCommentBean in t, and a reply can be attached afterwards through the setter.
 */
package com.cynenia.clientservice.fresh.classroom.entity;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.cynenia.clientservice.fresh.classroom.bean.CurriculumCommentBean;
import com.cynenia.clientservice.fresh.classroom.bean.CurriculumReplyBean;

public class EvaluationEntity extends SectionEntity<CurriculumCommentBean> {

  /**
   * Stays null unless setCurriculumReplyBean is called, because neither constructor sets it.
   */
  private CurriculumReplyBean curriculumReplyBean;

  public EvaluationEntity(boolean isHeader, String header) {
    super(isHeader, header);
  }

  public EvaluationEntity(CurriculumCommentBean CurriculumCommentBean) {
    super(CurriculumCommentBean);
  }

  public CurriculumReplyBean getCurriculumReplyBean() {
    return curriculumReplyBean;
  }

  public void setCurriculumReplyBean(CurriculumReplyBean curriculumReplyBean) {
    this.curriculumReplyBean = curriculumReplyBean;
  }
}
