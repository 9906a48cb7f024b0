/*
 * Reader screen. The arguments give the cartoon and section ids. onViewCreated binds the views,
 * reads the ids, installs a ReadPagerAdapter and wires the listeners, then loads the starting
 * section through ChapterLoader. SectionLoadCallback adds each loaded section's segments to the
 * adapter. ReadPageListener calls loadPage for neighbouring sections and toggleTitleBar on center
 * taps.
 */
package cn.valberex.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valberex.adapter.ReadPagerAdapter;
import cn.valberex.loader.ChapterLoader;
import cn.valberex.model.ChapterSegment;
import cn.valberex.ui.fragment.BaseFragment;
import cn.valberex.views.read.ReadPager;
import cn.valberex.zhaixi.R;

import java.util.ArrayList;
import java.util.List;

public class ReadFragment extends BaseFragment {
    ReadPager readPager;
    ReadPagerAdapter pageAdapter;
    TextView nameView;
    private RelativeLayout titleBarLayout;
    private int cartoonId;

    private List<ChapterSegment> pages;
    private int sectionId;

    /**
     * Starts true to match the INVISIBLE state that bindViews sets.
     */
    private boolean barHidden = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pages = new ArrayList<>();
        return inflater.inflate(R.layout.fragment_read, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        bindViews(view);

        // Without arguments both ids keep their default of 0.
        readArguments();

        // Must come before bindListeners and loadPage, because the page listener and the load
        // callback both use pageAdapter.
        setupAdapter();

        bindListeners(view);

        loadPage(view.getContext(), sectionId, true);

    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            cartoonId = args.getInt("read_cartoon_id");
            sectionId = args.getInt("read_section_id");
        }
    }

    private void setupAdapter() {
        pageAdapter = new ReadPagerAdapter();
        readPager.setAdapter(pageAdapter);

    }

    private void bindViews(View view) {
        titleBarLayout = (RelativeLayout) view.findViewById(R.id.title_bar_layout);
        // Starts hidden, which matches barHidden starting as true.
        titleBarLayout.setVisibility(View.INVISIBLE);
        nameView = (TextView) view.findViewById(R.id.tv_carton_name);
        readPager = (ReadPager) view.findViewById(R.id.vp_read);
    }

    private void bindListeners(View view) {
        readPager.setOnPageClickListener(new ReadPageListener(this, view));

        view.findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
    }



    /**
     * toLast true appends the section's segments and false puts them in front. The progress shown
     * here is hidden by the callback on both success and failure.
     */
    void loadPage(Context context, int sectionId, boolean toLast) {
        showDefaultProgress();
        ChapterLoader.loadChapter(context, cartoonId, sectionId, new SectionLoadCallback(this, toLast));
    }

    /**
     * Uses INVISIBLE rather than GONE, so the bar keeps its layout space while hidden.
     */
    final void toggleTitleBar() {
        if (barHidden) {
            titleBarLayout.setVisibility(View.VISIBLE);
        } else {
            titleBarLayout.setVisibility(View.INVISIBLE);
        }

        barHidden = !barHidden;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the adapter's items when the fragment is destroyed.
        pageAdapter.clearItems();
    }
}
