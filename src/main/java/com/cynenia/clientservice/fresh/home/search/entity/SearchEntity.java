/*
 * Holds one search result as a type code plus a JSON details string, and turns them into a typed
 * bean on demand. getItemType parses details with fastjson into the bean class chosen by type and
 * caches the result in bean. For dynamic posts it also rewrites type from the number of images. So
 * the value handed to the list adapter can differ from the one set through setType.
 */
package com.cynenia.clientservice.fresh.home.search.entity;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cynenia.clientservice.fresh.activ.bean.ActivInfo;
import com.cynenia.clientservice.fresh.friend.social.bean.DynamicBean;
import com.cynenia.clientservice.fresh.home.bean.HomeBean;
import com.cynenia.clientservice.fresh.home.search.bean.SearchInfoBean;
import com.cynenia.clientservice.fresh.service.corporateservices.bean.EnterpriseByEnterpriseType;
import com.cynenia.clientservice.fresh.service.enterprise.bean.EnterpriseInfo;
import com.cynenia.clientservice.fresh.service.reservation.bean.BookingVenueBean;

import java.util.List;

public class SearchEntity implements MultiItemEntity {
    //默认
    public final static int DEFAULT = 0;
    //企业
    public final static int ENTERPRISE = 1;
    //服务
    public final static int SERVICE = 2;
    //资讯
    public final static int NEWS = 3;
    //活动
    public final static int ACTIVITY = 4;
    //课程
    public final static int CURRICULUM = 5;
    //会议
    public final static int MEETING = 6;
    //场地
    public final static int SITE = 7;
    //动态
    public final static int DYNAMIC = 8;

    /**
     * DYNAMIC_NOT shares the value 8 with DYNAMIC, so a raw DYNAMIC type lands in the dynamic
     * branch and is then refined to a value from 8 to 11 by image count.
     */
    public final static int DYNAMIC_NOT = 8;
    public final static int DYNAMIC_ONE = 9;
    public final static int DYNAMIC_TWO = 10;
    public final static int DYNAMIC_MORE = 11;

    private String details;
    private int type;
    private String url;
    /**
     * Parsed form of details; stays null until getItemType runs for a known type or setBean is
     * called.
     */
    private Object bean;


    @Override
    public int getItemType() {
        // Parsing happens only while bean is null, so after the first call, or after setBean with
        // a non-null value, the stored type is returned without reparsing; a type outside the
        // cases leaves bean null and is returned unchanged.
        if (bean == null) switch (type) {
            case DEFAULT:
                bean = JSON.parseObject(details, SearchInfoBean.class);
                break;
            case ENTERPRISE:
                bean = JSON.parseObject(details, EnterpriseInfo.class);
                break;
            case SERVICE:
                bean = JSON.parseObject(details, EnterpriseByEnterpriseType.ResultBean.class);
                break;
            case NEWS:
                bean = JSON.parseObject(details, HomeBean.InformationBeanX.InformationBean.class);
                break;
            case ACTIVITY:
                bean = JSON.parseObject(details, ActivInfo.class);
                break;
            case CURRICULUM:
                bean = JSON.parseObject(details, HomeBean.ClassBeanX.ClassBean.class);
                break;
            // Meetings and venues share one bean class, but the two codes still return distinct
            // types.
            case MEETING:
            case SITE:
                bean = JSON.parseObject(details, BookingVenueBean.class);
                break;
            case DYNAMIC_NOT:
            case DYNAMIC_ONE:
            case DYNAMIC_TWO:
            case DYNAMIC_MORE:
                bean = JSON.parseObject(details, DynamicBean.class);
                List<String> topicImages = ((DynamicBean) bean).getTopicImages();
                // Example: two images set type to 10, five set it to 11, and none or a null list
                // set it to 8.
                if (topicImages == null || topicImages.size() == 0) {
                    type = DYNAMIC_NOT;
                } else {
                    if (topicImages.size() == 1) {
                        type = DYNAMIC_ONE;
                    } else if (topicImages.size() == 2) {
                        type = DYNAMIC_TWO;
                    } else {
                        type = DYNAMIC_MORE;
                    }
                }
                break;
            default:
                break;
        }
        return type;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Object getBean() {
        return bean;
    }

    public void setBean(Object bean) {
        this.bean = bean;
    }
}
