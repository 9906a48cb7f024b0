/*
 * Response holds a reply's status code and its still-unparsed data text.
 */
package cn.valberex.api;

public class Response {

	@org.aurora.library.annotation.JsonKey(name = "code")
	public int code;

	@org.aurora.library.annotation.JsonKey(name = "data")
	public String data;

}
