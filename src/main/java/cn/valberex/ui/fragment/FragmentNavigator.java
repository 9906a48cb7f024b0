/*
 * Static helpers that open the comment, reading and detail screens. Each packs ids or a model into
 * a Bundle under fixed keys and hands a new fragment to the caller's addFragment. That places the
 * fragment in R.id.main with a generated back-stack name, after popping the caller's previous
 * child.
 */
package cn.valberex.ui.fragment;

import android.os.Bundle;

import cn.valberex.model.CartoonInfo;
import cn.valberex.ui.CartoonDetailFragment;
import cn.valberex.ui.CommentFragment;
import cn.valberex.ui.ReadFragment;

public class FragmentNavigator {
	public static void openComment(BaseFragment fragment, int section_id) {
		Bundle bundle = new Bundle();
		bundle.putInt("read_section_id", section_id);
		CommentFragment commentFragment = new CommentFragment();
		fragment.addFragment(commentFragment, bundle);
	}
	
	public static void openRead(BaseFragment fragment, int cartoon_id, int section_id)
	{
		Bundle bundle = new Bundle();
		bundle.putInt("read_cartoon_id", cartoon_id);
		bundle.putInt("read_section_id", section_id);
		ReadFragment readFragment = new ReadFragment();
		fragment.addFragment(readFragment, bundle);
	}
	
	public static void openDetail(BaseFragment fragment, CartoonInfo model)
	{
		Bundle bundle = new Bundle();
		// putSerializable requires CartoonInfo to be Serializable, and the detail fragment
		// receives the model through its arguments.
		bundle.putSerializable("cartoon_detail_action", model);
		CartoonDetailFragment detailFragment = new CartoonDetailFragment();
		fragment.addFragment(detailFragment, bundle);
	}
}
