/*
 * The search entry screen: a title bar with a back arrow, a search box and a text button, above
 * two grids of hot tags and recommended apps filled from CartoonService. onViewCreated runs
 * setupTitleBar, setupGrids, then requestData, since requestData shows loadingLayout and its
 * callbacks write into hotTagAdapter and recommendAdapter, all assigned in setupGrids. The
 * listeners and callbacks keep this fragment and read its package fields searchEdit, loadingLayout
 * and the two adapters when they fire.
 */
package cn.zalvovo.usercenter.fragment.search2;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.zalvovo.usercenter.ColorRes;
import cn.zalvovo.usercenter.DrawableRes;
import cn.zalvovo.usercenter.IdRes;
import cn.zalvovo.usercenter.LayoutRes;
import cn.zalvovo.usercenter.controller.cartoon.CartoonService;
import cn.valberex.util.KeyboardUtil;
import cn.zalvovo.usercenter.view.BackArrowDrawable;
import cn.zalvovo.usercenter.view.ScrollableGridView;

import java.lang.reflect.Field;

public class OutsideSearchFragment extends Fragment {

	private View titleContainer;
	private View shadowView;
	private ViewGroup centerContainer;
	private ViewGroup rightContainer;
	private View backView;

	EditText searchEdit;

	ViewGroup loadingLayout;

	HotTagAdapter hotTagAdapter;

	RecommendAdapter recommendAdapter;

	/**
	 * Called at the end of setupTitleBar, once titleContainer and shadowView are assigned.
	 */
	private void applyBackground() {

		titleContainer.setBackgroundColor(Color.WHITE);

		shadowView.setBackgroundResource(DrawableRes.shadow_down_gray);
	}

	private void requestData() {
		// The layout is shown before both requests start; only RecommendCallback hides it again,
		// on success or on failure.
		loadingLayout.setVisibility(View.VISIBLE);
		CartoonService.getInstance().requestHome(new HotTagCallback(this));
		CartoonService.getInstance().requestRecommend(
				new RecommendCallback(this));
	}

	private void setupGrids(View view) {

		loadingLayout = (ViewGroup) view
				.findViewById(IdRes.outside_search_loading_layout);

		ScrollableGridView hottagView = (ScrollableGridView) view
				.findViewById(IdRes.outside_search_hottag);
		hotTagAdapter = new HotTagAdapter();
		hottagView.setAdapter(hotTagAdapter);
		// Only the tag grid gets a click listener; the recommend grid gets none here.
		hottagView.setOnItemClickListener(new HotTagClickListener(this));

		ScrollableGridView recommendView = (ScrollableGridView) view
				.findViewById(IdRes.outside_search_recommend_app);
		recommendAdapter = new RecommendAdapter(view.getContext());
		recommendView.setAdapter(recommendAdapter);
	}

	private void setupTitleBar(View view) {
		titleContainer = view.findViewById(IdRes.title_container_main);
		shadowView = view.findViewById(IdRes.title_container_shadow);

		centerContainer = (ViewGroup) view
				.findViewById(IdRes.title_container_center);
		rightContainer = (ViewGroup) view
				.findViewById(IdRes.title_container_right);
		backView = view.findViewById(IdRes.title_container_back);

		ImageButton backBtn = (ImageButton) view
				.findViewById(IdRes.btn_back);
		BackArrowDrawable icon = new BackArrowDrawable(view.getResources());
		icon.setColor(view.getResources().getColor(ColorRes.btn_main));
		icon.setProgress(1.0f);
		backBtn.setImageDrawable(icon);

		// The click target is the whole back container, not only the arrow button inside it.
		backView.setOnClickListener(new BackClickListener(this));

		TextView rightText = new TextView(view.getContext());
		rightText.setText("搜索");
		rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		rightText
				.setTextColor(Color.BLACK);
		rightContainer.addView(rightText);
		// The whole right container acts as the search button, around a 16 sp black text label
		// added in code.
		rightContainer.setOnClickListener(new SearchClickListener(this));

		// Inflating with a root and no attach flag attaches the layout to centerContainer and
		// returns centerContainer itself, so the search field is looked up within that container.
		View edtSearchLayout = LayoutInflater.from(view.getContext()).inflate(
				LayoutRes.layout_search_edit, centerContainer);
		searchEdit = (EditText) edtSearchLayout
				.findViewById(IdRes.edt_search);
		applyBackground();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(LayoutRes.fragment_user_center_outside_search,
				container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		setupTitleBar(view);
		setupGrids(view);

		requestData();
	}

	@Override
	public void onDetach() {
		// super.onDetach() runs before the field is cleared. If the field is missing or cannot be
		// written, a RuntimeException is thrown rather than ignored.
		super.onDetach();
		// Clears the Fragment's internal field mChildFragmentManager via reflection
		try {
			// The lookup is done on the support Fragment class, which declares the field;
			// getDeclaredField does not search it from this subclass.
			Field childFragmentManager = Fragment.class
					.getDeclaredField("mChildFragmentManager");
			childFragmentManager.setAccessible(true);
			childFragmentManager.set(this, null);

		} catch (NoSuchFieldException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {

			throw new RuntimeException(e);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Runs after super.onPause(). It uses searchEdit, which is set only in setupTitleBar.
		KeyboardUtil.hideKeyboard(searchEdit);
	}
}
