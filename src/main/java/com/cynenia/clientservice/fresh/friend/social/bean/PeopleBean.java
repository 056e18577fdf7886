/*
 * Groups two sections of the home-page type HomeBean.YgkBeanTitle, ygk and userRecommend, with a
 * flat list of UserListBean users, as plain fields with getters and setters and no logic.
 */
package com.cynenia.clientservice.fresh.friend.social.bean;

import com.cynenia.clientservice.fresh.home.bean.HomeBean;
import java.util.List;

public class PeopleBean {

    private HomeBean.YgkBeanTitle ygk;
    /**
     * Same type as ygk, so each section has its own title, update flag and YgkBean list.
     */
    private HomeBean.YgkBeanTitle userRecommend;
    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<UserListBean> userList;

    public HomeBean.YgkBeanTitle getYgk() {
        return ygk;
    }

    public void setYgk(HomeBean.YgkBeanTitle ygk) {
        this.ygk = ygk;
    }

    public HomeBean.YgkBeanTitle getUserRecommend() {
        return userRecommend;
    }

    public void setUserRecommend(HomeBean.YgkBeanTitle userRecommend) {
        this.userRecommend = userRecommend;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    /**
     * One user in userList: name, id, phone, head portrait and isVip, all Strings that stay null
     * until set; unlike YgkBean it has no attention flag.
     */
    public static class UserListBean {

        private String userName;
        private String userId;
        private String phone;
        private String headPortrait;
        private String isVip;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getIsVip() {
            return isVip;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
