/*
 * Three private fields, each tagged with a JsonField key, with getters and no setters; nothing in
 * this class assigns them.
 */
package cn.zalvovo.usercenter.controller.message;

import cn.zalvovo.usercenter.net.JsonField;

/**
 * 单条消息
 *
 */
public class Message {


    /**
     * msg content
     */
    @JsonField(value = "msg_content")
    private String content;

    /**
     * 图标
     */
    @JsonField(value = "img")
    private String image;

    /**
     * 发送时间
     */
    @JsonField(value = "msg_time")
    private long sentTime;

    /**
     * 返回消息的内容
     */
    public String getContent() {
        return content;
    }

    /**
     * 消息的图标
     */
    public String getImage() {
        return image;
    }

    /**
     * 返回消息的发送时间
     */
    public long getSentTime() {
        return sentTime;
    }
}
