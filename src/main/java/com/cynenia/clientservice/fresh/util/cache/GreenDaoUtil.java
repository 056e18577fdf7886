package com.cynenia.clientservice.fresh.util.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地缓存库：按 key 存取 JSON 文本（存在 SharedPreferences 文件 fresh_cache 中）
 */
public class GreenDaoUtil {

    private static final String NAME = "fresh_cache";
    private SharedPreferences mPreferences;

    private GreenDaoUtil() {
    }

    public static GreenDaoUtil getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static GreenDaoUtil instance = new GreenDaoUtil();
    }

    /**
     * 初始化数据库
     */
    public void init(Context context) {
        mPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Null when nothing is stored under key, or before init.
     */
    public String get(String key) {
        if (mPreferences == null) {
            return null;
        }
        return mPreferences.getString(key, null);
    }

    /**
     * Does nothing before init.
     */
    public void put(String key, String json) {
        if (mPreferences == null) {
            return;
        }
        mPreferences.edit().putString(key, json).apply();
    }
}
