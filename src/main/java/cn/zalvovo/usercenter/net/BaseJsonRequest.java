/*
 * Same parsing as ApiRequest, but with a caller-supplied URL and an extra case that accepts a null
 * data member. parseResponse builds the response type from the subclass's type argument, fills it
 * through JsonMapper, and maps data into parsedData or items.
 */
package cn.zalvovo.usercenter.net;

import com.android.volley.Response;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import cn.zalvovo.usercenter.request.BodyProvider;
import cn.zalvovo.usercenter.request.DataParseException;
import cn.zalvovo.usercenter.request.ParsedRequest;
import cn.zalvovo.usercenter.request.util.DebugLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseJsonRequest<T extends ApiResponse> extends ParsedRequest {
  public BaseJsonRequest(String url, BodyProvider bodyProvider, Response.Listener listener, Response.ErrorListener errorListener) {
    super(url, bodyProvider, listener, errorListener);
  }

  @Override
  protected Object parseData(byte[] data) throws DataParseException {
    return parseResponse(data);
  }

  protected T parseResponse(byte[] data) throws DataParseException {
    T result = null;
    try {
      result = newResponseInstance();
      JSONObject responseJsonObj = new JSONObject(new String(data));
      JsonMapper.fromJson(result, responseJsonObj);
      // A JSON null in data is kept as JSONObject.NULL, whose text is "null"; the third branch
      // below matches that text.
      String text = result.data.toString();
      if (result.data instanceof JSONObject) {
        Object item = result.newDataInstance();
        if (item != null) {
          JsonMapper.fromJson(item, (JSONObject) result.data);
        }
        result.parsedData = item;
      } else if (result.data instanceof JSONArray) {
        List items = result.initItems();
        JSONArray jsonArray = (JSONArray) result.data;
        for (int i = 0; i < jsonArray.length(); i++) {
          Object item = result.newDataInstance();
          if (item != null) {
            JsonMapper.fromJson(item, jsonArray.getJSONObject(i));
            result.addItem(item);
          }
        }
        result.parsedData = items;
      } else if(text.equals("null")){
        DebugLogger.debug("result.data == null");
        result.data = "";
      }else{
        throw new DataParseException("can't parse param data");
      }
    } catch (IllegalAccessException e) {
      DebugLogger.error(e);
    } catch (InstantiationException e) {
      DebugLogger.error(e);
    } catch (ClassCastException e) {
      DebugLogger.error(e);
    } catch (JSONException e) {
      throw new DataParseException(e);
    }

    return result;
  }

  protected T newResponseInstance() throws IllegalAccessException, InstantiationException {
    return getResponseClass().newInstance();
  }

  /**
   * 由于T number实例化的时候被擦除了，所以要想获取T的类型必须在运行时动态的来获取T的类型
   */
  protected Class<T> getResponseClass() {
    Class<T> clazz =
        (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    return clazz;
  }
}
