/*
 * Row type for the course title list. The header constructor gives a text-only row, such as
 * CourseHolder's total-duration line, and the other constructor wraps one DetailsBean in t.
 */
package com.cynenia.clientservice.fresh.classroom.entity;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.cynenia.clientservice.fresh.classroom.bean.CurriculumInfoBean;

public class CourseEntity extends SectionEntity<CurriculumInfoBean.DetailsBean> {

  public CourseEntity(boolean isHeader, String header) {
    super(isHeader, header);
  }

  public CourseEntity(CurriculumInfoBean.DetailsBean curriculumDetailsBean) {
    super(curriculumDetailsBean);
  }
}
