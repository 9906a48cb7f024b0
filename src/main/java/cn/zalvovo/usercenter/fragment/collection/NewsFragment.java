/*
 * Tab page with no logic of its own that inflates the news collection layout. The view is inflated
 * without attaching it, so the tab group's pager can place it.
 */
package cn.zalvovo.usercenter.fragment.collection;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.zalvovo.usercenter.LayoutRes;

public class NewsFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_user_center_collection_item_news, container, false);
    }
}
