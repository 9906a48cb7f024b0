/*
 * When the result list asks for more items, shows the bottom progress indicator and runs search
 * with refresh false for the owner's current keyword.
 */
package cn.zalvovo.usercenter.fragment.search2;

import com.malinskiy.superrecyclerview.OnMoreListener;

class LoadMoreListener implements OnMoreListener {
    final SearchResultFragment owner;

    LoadMoreListener(SearchResultFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        owner.resultList.showMoreProgress();
        owner.search(false, owner.keyword, new SearchLoadCallback(owner));
    }
}
