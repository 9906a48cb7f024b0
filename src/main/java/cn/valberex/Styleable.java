package cn.valberex;

import cn.valberex.zhaixi.R;

/**
 * Attribute arrays of the around views, in ascending id order.
 */
public final class Styleable {
	/**
	 * TasksCompletedView: 0 the circle radius, 1 the ring width, 2 the circle colour, 3 the ring
	 * colour.
	 */
	public static final int[] TasksCompletedView = { R.attr.circleRadius, R.attr.ringWidth,
			R.attr.circleColor, R.attr.ringColor };
}
