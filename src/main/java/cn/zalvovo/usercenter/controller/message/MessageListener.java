package cn.zalvovo.usercenter.controller.message;

/**
 * 消息的监听器
 *
 */
public interface MessageListener {
}
