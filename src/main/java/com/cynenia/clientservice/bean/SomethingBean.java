/*
 * Wraps a single SomethingBeans that holds a title and a bigTitle; both levels have setters, so it
 * can be built in code as well as read.
 */
package com.cynenia.clientservice.bean;

public class SomethingBean {

    private SomethingBeans something;

    public SomethingBeans getSomething() {
        return something;
    }

    public void setSomething(SomethingBeans something) {
        this.something = something;
    }

    /**
     * The two titles are independent strings, and setting one leaves the other unchanged.
     */
    public static class SomethingBeans {

        private String title;
        private String bigTitle;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBigTitle() {
            return bigTitle;
        }

        public void setBigTitle(String bigTitle) {
            this.bigTitle = bigTitle;
        }
    }
}
