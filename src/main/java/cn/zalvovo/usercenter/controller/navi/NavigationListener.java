/*
 * Callbacks NavigationManager fires before a pop and when no screen is left to pop.
 */
package cn.zalvovo.usercenter.controller.navi;

public interface NavigationListener {
	public void onBeforeNavigate();

	public void onRootReached();
}
