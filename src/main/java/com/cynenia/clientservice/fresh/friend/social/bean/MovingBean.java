/*
 * Groups a HomeBean.YgkBeanTitle with a list of DynamicBean topic entries; both are plain fields
 * read and written only through their getter and setter pairs.
 */
package com.cynenia.clientservice.fresh.friend.social.bean;

import com.cynenia.clientservice.fresh.home.bean.HomeBean;

import java.util.List;

public class MovingBean {

    private HomeBean.YgkBeanTitle ygk;

    public HomeBean.YgkBeanTitle getYgk() {
        return ygk;
    }

    public void setYgk(HomeBean.YgkBeanTitle ygk) {
        this.ygk = ygk;
    }

    private List<DynamicBean> topicList;

    public List<DynamicBean> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<DynamicBean> topicList) {
        this.topicList = topicList;
    }
}
