/*
 * Holds a list of messages, each with title, type, image and content strings; the type is free
 * text, not an enum, so nothing limits its values.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class NewInfoE {
    private List<MessageListBean> messageList;

    public List<MessageListBean> getMessageList() {
        return messageList;
    }

    public static class MessageListBean {
        private String title;
        private String type;
        private String img;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getImg() {
            return img;
        }

        public String getContent() {
            return content;
        }
    }
}
