/*
 * Holds course header data, a name, an average grade and three counts, plus its list of
 * DetailsBean entries, as plain fields with getters and setters and no logic.
 */
package com.cynenia.clientservice.fresh.classroom.bean;

import java.util.List;

public class CurriculumInfoBean {

    private String curriculumName;
    private double avgGrade;
    /**
     * num, viewNum and commentNum are separate int counts, and each is 0 until set.
     */
    private int num;
    private int viewNum;
    private int commentNum;
    /**
     * Null until set; the getter hands back the stored list, not a copy.
     */
    private List<DetailsBean> details;

    public String getCurriculumName() {
        return curriculumName;
    }

    public void setCurriculumName(String curriculumName) {
        this.curriculumName = curriculumName;
    }

    public double getAvgGrade() {
        return avgGrade;
    }

    public void setAvgGrade(double avgGrade) {
        this.avgGrade = avgGrade;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * One entry of the details list, with its id, name, url, an int time and a String sort; the
     * selected flag starts false and changes only through setSelected.
     */
    public static class DetailsBean {

        private boolean selected;
        private String url;
        private int time;
        /**
         * Kept as a String; nothing in this class compares or orders entries by it.
         */
        private String sort;
        private String name;
        private String id;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
