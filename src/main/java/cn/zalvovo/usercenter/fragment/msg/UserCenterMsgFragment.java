/*
 * Message-center screen. It inflates its layout, then in onViewCreated wires a SuperRecyclerView
 * with a linear layout manager, themed dividers, a remove animator, swipe-to-dismiss, refresh and
 * load-more listeners, and an adapter that reads MessageManager directly. It then registers a
 * MsgDataCallback with MessageManager and calls clear on it. The refresh and load-more listeners
 * reach the list through the package-visible recyclerView field.
 */
package cn.zalvovo.usercenter.fragment.msg;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.zalvovo.usercenter.ColorRes;
import cn.zalvovo.usercenter.DimenRes;
import cn.zalvovo.usercenter.IdRes;
import cn.zalvovo.usercenter.LayoutRes;
import cn.zalvovo.usercenter.StringRes;
import cn.zalvovo.usercenter.controller.message.MessageManager;
import cn.zalvovo.usercenter.controller.navi.TitleConfig;
import cn.zalvovo.usercenter.controller.navi.UserCenterAbsFragment;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.malinskiy.superrecyclerview.swipe.SparseItemRemoveAnimator;

/**
 * 用户消息中心
 */
public class UserCenterMsgFragment extends UserCenterAbsFragment {

    /**
     * Null until setupList runs in onViewCreated. The listeners dereference it when they fire.
     */
    SuperRecyclerView recyclerView;

    @Override
    protected TitleConfig createTitleConfig(Context context) {
        return new TitleConfig(context.getString(StringRes.fragment_msg_title),
                1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_user_center_msg, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList(view);
    }

    private void setupList(View view) {
        recyclerView = (SuperRecyclerView) view.findViewById(IdRes.list_msg);
        // A LinearLayoutManager built with only a context lays items out vertically, which matches
        // the horizontal bars drawn under each row.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // HORIZONTAL dividers: the decoration draws a bar under each child.
        MsgDividerDecoration msgDivider = new MsgDividerDecoration(LinearLayoutManager.HORIZONTAL);
        msgDivider.setColor(view.getResources().getColor(ColorRes.divider_main));
        // getDimensionPixelSize converts the dimension to whole pixels, which the decoration uses
        // as bar thickness.
        msgDivider.setDividerSize(view.getResources().getDimensionPixelSize(DimenRes.divider_height_normal));
        recyclerView.addItemDecoration(msgDivider);
        // The animator goes on the inner RecyclerView that SuperRecyclerView wraps.
        recyclerView.getRecyclerView().setItemAnimator(new SparseItemRemoveAnimator());
        recyclerView.setupSwipeToDismiss(new MsgSwipeDismissListener(this));
        recyclerView.setRefreshListener(new MsgRefreshListener(this));
        recyclerView.setOnMoreListener(new MsgLoadMoreListener(this));
        MsgItemAdapter adapter = new MsgItemAdapter();
        recyclerView.setAdapter(adapter);
        //MessageManager直接为list提供数据源

        MessageManager.getInstance().setListener(new MsgDataCallback(this, adapter));
        // The callback is registered before clear is called, so it is already in place when clear
        // runs.
        MessageManager.getInstance().clear();
    }

}
