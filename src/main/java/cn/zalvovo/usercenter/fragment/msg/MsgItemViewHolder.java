/*
 * Holds the icon, content and time views of one message row, each found by id once in the
 * constructor, and fills them from a Message. bindMessage shows the default drawable only when the
 * message has no image, sets the content text, and formats the sent time as month-day hour:minute.
 */
package cn.zalvovo.usercenter.fragment.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import cn.zalvovo.usercenter.DrawableRes;
import cn.zalvovo.usercenter.IdRes;
import cn.zalvovo.usercenter.controller.message.Message;
import com.malinskiy.superrecyclerview.swipe.BaseSwipeAdapter;

/**
 * 消息中心的列表的ViewHolder
 */
class MsgItemViewHolder extends BaseSwipeAdapter.BaseSwipeableViewHolder {

    final MsgItemAdapter adapter;
    private View itemView;
    private ImageView iconView;
    private TextView contentView;
    private TextView timeView;

    public MsgItemViewHolder(MsgItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.itemView = itemView;
        // The casts assume the item layout holds an ImageView and two TextViews under these ids.
        iconView = (ImageView) itemView.findViewById(IdRes.img_msg_icon);
        contentView = (TextView) itemView.findViewById(IdRes.txt_msg_content);
        timeView = (TextView) itemView.findViewById(IdRes.txt_msg_time);
    }

    /**
     * Formats as month-day and 24-hour hour:minute using the device's default locale and time zone.
     */
    private void setTime(long time) {
        Date date = new Date(time);
        // A new formatter is built on each call. Example: a time of 0 ms read in the UTC zone
        // gives "01-01 00:00", and the year is not shown.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        timeView.setText(sdf.format(date));
    }

    void bindMessage(Message msg) {
        // A null message leaves all three views as they were.
        if (msg != null) {
            if (msg.getImage() == null) {
                //暂使用默认图
                iconView.setImageResource(DrawableRes.rin_photo);
            }
            contentView.setText(msg.getContent());
            setTime(msg.getSentTime());
        }
    }
}
