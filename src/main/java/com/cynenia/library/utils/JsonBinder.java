package com.cynenia.library.utils;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON 与对象互转，解析失败时返回 null
 */
public class JsonBinder {

    public static <T> T paseJsonToObj(String json, Class<T> clazz) {
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            MyLog.e("JsonBinder", "解析失败: " + e.getMessage());
            return null;
        }
    }

    public static <T> List<T> paseJsonToList(String json, Class<T> clazz) {
        try {
            return JSON.parseArray(json, clazz);
        } catch (Exception e) {
            MyLog.e("JsonBinder", "解析失败: " + e.getMessage());
            return null;
        }
    }

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }
}
