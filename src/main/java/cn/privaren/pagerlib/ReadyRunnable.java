/*
 * Delayed task that marks one item READY and gives the activity's adapter to the pager again. This
 * makes the pager rebuild its pages, so the item's page is bound with its new status and shows
 * text instead of the spinner.
 */
package cn.privaren.pagerlib;

import android.support.v4.view.ViewPager;

class ReadyRunnable implements Runnable {
    final RecycleActivity activity;
    final PageItem item;
    final ViewPager pager;
    ReadyRunnable(RecycleActivity activity, PageItem item, ViewPager pager){
        this.activity = activity;
        this.item = item;
        this.pager = pager;
    }
    @Override
    public void run() {
        System.out.println("post runnable");
        item.setStatus(LoadStatus.READY);
        pager.setAdapter(activity.adapter);
        System.out.println("post runnable finish");
    }
}
