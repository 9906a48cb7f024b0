package cn.zalvovo.usercenter.fragment.search2;

/**
 * Load-more asks for the next page, using the current item count as the offset.
 */
class LoadMoreListener implements cn.zalvovo.usercenter.view.superrecyclerview.a {
    final SearchFragment owner;

    LoadMoreListener(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        owner.resultList.c();
        owner.search(false, owner.keyword, new SearchLoadCallback(owner));
    }
}
