/*
 * Mutable holder of a title and a list of entries, each with its own title, number and image
 * strings, every field exposed through a getter and setter.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class IntegralBean {

    private String title;
    private List<IntegralBeans> integral;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<IntegralBeans> getIntegral() {
        return integral;
    }

    public void setIntegral(List<IntegralBeans> integral) {
        this.integral = integral;
    }

    public static class IntegralBeans {

        /**
         * This title belongs to one entry and is separate from the outer title on IntegralBean.
         */
        private String title;
        /**
         * Stored as a string, so arithmetic on it needs parsing.
         */
        private String number;
        private String img;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
