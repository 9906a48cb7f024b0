/*
 * Converts between objects and org.json objects by reflection, using only fields marked with
 * JsonField. toJson writes each marked field under its key and recurses into List fields; fromJson
 * does the reverse, creating list elements from the list's generic type and adapting JSON nulls
 * and numbers to the field type. Both walk the fields of the class and all of its superclasses.
 */
package cn.zalvovo.usercenter.net;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMapper {

  /**
   * Fields of the class itself come first, followed by those of each superclass up to Object.
   */
  private static List<Field> getAllFields(Class targetType) {
    List<Field> fields = new ArrayList<>();
    fields.addAll(Arrays.asList(targetType.getDeclaredFields()));
    if (targetType.getSuperclass() != null) {
      for (Field field : getAllFields(targetType.getSuperclass())) {
        if (!fields.contains(field)) {
          fields.add(field);
        }
      }
    }
    return fields;
  }

  public static JSONObject toJson(Object source) throws IllegalAccessException, JSONException {
    JSONObject json = new JSONObject();
    for (Field field : getAllFields(source.getClass())) {
      // Access is opened unless the modifier bits are exactly PUBLIC, so a public static or public
      // final field is opened as well.
      if (!(field.getModifiers() == Modifier.PUBLIC)) //实例变量不是public
      {
        field.setAccessible(true);
      }
      if (field.getAnnotation(JsonField.class) == null) {
        continue;
      }
      String name = field.getAnnotation(JsonField.class).value();
      if (name == null) {
        continue;
      }
      // List elements are serialized as nested objects through toJson, so each element needs
      // JsonField fields of its own.
      if (List.class.isAssignableFrom(field.getType())) {
        JSONArray jsonArray = new JSONArray();
        for (Object item : ((List) field.get(source))) {
          jsonArray.put(toJson(item));
        }
        json.put(name, jsonArray);
      } else {
        // org.json removes the key when the value is null, so null fields are left out of the
        // output.
        json.put(name, field.get(source));
      }
    }
    return json;
  }

  public static void fromJson(Object target, JSONObject json)
      throws JSONException, IllegalAccessException,
      InstantiationException, ClassCastException {
    if (target == null) {
      throw new IllegalAccessException("can't set value to a null object");
    }

    for (Field field : getAllFields(target.getClass())) {
      if (!(field.getModifiers() == Modifier.PUBLIC)) //实例变量不是public
      {
        field.setAccessible(true);
      }

      Class type = field.getType();
      if (field.getAnnotation(JsonField.class) == null) {
        continue;
      }
      String name = field.getAnnotation(JsonField.class).value();
      if (name == null) {
        continue;
      }
      if (List.class.isAssignableFrom(type)) {
        JSONArray array = json.optJSONArray(name);
        // A list is filled only when the target already holds a non-null list and the key holds an
        // array; new elements are appended after whatever the list already contains.
        if (field.get(target) != null && array != null) {
          List list = (List) field.get(target);
          // each item is built as the list's declared element type
          Class itemType =
              (Class) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
          for (int i = 0; i < array.length(); i++) {
            JSONObject itemJson = array.getJSONObject(i);
            Object item = itemType.newInstance();
            fromJson(item, itemJson);
            list.add(item);
          }
        }
      } else {
        Object value = json.opt(name);
        // JSON null leaves a typed field at its value; only an Object field keeps the null marker
        if (value == JSONObject.NULL && type != Object.class) {
          value = null;
        }
        // JSON numbers arrive as Integer, Long or Double; an int or long field takes its own type
        if (value instanceof Number && type == int.class) {
          value = ((Number) value).intValue();
        } else if (value instanceof Number && type == long.class) {
          value = ((Number) value).longValue();
        }
        // A missing key or a nulled value leaves the field unchanged, so an int field keeps its
        // default 0.
        if (value != null) {
          field.set(target, value);
        }
      }
    }
  }

}
