/*
 * Callbacks from ReadPager for a center tap or paging past either end.
 */
package cn.valberex.views.read;

public interface PageClickListener {
	public void onCenterClick();
	
	public void onNextEdge(int position);
	
	public void onPrevEdge(int position);
}
