/*
 * Describes one comment action as plain public fields: two list positions, whether it is a public
 * comment or a reply, and the user being replied to.
 */
package com.cynenia.clientservice.bean;

import com.cynenia.library.entity.UserInfoBean;

public class CommentConfig {

    public enum Type{
        PUBLIC("public"), REPLY("reply");

        private String value;

        private Type(String value){
            this.value = value;
        }
    }

    public int circlePosition;
    public int commentPosition;
    public Type commentType;
    public UserInfoBean replyUser;

    @Override
    public String toString() {
        String replyStr = "";
        if (replyUser != null){
            replyStr = replyUser.toString();
        }
        // commentType prints its enum constant name, such as REPLY, rather than the lowercase
        // value passed to the constant.
        return "circlePosition = " + circlePosition + "; commentPosition = " + commentPosition + "; commentType ＝ " + commentType + "; replyUser = " + replyStr;
    }
}
