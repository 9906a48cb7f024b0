/*
 * Sends one GET or POST through a new Apache HttpClient with connect and read timeouts and returns
 * the response body as bytes. The result is null for any status other than 200, for a response
 * without an entity, or when an exception is thrown while sending.
 */
package cn.valberex.upload;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public class HttpUtil {
	
	private static HttpClient createClient() {
		BasicHttpParams params = new BasicHttpParams();
		// Both values are in milliseconds: 30000 allows 30 seconds to connect and 30 seconds
		// without data while reading.
		HttpConnectionParams.setConnectionTimeout(params, 30000);
		HttpConnectionParams.setSoTimeout(params, 30000);
		return new DefaultHttpClient(params);
	}
	
	public static byte[] request(String url,HttpEntity params,String requestMethod)
			throws ClientProtocolException, IOException {

		HttpUriRequest httpReq = null;

		byte[] resultData = null;
		try {
			// -- 设置请求方式
			if("POST".equals(requestMethod)){
				httpReq = new HttpPost(url);
				if(params != null){
					((HttpPost) httpReq).setEntity(params);
				}
			}else if("GET".equals(requestMethod)){
				httpReq = new HttpGet(url);
			}
			HttpClient client = createClient();
			HttpResponse response = client.execute(httpReq);

			// 监测请求执行状态
			if (HttpURLConnection.HTTP_OK == response.getStatusLine()
					.getStatusCode()) {
				// 取得响应消息的实体内容
				HttpEntity entity = response.getEntity();
				if (entity != null) {
					resultData = EntityUtils.toByteArray(entity);
				}
			}
		} catch (Exception e) {
			if (httpReq != null) {
				httpReq.abort();
			}
		} finally {
			// The body has already been copied into resultData, so aborting here only releases the
			// connection, on success and failure alike.
			if (httpReq != null) {
				httpReq.abort();
			}
		}

		return resultData;
	}
	

}
