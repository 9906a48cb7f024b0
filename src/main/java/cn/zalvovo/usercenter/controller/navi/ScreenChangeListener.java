/*
 * Receives the title bar config of whichever screen becomes topmost after a push or pop.
 */
package cn.zalvovo.usercenter.controller.navi;

public interface ScreenChangeListener {
	public void onScreenPushed(TitleConfig title);

	public void onScreenPopped(TitleConfig title);
}
