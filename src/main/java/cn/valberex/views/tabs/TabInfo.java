/*
 * Holds a tab's fragment class, its arguments and the tag learned later.
 */
package cn.valberex.views.tabs;

import android.os.Bundle;

public final class TabInfo {

	final Class<?> clazz;
	final Bundle	args;
	String				tag;

	TabInfo(final Class<?> _clazz, final Bundle _args) {
		clazz = _clazz;
		args = _args;
	}
}
