package org.aurora.library.c;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.aurora.library.annotation.JsonKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the aurora library's JSON serializer (the library can't be had), over Gson's
 * tree: only fields marked with JsonKey are read and written, under their key, in the class and
 * all its superclasses. Where a subclass and a superclass use one key, the subclass field wins.
 */
public final class b {
    private static final Gson GSON = new Gson();

    /** The JSON object of the bean's keyed fields; null fields are left out. */
    public static String a(Object bean) throws Exception {
        JsonObject json = new JsonObject();
        for (Class<?> type = bean.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                JsonKey key = field.getAnnotation(JsonKey.class);
                if (key == null || json.has(key.name())) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(bean);
                if (value != null) {
                    json.add(key.name(), GSON.toJsonTree(value));
                }
            }
        }
        return json.toString();
    }

    /**
     * Reads JSON text into the given type: a bean, a List of beans, a String (a non-string value
     * gives its raw JSON text), a number or a String array; Void gives null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T a(String text, Type type) throws Exception {
        if (type == Void.class) {
            return null;
        }
        return (T) read(JsonParser.parseString(text), type);
    }

    private static Object read(JsonElement json, Type type) throws Exception {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (type == String.class) {
            return json.isJsonPrimitive() ? json.getAsString() : json.toString();
        }
        if (type instanceof ParameterizedType
                && List.class.isAssignableFrom((Class<?>) ((ParameterizedType) type).getRawType())) {
            Type itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
            List<Object> list = new ArrayList<Object>();
            for (JsonElement item : json.getAsJsonArray()) {
                list.add(read(item, itemType));
            }
            return list;
        }
        Class<?> cls = (Class<?>) type;
        if (!json.isJsonObject()) {
            return GSON.fromJson(json, cls);
        }
        Constructor<?> constructor = cls.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object bean = constructor.newInstance();
        JsonObject object = json.getAsJsonObject();
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                JsonKey key = field.getAnnotation(JsonKey.class);
                if (key != null && object.has(key.name())) {
                    Object value = read(object.get(key.name()), field.getGenericType());
                    if (value != null || !field.getType().isPrimitive()) {
                        field.setAccessible(true);
                        field.set(bean, value);
                    }
                }
            }
        }
        return bean;
    }
}
