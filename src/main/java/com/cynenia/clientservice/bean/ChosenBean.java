/*
 * Describes a titled selection of exactly five fixed slots, chosen0 to chosen4, each holding an
 * image, an id and a type. ChosenBean owns one ChosenBeans, which in turn owns the five ChosenItem
 * references; every level is a mutable holder with a getter and setter per field.
 */
package com.cynenia.clientservice.bean;

public class ChosenBean {

    private String title;
    private ChosenBeans chosen;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ChosenBeans getChosen() {
        return chosen;
    }

    public void setChosen(ChosenBeans chosen) {
        this.chosen = chosen;
    }

    /**
     * The slots are separate fields, not a list, so callers must address each one by name; any
     * slot left unset returns null, and a sixth item has nowhere to go.
     */
    public static class ChosenBeans {

        private ChosenItem chosen0;
        private ChosenItem chosen1;
        private ChosenItem chosen2;
        private ChosenItem chosen3;
        private ChosenItem chosen4;

        public ChosenItem getChosen0() {
            return chosen0;
        }

        public void setChosen0(ChosenItem chosen0) {
            this.chosen0 = chosen0;
        }

        public ChosenItem getChosen1() {
            return chosen1;
        }

        public void setChosen1(ChosenItem chosen1) {
            this.chosen1 = chosen1;
        }

        public ChosenItem getChosen2() {
            return chosen2;
        }

        public void setChosen2(ChosenItem chosen2) {
            this.chosen2 = chosen2;
        }

        public ChosenItem getChosen3() {
            return chosen3;
        }

        public void setChosen3(ChosenItem chosen3) {
            this.chosen3 = chosen3;
        }

        public ChosenItem getChosen4() {
            return chosen4;
        }

        public void setChosen4(ChosenItem chosen4) {
            this.chosen4 = chosen4;
        }
    }

    public static class ChosenItem {

        private String img;
        /**
         * The getter and setter for this field use the capitalised PId form.
         */
        private String pId;
        private String type;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getPId() {
            return pId;
        }

        public void setPId(String pId) {
            this.pId = pId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
