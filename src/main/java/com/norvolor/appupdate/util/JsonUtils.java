/*
 * Wraps one shared Gson instance for turning objects into JSON text and back. The Type overload
 * serves generic targets such as lists, which a Class cannot describe.
 */
package com.norvolor.appupdate.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON 工具类（Gson）
 */
public class JsonUtils {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
