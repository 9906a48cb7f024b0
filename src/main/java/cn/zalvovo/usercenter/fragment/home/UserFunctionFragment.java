/*
 * Inflates the function grid and, once the view exists, attaches one click listener to each of the
 * four entries; every listener receives this fragment.
 */
package cn.zalvovo.usercenter.fragment.home;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.zalvovo.usercenter.IdRes;
import cn.zalvovo.usercenter.LayoutRes;

/**
 * Function grid of the home screen: messages, collection, app recommendations and settings.
 * NavigationManager.showUserFunction adds it under the tag "UserFunctionFragment".
 */
public class UserFunctionFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the Fragment framework adds the returned view to container
		// itself.
		return inflater.inflate(LayoutRes.fragment_user_center_home_function, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Listeners are attached here, after inflation, because the entries exist only then; a
		// missing id would make findViewById return null and this call throw NullPointerException.
		view.findViewById(IdRes.fun_msg).setOnClickListener(new MsgClickListener(this));
		view.findViewById(IdRes.fun_collection).setOnClickListener(new CollectionClickListener(this));
		view.findViewById(IdRes.fun_app_recommended).setOnClickListener(new AdClickListener(this));
		view.findViewById(IdRes.fun_setting).setOnClickListener(new SettingClickListener(this));
	}
}
