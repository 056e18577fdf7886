/*
 * Holds a list of tab entries, each carrying a name plus paired image and text-colour strings for
 * a before-click and an after-click state, while the outer class only wraps the list.
 */
package com.cynenia.clientservice.fresh.home.bean;

import java.util.List;

public class TabBean {

    /**
     * Null until setTab is called, and getTab returns this same list reference, so a caller that
     * changes the returned list changes this bean's contents.
     */
    private List<TabBeans> tab;

    public List<TabBeans> getTab() {
        return tab;
    }

    public void setTab(List<TabBeans> tab) {
        this.tab = tab;
    }

    /**
     * One tab, where the Front and After fields form one pair for images and one pair for text
     * colours, and nothing here checks that both halves of a pair are set.
     */
    public static class TabBeans {

        private String name;
        private String clickFrontImg;
        private String clickAfterImg;
        private String clickFrontTextColor;
        private String clickAfterTextColor;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getClickFrontImg() {
            return clickFrontImg;
        }

        public void setClickFrontImg(String clickFrontImg) {
            this.clickFrontImg = clickFrontImg;
        }

        public String getClickAfterImg() {
            return clickAfterImg;
        }

        public void setClickAfterImg(String clickAfterImg) {
            this.clickAfterImg = clickAfterImg;
        }

        public String getClickFrontTextColor() {
            return clickFrontTextColor;
        }

        public void setClickFrontTextColor(String clickFrontTextColor) {
            this.clickFrontTextColor = clickFrontTextColor;
        }

        public String getClickAfterTextColor() {
            return clickAfterTextColor;
        }

        public void setClickAfterTextColor(String clickAfterTextColor) {
            this.clickAfterTextColor = clickAfterTextColor;
        }
    }
}
