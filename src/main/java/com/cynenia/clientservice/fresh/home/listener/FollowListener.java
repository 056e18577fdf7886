/*
 * Callback that reports which recommended item received a follow tap.
 */
package com.cynenia.clientservice.fresh.home.listener;

import com.cynenia.clientservice.fresh.home.bean.HomeBean;

/**
 * 文件描述：关注监听类
 */
public interface FollowListener {
    void onFollow(HomeBean.YgkBeanTitle.YgkBean ygkBean);
}
