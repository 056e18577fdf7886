/*
 * Wraps fastjson. Both parse methods catch any exception, log it through MyLog and return null, so
 * callers must test the result for null. Parsing enables SupportNonPublicField, and toJson uses
 * the field-based FIELDS config.
 */
package com.cynenia.library.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializeConfig;

import java.util.List;

/**
 * JSON 与对象互转，解析失败时返回 null。按字段读写：只有 getter 或只有 setter 的字段也算
 */
public class JsonBinder {

    /**
     * The true argument selects field-based serialization in fastjson's SerializeConfig.
     */
    private static final SerializeConfig FIELDS = new SerializeConfig(true);

    public static <T> T paseJsonToObj(String json, Class<T> clazz) {
        try {
            return JSON.parseObject(json, clazz, Feature.SupportNonPublicField);
        } catch (Exception e) {
            MyLog.e("JsonBinder", "解析失败: " + e.getMessage());
            return null;
        }
    }

    public static <T> List<T> paseJsonToList(String json, Class<T> clazz) {
        try {
            // Passing clazz to TypeReference fills in the List's element type, so items come back
            // as clazz instances rather than generic JSON objects.
            return JSON.parseObject(json, new TypeReference<List<T>>(clazz) {
            }.getType(), Feature.SupportNonPublicField);
        } catch (Exception e) {
            MyLog.e("JsonBinder", "解析失败: " + e.getMessage());
            return null;
        }
    }

    public static String toJson(Object object) {
        return JSON.toJSONString(object, FIELDS);
    }
}
