/*
 * Decides whether a parsed response reaches the listener or becomes an error.
 */
package cn.zalvovo.usercenter.request;

public interface ResponseValidator<T> {

	boolean isValid(T response) throws DataParseException;
}
