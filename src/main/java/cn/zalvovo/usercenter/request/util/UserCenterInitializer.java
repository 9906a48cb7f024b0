/*
 * Holds one static no-argument hook whose body is empty, so calling it has no effect.
 */
package cn.zalvovo.usercenter.request.util;

/**
 * Start-up hook of the stand-alone user center, run before the activity sets its content. Nothing
 * needs setting up yet: UserCenterManager.bind prepares the services.
 */
public final class UserCenterInitializer {

	public static void initialize() {
	}
}
