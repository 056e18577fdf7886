/*
 * Caches the home data as JSON text under one fixed key in GreenDaoUtil and reads it back with
 * fastjson. Both calls go through the singleton, so GreenDaoUtil.init must have run first. Before
 * that, reads return null and writes are silently dropped.
 */
package com.cynenia.clientservice.fresh.util.cache;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.cynenia.clientservice.fresh.home.bean.HomeBean;

/**
 * 首页数据缓存
 */
public class CacheUtils {

    private static final String HOME = "home";

    /**
     * 上次保存的首页数据，没有时为 null
     */
    public static HomeBean getHomeBean() {
        String json = GreenDaoUtil.getInstance().get(HOME);
        // Covers both a missing entry and an empty stored string.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Text that fastjson cannot parse throws here; nothing catches it.
        return JSON.parseObject(json, HomeBean.class);
    }

    public static void saveHomeBean(HomeBean homeBean) {
        // Replaces any earlier home entry, because the key is always HOME.
        GreenDaoUtil.getInstance().put(HOME, JSON.toJSONString(homeBean));
    }
}
