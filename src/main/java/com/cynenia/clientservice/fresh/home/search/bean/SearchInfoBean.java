/*
 * Carries a count string and a list of search entries, each entry holding only a content string.
 */
package com.cynenia.clientservice.fresh.home.search.bean;

import java.util.List;

public class SearchInfoBean {

    /**
     * Kept as a String rather than a number, so any numeric use needs parsing by the caller.
     */
    private String activeNum;
    private List<SearchListBean> searchList;

    public String getActiveNum() {
        return activeNum;
    }

    public void setActiveNum(String activeNum) {
        this.activeNum = activeNum;
    }

    public List<SearchListBean> getSearchList() {
        return searchList;
    }

    public void setSearchList(List<SearchListBean> searchList) {
        this.searchList = searchList;
    }

    public static class SearchListBean {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
