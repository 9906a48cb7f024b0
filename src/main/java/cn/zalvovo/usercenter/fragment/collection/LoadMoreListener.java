/*
 * When the list asks for more rows, this hides the full progress view and appends the next page.
 * The page is offset by the adapter's current item count.
 */
package cn.zalvovo.usercenter.fragment.collection;

import com.malinskiy.superrecyclerview.OnMoreListener;

class LoadMoreListener implements OnMoreListener {
    final UserCenterOutsideCollection outer;

    LoadMoreListener(UserCenterOutsideCollection outer) {
        this.outer = outer;
    }

    @Override
    public void onMoreAsked(int maximumItemPosition, int numberOfItems, int maximumVisibleItemPosition) {
        outer.recyclerView.hideProgress();
        outer.loadData(false, new CollectionLoadCallback(outer));
    }
}
