/*
 * Mutable holder for a titled subject with an image, an html5Url link and a list of SubjectE
 * entries, each with its own url, title and image. Getters and setters read and write the fields
 * directly, with no copying or checks.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class SubjectBean {

    private String title;
    private String img;
    private String html5Url;
    private List<SubjectE> subject;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getHtml5Url() {
        return html5Url;
    }

    public void setHtml5Url(String html5Url) {
        this.html5Url = html5Url;
    }

    public List<SubjectE> getSubject() {
        return subject;
    }

    /**
     * The list is stored as passed, so later changes the caller makes to it show through
     * getSubject.
     */
    public void setSubject(List<SubjectE> subject) {
        this.subject = subject;
    }

    /**
     * Entries carry their own title and img, separate from the outer ones.
     */
    public static class SubjectE {

        private String url;
        private String title;
        private String img;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
