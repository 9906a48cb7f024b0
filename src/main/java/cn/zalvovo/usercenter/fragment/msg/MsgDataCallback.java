/*
 * Holds the message fragment and its list adapter, and is registered as MessageManager's listener
 * when the message list is set up.
 */
package cn.zalvovo.usercenter.fragment.msg;

import cn.zalvovo.usercenter.controller.message.MessageListener;

class MsgDataCallback implements MessageListener{

    final UserCenterMsgFragment fragment;
    final MsgItemAdapter adapter;

    MsgDataCallback(UserCenterMsgFragment fragment, MsgItemAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

}
