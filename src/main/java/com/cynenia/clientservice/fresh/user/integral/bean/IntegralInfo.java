/*
 * Holds integralNum and todayIntegral as text, a sign count, a signed flag, and two lists of
 * nested entries for sign days and tasks. The values are independent, and nothing here keeps
 * signNum in step with signList or isSign.
 */
package com.cynenia.clientservice.fresh.user.integral.bean;

import java.util.List;

public class IntegralInfo {

    private String integralNum;
    private String todayIntegral;
    /**
     * A primitive int, so an absent value reads as 0.
     */
    private int signNum;
    /**
     * The field is named isSign, so its boolean accessors are isIsSign and setIsSign; under
     * JavaBean rules these name the property "isSign", matching the field. Renaming the getter to
     * isSign() would change the property name to "sign".
     */
    private boolean isSign;
    private List<SignListBean> signList;
    private List<TaskListBean> taskList;

    public String getIntegralNum() {
        return integralNum;
    }

    public void setIntegralNum(String integralNum) {
        this.integralNum = integralNum;
    }

    public String getTodayIntegral() {
        return todayIntegral;
    }

    public void setTodayIntegral(String todayIntegral) {
        this.todayIntegral = todayIntegral;
    }

    public int getSignNum() {
        return signNum;
    }

    public void setSignNum(int signNum) {
        this.signNum = signNum;
    }

    public boolean isIsSign() {
        return isSign;
    }

    public void setIsSign(boolean isSign) {
        this.isSign = isSign;
    }

    public List<SignListBean> getSignList() {
        return signList;
    }

    public void setSignList(List<SignListBean> signList) {
        this.signList = signList;
    }

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskListBean> taskList) {
        this.taskList = taskList;
    }

    /**
     * Pairs an int num with a day string; num defaults to 0 when absent.
     */
    public static class SignListBean {

        private int num;
        private String day;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }
    }

    /**
     * Here num is a String, unlike the int num in SignListBean, so values from the two lists
     * cannot be compared or added without parsing first.
     */
    public static class TaskListBean {

        private String title;
        private String num;
        private String img;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
