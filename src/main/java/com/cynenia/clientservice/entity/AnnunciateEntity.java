/*
 * Holds one notice item as three strings: an image reference, a name and a content text. All three
 * are set together by the single constructor.
 */
package com.cynenia.clientservice.entity;

public class AnnunciateEntity {


    /**
     * 资源图片
     */
    public String resImg;
    /**
     * 空间名称
     */
    public String name;
    /**
     * 业务内容
     */
    public String content;

    /**
     * This is the only constructor, so every instance needs all three values up front; the fields
     * are also public and can be changed directly.
     */
    public AnnunciateEntity(String img, String name, String content) {

        this.resImg = img;
        this.name = name;
        this.content = content;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getResImg() {
        return resImg;
    }

    public void setResImg(String resImg) {
        this.resImg = resImg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
