/*
 * Once the view exists, setupTitleBar wires the back arrow, the submit text and the search input,
 * and setupList builds the adapter over the fragment's results list and adds its divider,
 * animator, swipe, refresh and load-more handlers. Searches go through the CartoonService
 * singleton with a SearchResultCallback holding the fragment, and onResume starts a refreshed
 * search from the arguments.
 */
package cn.zalvovo.usercenter.fragment.search2;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.zalvovo.usercenter.ColorRes;
import cn.zalvovo.usercenter.DimenRes;
import cn.zalvovo.usercenter.DrawableRes;
import cn.zalvovo.usercenter.IdRes;
import cn.zalvovo.usercenter.LayoutRes;
import cn.zalvovo.usercenter.controller.LoadingCallback;
import cn.zalvovo.usercenter.controller.cartoon.Cartoon;
import cn.zalvovo.usercenter.controller.cartoon.CartoonCallback;
import cn.zalvovo.usercenter.controller.cartoon.CartoonService;
import cn.zalvovo.usercenter.fragment.msg.MsgDividerDecoration;
import cn.zalvovo.usercenter.view.BackArrowDrawable;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results screen with its own title bar: back arrow, search input and a "搜索" submit text.
 * Results are paged 10 at a time.
 */
public class SearchResultFragment extends Fragment {
    /**
     * Search input, found inside centerContainer once layout_search_edit is inflated; null before
     * onViewCreated.
     */
    EditText searchEdit;
    SuperRecyclerView resultList;
    SearchResultAdapter resultAdapter;
    private CartoonCallback listener;
    /**
     * Starts empty and is handed to SearchResultAdapter when setupList runs; it lives as long as
     * the fragment, not the view.
     */
    List<Cartoon> results = new ArrayList<>();
    /**
     * Set from the arguments on each onResume; null until then, or when the argument is missing.
     */
    String keyword;

    private View titleContainer;
    private View shadowView;
    private ViewGroup centerContainer;
    private ViewGroup rightContainer;
    private View backView;


    /**
     * Uses titleContainer and shadowView, so it works only after setupTitleBar's lookups, which is
     * why it is called last there.
     */
    private void applyBackground() {
        titleContainer.setBackgroundColor(Color.WHITE);
        shadowView.setBackgroundResource(DrawableRes.shadow_down_gray);
    }

    /**
     * listener must be set through setListener before the view is created. Calling it
     * later does not reach the adapter.
     */
    private void setupList(View view) {
        // A new adapter is made on each view creation, so a rebuilt view replaces resultAdapter
        // while results stays the same list object.
        resultAdapter = new SearchResultAdapter(view.getContext(), results);
        resultList = (SuperRecyclerView) view.findViewById(IdRes.search_list);
        resultList.setLayoutManager(new LinearLayoutManager(view.getContext()));

        MsgDividerDecoration decoration = new MsgDividerDecoration(LinearLayoutManager.HORIZONTAL);
        decoration.setColor(view.getResources().getColor(ColorRes.divider_main));
        decoration.setDividerSize(view.getResources().getDimensionPixelSize(DimenRes.divider_height_normal));
        // Dividers use divider_main and the normal divider height.
        resultList.addItemDecoration(decoration);

        // The animator goes on the RecyclerView that SuperRecyclerView wraps; swipe, refresh and
        // load-more each get a listener holding this fragment.
        resultList.getRecyclerView().setItemAnimator(new com.malinskiy.superrecyclerview.swipe.SparseItemRemoveAnimator());
        resultList.setupSwipeToDismiss(new SwipeListener(this));
        resultList.setRefreshListener(new RefreshListener(this));
        resultList.setOnMoreListener(new LoadMoreListener(this));

        // The callback is handed over before setAdapter, so it is in place before any row is
        // bound.
        resultAdapter.setListener(listener);
        resultList.setAdapter(resultAdapter);
    }

    private void setupTitleBar(View view) {
        titleContainer = view.findViewById(IdRes.title_container_main);
        shadowView = view.findViewById(IdRes.title_container_shadow);
        centerContainer = (ViewGroup) view.findViewById(IdRes.title_container_center);
        rightContainer = (ViewGroup) view.findViewById(IdRes.title_container_right);
        backView = view.findViewById(IdRes.title_container_back);

        ImageButton back = (ImageButton) view.findViewById(IdRes.btn_back);
        BackArrowDrawable backArrow = new BackArrowDrawable(view.getResources());
        backArrow.setColor(view.getResources().getColor(ColorRes.btn_main));
        // Progress 1 opens the head fully, so the button shows the complete arrow rather than a
        // bare bar.
        backArrow.setProgress(1.0f);
        back.setImageDrawable(backArrow);
        // The listener goes on the back container, not on the ImageButton inside it.
        backView.setOnClickListener(new ResultBackClickListener(this));

        TextView searchButton = new TextView(view.getContext());
        searchButton.setText("搜索");
        searchButton.setTextColor(Color.BLACK);
        searchButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        // The whole right container takes the click, not just the text.
        rightContainer.addView(searchButton);
        rightContainer.setOnClickListener(new SubmitClickListener(this));

        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        // With a non-null root, inflate attaches the layout and returns centerContainer, so the
        // lookup below searches centerContainer.
        View searchInputLayout = inflater.inflate(LayoutRes.layout_search_edit, centerContainer);
        searchEdit = (EditText) searchInputLayout.findViewById(IdRes.edt_search);

        applyBackground();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(LayoutRes.fragment_user_center_outside_search_content, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupTitleBar(view);
        setupList(view);
    }

    public void setListener(CartoonCallback listener) {
        this.listener = listener;
    }

    /**
     * An empty or null keyword does nothing, and listCallback is then never called. Offset is 0 on
     * refresh, otherwise the current count: with 20 shown, it asks for items 20–29.
     */
    public void search(boolean refresh, String keyword, LoadingCallback listCallback) {
        // TextUtils.isEmpty is true for both null and "", so onStart is called only when a request
        // is actually sent.
        if (!TextUtils.isEmpty(keyword)) {
            listCallback.onStart();
            // With refresh false this reads resultAdapter, so a load-more search needs
            // onViewCreated to have run first.
            int offset = refresh ? 0 : resultAdapter.getItemCount();
            // Page size is fixed at 10; the refresh flag and listCallback travel on to
            // SearchResultCallback.
            CartoonService.getInstance().requestSearch(offset, 10, keyword,
                    new SearchResultCallback(this, refresh, listCallback));
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, so coming back to this screen repeats the search from offset 0.
        super.onResume();
        // Reads the keyword stored under "outside_search_bundle" and runs a refreshed search with
        // it.
        if (getArguments() != null) {
            // Cast to String: a value of another type under this key throws ClassCastException,
            // and a missing key gives null, which search ignores.
            keyword = (String) getArguments().get("outside_search_bundle");
            search(true, keyword, new SearchLoadCallback(this));
        }
    }
}
