/*
 * One holder, created when the class loads, for the message list and a listener, shared by every
 * caller of getInstance.
 */
package cn.zalvovo.usercenter.controller.message;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息的管理器。
 *
 */
public class MessageManager {

    private static MessageManager instance = new MessageManager();

    private MessageListener listener;

    /**
     * getMessages returns this same list, not a copy, so changes one caller makes are seen by
     * every other caller.
     */
    private List<Message> messages = new ArrayList<Message>();
    
    /**
     * 消息管理器是单例
     *
     * @return the MessageManager instance
     */
    public static MessageManager getInstance() {
        return instance;
    }

    /**
     * 私有的构造函数
     */
    private MessageManager() {

    }

    /**
     * 设置消息监听器
     *
     * @param listener 需要被设置的消息监听器
     */
    public void setListener(MessageListener listener) {
        this.listener = listener;
    }

    /**
     * 返回所有的消息
     *
     * @return 所有的消息
     */
    public List<Message> getMessages() {
        return messages;
    }

    /**
     * 目前不做任何事
     */
    public void clear() {

    }

}
