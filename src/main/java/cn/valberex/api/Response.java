package cn.valberex.api;

public class Response {

	@org.aurora.library.c.a(a = "code")
	public int code;

	@org.aurora.library.c.a(a = "data")
	public String data;

}
