/*
 * Supplies the raw request body bytes, or fails with DataParseException.
 */
package cn.zalvovo.usercenter.request;

public abstract class BodyProvider {

	public abstract byte[] getBody() throws DataParseException;
}
