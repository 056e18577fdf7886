/*
 * Mutable holder of a list of notice entries, each carrying only a title string, with getters and
 * setters at both levels.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class NoticesBean {

    private List<NotiveBeans> notive;

    public List<NotiveBeans> getNotive() {
        return notive;
    }

    public void setNotive(List<NotiveBeans> notive) {
        this.notive = notive;
    }

    public static class NotiveBeans {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
