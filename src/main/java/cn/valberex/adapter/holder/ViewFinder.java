/*
 * Finds child views by id and caches each result in a SparseArray stored as the parent's tag, so
 * the parent's tag must hold nothing else.
 */
package cn.valberex.adapter.holder;

import android.util.SparseArray;
import android.view.View;

public class ViewFinder {
	@SuppressWarnings("unchecked")
	public static <T extends View> T findView(View parent, int viewId) {
		SparseArray<View> vs = (SparseArray<View>) parent.getTag();
		if (vs == null) {
			vs = new SparseArray<View>();
			parent.setTag(vs);
		}
		View v = vs.get(viewId);
		if (v == null) {
			v = parent.findViewById(viewId);
			vs.put(viewId, v);
		}
		return (T)v;
	}
}
