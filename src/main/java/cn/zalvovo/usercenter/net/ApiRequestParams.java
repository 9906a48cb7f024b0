/*
 * Base request body: subclasses add JsonField fields, and getBody serializes every annotated
 * field, including action and client_id, into JSON bytes through JsonMapper.
 */
package cn.zalvovo.usercenter.net;

import org.json.JSONException;
import org.json.JSONObject;

import cn.zalvovo.usercenter.request.BodyProvider;
import cn.zalvovo.usercenter.request.DataParseException;

public abstract class ApiRequestParams extends BodyProvider {
  @JsonField("action")
  protected int action;
  @JsonField("client_id")
  protected int clientId = 178664677;

  /**
   * getAction runs inside this constructor, before subclass field initializers, so it must return
   * a value that does not depend on subclass instance fields.
   */
  public ApiRequestParams() {
    initAction();
  }

  private void initAction() {
    action = getAction();
  }

  protected abstract int getAction();

  private JSONObject toJsonBody() throws JSONException, IllegalAccessException {
    return JsonMapper.toJson(this);
  }

  @Override
  public byte[] getBody() throws DataParseException {
    try {
      return toJsonBody().toString().getBytes();
    } catch (Exception e) {
      throw new DataParseException(e);
    }
  }
}
