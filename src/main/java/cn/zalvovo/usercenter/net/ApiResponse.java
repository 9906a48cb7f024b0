/*
 * Common shape of a server reply: code, msg and raw data are filled by JsonMapper, and the request
 * classes then use newDataInstance, initItems and addItem to build parsedData or items from data.
 */
package cn.zalvovo.usercenter.net;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import cn.zalvovo.usercenter.request.util.DebugLogger;

public class ApiResponse<T> {
  @JsonField("code")
  protected int code;
  @JsonField("msg")
  protected String message;
  @JsonField("data")
  protected Object data;

  public Object parsedData;
  /**
   * items stays null until initItems runs, so addItem must come after it.
   */
  public List<T> items;

  public Object newDataInstance() {
    Object item = null;
    try {
      item = instantiateData();
    } catch (IllegalAccessException e) {
      DebugLogger.error(e);
    } catch (InstantiationException e) {
      DebugLogger.error(e);
    }
    return item;
  }

  public void addItem(Object item) {
    items.add((T) item);
  }

  public List<T> initItems() {
    items = new ArrayList<T>();
    return items;
  }

  protected T instantiateData() throws IllegalAccessException, InstantiationException {
    return getDataClass().newInstance();
  }

  /**
   * A subclass must directly extend ApiResponse with a concrete class argument, and that class
   * needs a no-argument constructor for newInstance.
   */
  protected Class<T> getDataClass() {
    Class<T> clazz =
        (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    return clazz;
  }
}
