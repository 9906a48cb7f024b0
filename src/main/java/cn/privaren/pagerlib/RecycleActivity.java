/*
 * Demo screen that fills a ViewPager with one pending item and one ready item. After five seconds,
 * ReadyRunnable switches the pending item to READY.
 */
package cn.privaren.pagerlib;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class RecycleActivity extends Activity {
    /**
     * Package-visible so that ReadyRunnable can hand the same adapter back to the pager.
     */
    PagerAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_recycle);
        ViewPager pager = (ViewPager)findViewById(ViewIds.list_string);

        PageItem<String> readyItem = new PageItem<String>();
        readyItem.setValue("aaa");
        readyItem.setStatus(LoadStatus.READY);

        PageItem<String> pendingItem = new PageItem<String>();
        pendingItem.setValue("bbb");
        pendingItem.setStatus(LoadStatus.PENDING);

        List<PageItem<String>> list = new ArrayList<>();
        // The pending page comes first, so the first page shows a spinner until the delayed task
        // runs.
        list.add(pendingItem);
        list.add(readyItem);
        adapter= new ItemPagerAdapter(list);
        pager.setAdapter(adapter);

        // Created in onCreate, so it posts to the main thread and the runnable runs on the UI
        // thread after 5000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new ReadyRunnable(this, pendingItem, pager), 5000);
    }
}
