/*
 * Holds one static array of 28 attribute ids; only slots 26 and 27 are filled, in a static block
 * that runs before any code can read them.
 */
package cn.valberex;

import cn.valberex.zhaixi.R;

/**
 * Attribute arrays of the app's views, in ascending id order.
 */
public final class AppStyles {
	/**
	 * TitleBar: [26] the title, [27] the button style (1 user + search, 2 back + search, 3 back).
	 * The slots before them are not read.
	 */
	public static final int[] ActionBar = new int[28];

	static {
		ActionBar[26] = R.attr.titleText;
		ActionBar[27] = R.attr.titleStyle;
	}
}
