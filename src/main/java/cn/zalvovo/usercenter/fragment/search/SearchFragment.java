/*
 * Search screen whose title bar, built through TitleConfig, carries an EditText with a hint and a
 * TextView labelled 搜索 in place of a plain title string. The body is the inflated search layout,
 * and no view wiring is done after creation.
 */
package cn.zalvovo.usercenter.fragment.search;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.zalvovo.usercenter.LayoutRes;
import cn.zalvovo.usercenter.controller.navi.TitleConfig;
import cn.zalvovo.usercenter.controller.navi.UserCenterAbsFragment;

/**
 * 搜索界面
 */
public class SearchFragment extends UserCenterAbsFragment {

    /**
     * Both fields are null until createTitleConfig runs, and each call replaces them with new
     * views.
     */
    EditText editText;
    TextView textView;

    @Override
    protected TitleConfig createTitleConfig(Context context){
        editText = new EditText(context);
        // A hint, so the prompt never mixes with what the user types.
        editText.setHint("请输入我查找关键字");
        textView = new TextView(context);
        textView.setText("搜索");
        return new TitleConfig(
                editText,textView,1);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_user_center_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only the base class's handling runs; nothing in the search layout is bound here.
        super.onViewCreated(view, savedInstanceState);
    }
}
