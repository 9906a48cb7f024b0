/*
 * Base fragment that manages two overlays, a loading page and a progress view, placing each in a
 * given container or in the fragment's root view. The shown flags and container ids are kept so
 * onViewCreated can reattach the overlays when the view is recreated, and onDestroyView detaches
 * them. It also adds child fragments to a container with a back-stack name and tag, keeps
 * serializable params across saved state, and reports page start and end for named pages. It also
 * sets up a title bar when the layout has one.
 */
package cn.valberex.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.valberex.util.PageTracker;
import cn.valberex.util.TitleBarHelper;
import cn.valberex.views.loadingpage.LoadingPage;
import cn.valberex.views.title.TitleBar;
import cn.valberex.zhaixi.R;

import java.io.Serializable;

public class BaseFragment extends Fragment {
	private Serializable serializableParams;
	private LoadingPage loadingPage;
	private View progressView;
	private boolean progressShown;
	protected boolean loadingPageShown;
	protected TitleBar titleBar;
	private String stackName;
	/**
	 * -1 means the overlay goes into the fragment's root view instead of a container found by id.
	 */
	private int loadingContainerId = -1;
	private int progressContainerId = -1;// 默认显示在root view布局

	/**
	 * The view is only detached, and the progressView object is kept so a later showProgress can
	 * reuse it.
	 */
	private void removeProgressView() {

		if (progressView != null) {
			ViewGroup parent = (ViewGroup) progressView.getParent();
			if (parent != null) {
				parent.removeView(progressView);
			}
		}
	}

	private View createProgressView() {
		return LayoutInflater.from(getActivity()).inflate(
				R.layout.common_progress_layout, null);
	}

	private void removeLoadingPage() {
		if (loadingPage != null) {
			ViewGroup parent = (ViewGroup) loadingPage.getParent();
			if (parent != null) {
				parent.removeView(loadingPage);
			}
		}
	}

	private LoadingPage createLoadingPage() {
		FragmentActivity activity = getActivity();
		if (activity != null) {
			return new BaseLoadingPage(this, activity);
		}
		return null;
	}

	/**
	 * 
	 * 添加进度条到容器组件中
	 */
	private boolean addViewToContainer(View view, int containerId) {
		// Returns true only when a parent was found, which needs a non-null root and view. A
		// LinearLayout container receives the view at index 0, ahead of its other children, while
		// any other parent gets index -1, which appends it after the existing children.
		ViewGroup parent = null;
		View root = getView();
		int index = -1;
		if (root != null) {
			if (view != null) {
				if (containerId != -1) {
					// The progress container is looked up inside this fragment's view, while
					// addLoadingPage looks its container up in the whole activity.
					parent = (ViewGroup) root.findViewById(containerId);
					if (parent instanceof LinearLayout) {
						index = 0;
					}
				} else {
					parent = (ViewGroup) root;
				}
				if (parent != null) {
					ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.MATCH_PARENT);
					parent.addView(view, index, lp);
				}
			}
		}
		return parent != null;
	}

	private boolean addProgressView(int containerId) {
		return addViewToContainer(progressView, containerId);
	}

	private boolean addLoadingPage(int containerId) {
		ViewGroup parent = null;
		int index = -1;
		if (getView() != null) {
			// 显示在指定容器中
			if (containerId != -1) {
				// The lookup goes through the activity, so the container may sit outside this
				// fragment's own view.
				parent = ((ViewGroup) getActivity().findViewById(
						containerId));
				if (parent instanceof LinearLayout) {
					index = 0;
				}
			} else {
				parent = (ViewGroup) getView();
			}

			if (parent != null) {
				ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				parent.addView(loadingPage, index, lp);
			}
		}
		return parent != null;
	}

	public void popBackStackNow() {
		FragmentActivity activity;
		if ((activity = getActivity()) != null) {
			try {
				activity.getSupportFragmentManager().popBackStackImmediate();
			} catch (IllegalStateException e) {
			}
		}
	}

	public void showDefaultProgress() {
		showProgress(-1);
	}

	public void hideProgress() {
		progressShown = false;
		removeProgressView();
	}

	public void hideLoadingPage() {
		loadingPageShown = false;
		removeLoadingPage();
	}

	// restores the serializable params from the saved state
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			serializableParams = savedInstanceState
					.getSerializable("SerializableParams");
		}
	}

	public void addFragmentToContainer(Fragment fragment, int containerId,
			Bundle bundle, String stackName, String key) {
		// Before a new child is added, the child added earlier through this fragment is popped
		// inclusively with everything above it, so this fragment keeps at most one such child on
		// the stack.
		if (!TextUtils.isEmpty(this.stackName)) {
			popBackStackToName(this.stackName);
			this.stackName = null;
		}
		if (bundle == null) {
			bundle = new Bundle();
		}
		if (stackName == null) {
			// Without a name, the milliseconds and the fragment's hash code are joined as digits,
			// giving a name that is unique in practice.
			stackName = System.currentTimeMillis() + "" + fragment.hashCode();
		}
		bundle.putString("cn.valberex.stackName", stackName);

		this.stackName = stackName;
		if (key == null) {
			// The tag used for the transaction defaults to the back-stack name, and both are
			// passed to the child in its arguments.
			key = stackName;// 默认和task绑定
		}
		bundle.putString("cn.valberex.key", key);
		FragmentActivity activity;
		if ((activity = getActivity()) != null) {
			FragmentTransaction trans = activity.getSupportFragmentManager().beginTransaction();
			fragment.setArguments(bundle);
			trans.add(containerId, fragment, key);
			trans.addToBackStack(stackName);
			trans.commit();
			// Runs the commit at once, so the child is attached by the time this method returns.
			activity.getSupportFragmentManager().executePendingTransactions();
		}
	}

	public void addFragment(Fragment fragment, Bundle bundle) {
		addFragment(fragment, bundle, null, null);
	}

	public void addFragment(Fragment fragment, Bundle bundle, String stackName,
			String key) {
		addFragmentToContainer(fragment, R.id.main, bundle, stackName, key);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Overlays shown before the view existed, or before it was recreated, are reattached here
		// using the stored container ids.
		if (loadingPageShown) {
			addLoadingPage(loadingContainerId);
		}
		if (progressShown) {
			addProgressView(progressContainerId);
		}
		titleBar = (TitleBar) view.findViewById(R.id.title_bar);
		if (titleBar != null) {
			titleBar.setup(this);
		}
	}

	public void popBackStackToName(String stackName) {
		FragmentActivity activity;
		if ((activity = getActivity()) != null) {
			try {
				// The IllegalStateException that the fragment manager throws, for example after
				// state is saved, is swallowed, so the call then does nothing.
				activity.getSupportFragmentManager().popBackStack(stackName,
						FragmentManager.POP_BACK_STACK_INCLUSIVE);
			} catch (IllegalStateException e) {
			}
		}

	}

	/**
	 * Hook called by the loading page's content callback; subclasses override it to start their
	 * data load.
	 */
	public void onReload(Context context) {
	}

	public void setLoadingMessage(String message) {
		if (loadingPage != null) {
			loadingPage.setMessage(message);
		}
	}

	protected String getPageName() {
		return "";
	}

	protected void onChildDestroyed(int key) {

	}

	public void showProgress(int containerId) {
		// The flag makes repeated calls a no-op until hideProgress, so the view is never added
		// twice.
		if (!progressShown) {
			progressShown = true;
			if (progressView == null) {
				progressView = createProgressView();
			}
			progressContainerId = containerId;
			addProgressView(containerId);
		}
	}

	// notifies a parent BaseFragment and removes the overlays and the content views
	@Override
	public void onDestroyView() {
		Fragment parent = getParentFragment();
		if (parent != null && parent instanceof BaseFragment) {
			((BaseFragment) parent).onChildDestroyed(getId());
		}

		removeLoadingPage();
		removeProgressView();
		// The root view is cast to ViewGroup, so subclasses must return a ViewGroup root.
		if (getView() != null) {
			((ViewGroup) getView()).removeAllViews();
		}
		super.onDestroyView();
	}

	public void showLoadingPage(int containerId) {
		// Like showProgress, this is a no-op until hideLoadingPage. showLoading is called before
		// the page is added.
		if (!loadingPageShown) {
			loadingPageShown = true;
			if (loadingPage == null) {
				loadingPage = createLoadingPage();
			}
			loadingContainerId = containerId;
			loadingPage.showLoading();
			addLoadingPage(containerId);

		}
	}

	// keeps the serializable params in the saved state
	@Override
	public void onSaveInstanceState(Bundle outState) {
		if (serializableParams != null) {
			outState.putSerializable("SerializableParams", serializableParams);
		}
		super.onSaveInstanceState(outState);
	}

	// starts tracking the page
	@Override
	public void onResume() {

		super.onResume();
		// The base getPageName returns an empty string, so tracking runs only for subclasses that
		// name their page.
		if (!TextUtils.isEmpty(getPageName())) {
			PageTracker.onPageStart(this, getPageName());
		}
	}

	// ends tracking the page and releases the title bar
	@Override
	public void onPause() {
		if (!TextUtils.isEmpty(getPageName())) {
			PageTracker.onPageEnd(this, getPageName());
		}
		TitleBarHelper.release(getActivity().findViewById(R.id.title_bar));
		super.onPause();
	}
}
