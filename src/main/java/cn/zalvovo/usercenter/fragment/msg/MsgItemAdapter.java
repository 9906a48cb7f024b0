/*
 * Feeds the message-center list straight from MessageManager's shared message list. The item count
 * is that list's size, and each row binds the message at the same position. Rows are inflated from
 * the message item layout, and their swipe layout is set to be dragged from the right edge in
 * pull-out mode.
 */
package cn.zalvovo.usercenter.fragment.msg;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.zalvovo.usercenter.LayoutRes;
import cn.zalvovo.usercenter.controller.message.Message;
import cn.zalvovo.usercenter.controller.message.MessageManager;
import com.malinskiy.superrecyclerview.swipe.BaseSwipeAdapter;
import com.malinskiy.superrecyclerview.swipe.SwipeLayout;

/**
 * 消息中心的列表Adapter
 */
public class MsgItemAdapter extends BaseSwipeAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes.layout_msg_item, parent, false);
        SwipeLayout swipeLayout = new MsgItemViewHolder(this, itemView).swipeLayout;
        swipeLayout.setDragEdge(SwipeLayout.DragEdge.Right);
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        return new MsgItemViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // No local copy is kept. Any change to MessageManager's list must be followed by an
        // adapter notification so that rows and count stay in step.
        Message msg = MessageManager.getInstance().getMessages().get(position);
        ((MsgItemViewHolder) holder).bindMessage(msg);
    }

    @Override public int getItemCount() {
        return MessageManager.getInstance().getMessages().size();
    }

}
