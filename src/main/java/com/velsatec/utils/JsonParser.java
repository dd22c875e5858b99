/*
 * Converts between JSON and model objects with one shared Gson instance, which Gson allows to be
 * used across threads.
 */
package com.velsatec.utils;

import com.google.gson.Gson;

/**
 * JSON between the page and the models, through Gson.
 */
public class JsonParser {

    private static final Gson GSON = new Gson();

    public static <T> T toObject(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
