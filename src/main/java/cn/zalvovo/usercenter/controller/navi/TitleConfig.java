/*
 * Describes how the title bar looks for one screen: title text, an optional background resource or
 * view, a shadow style, visibility, and an optional view that replaces the title.
 * NavigationManager hands it to the ScreenChangeListener and also uses the title as the fragment
 * tag.
 */
package cn.zalvovo.usercenter.controller.navi;

import android.view.View;

import cn.zalvovo.usercenter.DrawableRes;

/**
 * titleBar配置信息
 */
public class TitleConfig {
	private String title;
	/**
	 * Stays -1 with every constructor that takes no background resource.
	 */
	private int titleBg = -1;
	/**
	 * Every constructor sets this true, and nothing changes it afterwards.
	 */
	private boolean showShadow;
	private int shadowType;
	private boolean visible;
	// 直接替换 titleBar 的一些操作
	private View titleView;
	private View bgView;

	public TitleConfig(String title, int shadowType) {
		this(title, -1, shadowType);
	}

	/**
	 * A config built from views gets an empty title and no background resource.
	 */
	public TitleConfig(View titleView, View bgView, int shadowType) {
		this("", shadowType);
		this.titleView = titleView;
		this.bgView = bgView;
	}

	public TitleConfig(String title, int titleBg, int shadowType) {
		this.title = title;
		this.titleBg = titleBg;
		showShadow = true;
		this.shadowType = shadowType;
		visible = true;
	}

	public TitleConfig(String title, View bgView, int shadowType) {
		this.title = title;
		this.bgView = bgView;
		showShadow = true;
		this.shadowType = shadowType;
		visible = true;
	}

	/**
	 * Shadow type 2 has no case in getShadowRes, so it falls to the gray default.
	 */
	public TitleConfig(String title) {
		this(title, 2);
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public String getTitle() {
		return title;
	}

	public int getTitleBg() {
		return titleBg;
	}

	public boolean isShowShadow() {
		return showShadow;
	}

	public View getTitleView() {
		return titleView;
	}

	public View getBgView() {
		return bgView;
	}

	/**
	 * Maps 0 to green, 1 to white and 3 to full white. Any other value, such as the 2 set by the
	 * title-only constructor, gives the gray down shadow.
	 */
	public int getShadowRes() {
		int ret;
		switch (shadowType) {
		case 0:
			ret = DrawableRes.shadow_down_green;
			break;
		case 1:
			ret = DrawableRes.shadow_down_white;
			break;
		case 3:
			ret = DrawableRes.shadow_full_white;
			break;

		default:
			ret = DrawableRes.shadow_down_gray;
			break;
		}
		return ret;
	}

	@Override
	public String toString() {
		return "Title:" + title + "/TitleBg:" + titleBg + "/ShowShadow:" + showShadow
				+ "/ShadowType" + shadowType;
	}
}
