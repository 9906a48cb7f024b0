/*
 * Wraps a subclass's content in a SlicedNoodlesExitLayout so the user can slide the page away.
 * Subclasses supply createContentView instead of overriding onCreateView. The layout's exit
 * listener calls exitPage, and its touch-intercept adapter decides when the layout takes over a
 * gesture.
 */
package cn.valberex.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.aurora.library.views.slicenoodles.InterceptTouchEventAdapter;
import org.aurora.library.views.slicenoodles.SlicedNoodlesExitLayout;

public abstract class SlicedFragment extends BaseFragment {
	private SlicedNoodlesExitLayout sliceLayout;

	private InterceptTouchEventAdapter createInterceptAdapter() {
		return new TouchInterceptAdapterImpl(this);
	}

	// called when the page has been sliced away
	protected void exitPage() {
		popBackStackNow();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		FragmentActivity activity = getActivity();
		sliceLayout = new SlicedNoodlesExitLayout(activity);
		sliceLayout
				.setSliceExitListener(new SliceExitListenerImpl(this));
		// The adapter can only be set after sliceLayout exists. The content is inflated with
		// sliceLayout as its container and then added to fill it with RelativeLayout params.
		setTouchInterceptAdapter(createInterceptAdapter());
		View contentView = createContentView(inflater, sliceLayout,
				savedInstanceState);
		sliceLayout.addView(contentView, new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		return sliceLayout;
	}

	protected abstract View createContentView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState);

	/**
	 * Calling this before onCreateView has created sliceLayout throws a NullPointerException.
	 */
	public void setTouchInterceptAdapter(InterceptTouchEventAdapter adapter) {
		sliceLayout.setInterceptTouchEventAdapter(adapter);
	}
}
