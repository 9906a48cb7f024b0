package cn.valberex.model2;

import org.aurora.library.annotation.Key;

import cn.valberex.api.Request;

/**
 * The key is package, a Java keyword, so the field is named packageName.
 */
public class PackageInfo extends Request {
	@Key(name = "package")
	public String packageName;
	public PackageInfo(int method) {
		super(method);
	}

}
