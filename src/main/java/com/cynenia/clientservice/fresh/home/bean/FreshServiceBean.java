/*
 * Groups the data of a service page: two banners, a festival block shared with HomeBean, a service
 * list, and a company list with a title. Both lists hold the same ServiceBean type, and everything
 * here is plain fields with getters and setters and no logic.
 */
package com.cynenia.clientservice.fresh.home.bean;

import java.util.List;

public class FreshServiceBean {

    /**
     * broadcas4 and broadcas5 are two separate BannerBean objects, and each is null until set.
     */
    private BannerBean broadcas4;
    private BannerBean broadcas5;
    /**
     * Reuses HomeBean.FestivalBeanX, so its entries are FeatureBean objects whose getType returns
     * their code.
     */
    private HomeBean.FestivalBeanX festival;
    private ServiceBeanX service;
    private CompanyBeanX company;

    public BannerBean getBroadcas4() {
        return broadcas4;
    }

    public void setBroadcas4(BannerBean broadcas4) {
        this.broadcas4 = broadcas4;
    }

    public BannerBean getBroadcas5() {
        return broadcas5;
    }

    public void setBroadcas5(BannerBean broadcas5) {
        this.broadcas5 = broadcas5;
    }

    public HomeBean.FestivalBeanX getFestival() {
        return festival;
    }

    public void setFestival(HomeBean.FestivalBeanX festival) {
        this.festival = festival;
    }

    public ServiceBeanX getService() {
        return service;
    }

    public void setService(ServiceBeanX service) {
        this.service = service;
    }

    public CompanyBeanX getCompany() {
        return company;
    }

    public void setCompany(CompanyBeanX company) {
        this.company = company;
    }

    /**
     * Wraps the service list one level deeper, so the list is reached as
     * getService().getService().
     */
    public static class ServiceBeanX {

        private List<ServiceBean> service;

        public List<ServiceBean> getService() {
            return service;
        }

        public void setService(List<ServiceBean> service) {
            this.service = service;
        }
    }

    /**
     * Like ServiceBeanX, but with a title beside its list of ServiceBean entries.
     */
    public static class CompanyBeanX {

        private String title;
        /**
         * Null until set, and returned as the stored list itself.
         */
        private List<ServiceBean> company;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ServiceBean> getCompany() {
            return company;
        }

        public void setCompany(List<ServiceBean> company) {
            this.company = company;
        }
    }

    /**
     * One entry type shared by both lists: id, name, img, describe and manageScope, all Strings
     * that stay null until set.
     */
    public static class ServiceBean {

        private String id;
        private String name;
        private String img;
        private String describe;
        private String manageScope;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getManageScope() {
            return manageScope;
        }

        public void setManageScope(String manageScope) {
            this.manageScope = manageScope;
        }
    }
}
