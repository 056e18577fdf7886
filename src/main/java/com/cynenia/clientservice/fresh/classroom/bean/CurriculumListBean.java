/*
 * Holds a list response of study-course items together with broadcast entries typed by
 * BannerBean's nested class. Both lists stay null until set, so readers must check for null.
 */
package com.cynenia.clientservice.fresh.classroom.bean;

import com.cynenia.clientservice.fresh.home.bean.BannerBean;

import java.util.List;

/*
 * 研学课列表
 */
public class CurriculumListBean {

  private List<CurriculumItemBean> result;
  private List<BannerBean.BroadcastBean> broadcast;

  public List<CurriculumItemBean> getResult() {
    return result;
  }

  public void setResult(List<CurriculumItemBean> result) {
    this.result = result;
  }

  public List<BannerBean.BroadcastBean> getBroadcast() {
    return broadcast;
  }

  public void setBroadcast(List<BannerBean.BroadcastBean> broadcast) {
    this.broadcast = broadcast;
  }
}
