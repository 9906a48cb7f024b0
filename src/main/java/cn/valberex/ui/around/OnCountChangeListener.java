/*
 * Callback for a change in how many images are selected; SelectClickListener reports counts
 * through it.
 */
package cn.valberex.ui.around;

public interface OnCountChangeListener {
	public void onCountChanged(int count);
}
