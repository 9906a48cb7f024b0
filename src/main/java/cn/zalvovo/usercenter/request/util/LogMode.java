/*
 * Logging states: Unknown until detection runs, then Debug or Online.
 */
package cn.zalvovo.usercenter.request.util;

enum LogMode {
	Debug, Online, Unknown
}
