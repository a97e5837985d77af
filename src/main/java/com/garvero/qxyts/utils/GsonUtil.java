/*
 * Turns JSON text into bean objects through one Gson instance that every call reuses.
 */
package com.garvero.qxyts.utils;

import com.google.gson.Gson;

/**
 * Json解析工具类
 */
public class GsonUtil {

    private static Gson gson = new Gson();

    /**
     * Maps a JSON reply onto the bean class by field name. A reply that is not JSON of that shape
     * gives null, so callers check the result.
     */
    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        try {
            // fromJson gives null for null or empty input, so a null result does not always mean
            // an exception was printed.
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
