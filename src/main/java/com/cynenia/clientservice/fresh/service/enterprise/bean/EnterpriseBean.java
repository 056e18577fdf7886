/*
 * Extends the paginated EnterpriseInfo result with a list of banner entries, so one response
 * carries both a page of companies and the banners shown with it.
 */
package com.cynenia.clientservice.fresh.service.enterprise.bean;

import com.cynenia.clientservice.fresh.home.bean.BannerBean;
import com.cynenia.clientservice.fresh.util.bean.PaginationBean;

import java.util.List;

public class EnterpriseBean extends PaginationBean<EnterpriseInfo>{
    private List<BannerBean.BroadcastBean> banners;

    public List<BannerBean.BroadcastBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerBean.BroadcastBean> banners) {
        this.banners = banners;
    }
}
