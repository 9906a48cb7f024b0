/*
 * Bridges the sliced layout's exit event to the fragment, whose exitPage by default pops the back
 * stack immediately.
 */
package cn.valberex.ui.fragment;

import org.aurora.library.views.slicenoodles.SliceExitListener;
import org.aurora.library.views.slicenoodles.SlicedNoodlesLayout;

class SliceExitListenerImpl implements SliceExitListener {
	final SlicedFragment fragment;

	SliceExitListenerImpl(SlicedFragment slicedfragment) {
		fragment = slicedfragment;
	}

	@Override
	public void onSliceExit(SlicedNoodlesLayout layout) {
		fragment.exitPage();
	}
}
