/*
 * Request carrying a package name, mapped to the JSON key package.
 */
package cn.valberex.model2;

import org.aurora.library.annotation.JsonKey;

import cn.valberex.api.Request;

public class PackageInfo extends Request {
	@JsonKey(name = "package")
	public String packageName;
	public PackageInfo(int method) {
		super(method);
	}

}
