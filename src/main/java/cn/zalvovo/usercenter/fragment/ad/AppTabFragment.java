/*
 * Shows one category of apps in a SuperRecyclerView with pull-to-refresh and load-more, taking the
 * category from the "key" argument. onViewCreated builds the adapter, wires the listeners and
 * starts a first load only when AppRepository has nothing cached. The listeners keep this fragment
 * and read its package fields adapter, recyclerView and category when they fire, so those fields
 * are assigned before any listener is attached.
 */
package cn.zalvovo.usercenter.fragment.ad;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.zalvovo.usercenter.ColorRes;
import cn.zalvovo.usercenter.DimenRes;
import cn.zalvovo.usercenter.IdRes;
import cn.zalvovo.usercenter.LayoutRes;
import cn.zalvovo.usercenter.controller.app.AppRepository;
import cn.zalvovo.usercenter.fragment.msg.MsgDividerDecoration;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.malinskiy.superrecyclerview.swipe.SparseItemRemoveAnimator;

public class AppTabFragment extends Fragment {

	AppListAdapter adapter;

	SuperRecyclerView recyclerView;

	int category;
	private int page = 0;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(LayoutRes.fragment_user_center_ad_item,
				container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Bundle bundle = getArguments();
		// getArguments() must return a Bundle; Bundle.getInt gives 0 when "key" is absent.
		category = bundle.getInt("key");
		adapter = new AppListAdapter(
				getActivity(), category);
		recyclerView = (SuperRecyclerView) view
				.findViewById(IdRes.list_ad);
		recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));

		MsgDividerDecoration divider = new MsgDividerDecoration(LinearLayoutManager.HORIZONTAL);
		divider.setColor(view.getResources().getColor(ColorRes.divider_main));
		divider.setDividerSize(view.getResources().getDimensionPixelSize(
				DimenRes.divider_height_normal));

		recyclerView.addItemDecoration(divider);

		recyclerView.getRecyclerView().setItemAnimator(
				new SparseItemRemoveAnimator());

		// DismissListener refuses every position, so swipe-to-dismiss is wired but no row can be
		// removed this way.
		recyclerView.setupSwipeToDismiss(new DismissListener(this));
		recyclerView.setRefreshListener(new RefreshListener(this));
		recyclerView.setOnMoreListener(new LoadMoreListener(this));
		recyclerView.setAdapter(adapter);
		// The list is loaded only when AppRepository has none for this category. Otherwise the
		// existing list is shown as is.
		if (AppRepository.getInstance().getCachedApps(
				category) == null) {
			// adapter.getItemCount() is 0 here, since the list is still null.
			AppRepository.getInstance().loadApps(category,
					adapter.getItemCount(), new AdLoadCallback(this));
		}
	}

}
