/*
 * Holds data for one enterprise: scalar strings for name, image, phone, describes and advantage,
 * plus three lists of nested types. The airlines list holds portrait, phone, name and describes
 * strings for each entry, the detail list holds title strings, and the record list holds name and
 * image pairs. Every list is null until set, and each is independent of the others, so their sizes
 * need not match.
 */
package com.cynenia.clientservice.fresh.service.corporateservices.bean;

import java.util.List;

public class EnterpriseInfoDetails {

    private String name;
    private String img;
    private String phone;
    private String describes;
    private String advantage;
    /**
     * Each list getter returns the stored reference, so a caller adding to one list changes what
     * every other reader of this bean sees.
     */
    private List<AirlinesBean> airlines;
    private List<DetailBean> detail;
    private List<RecordBean> record;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getAdvantage() {
        return advantage;
    }

    public void setAdvantage(String advantage) {
        this.advantage = advantage;
    }

    public List<AirlinesBean> getAirlines() {
        return airlines;
    }

    public void setAirlines(List<AirlinesBean> airlines) {
        this.airlines = airlines;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    /**
     * Every field here except headPortrait carries an airlines prefix, and these fields stay
     * separate from the outer class's name, phone and describes values.
     */
    public static class AirlinesBean {

        private String headPortrait;
        private String airlinesPhone;
        private String airlinesName;
        private String airlinesDescribes;

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getAirlinesPhone() {
            return airlinesPhone;
        }

        public void setAirlinesPhone(String airlinesPhone) {
            this.airlinesPhone = airlinesPhone;
        }

        public String getAirlinesName() {
            return airlinesName;
        }

        public void setAirlinesName(String airlinesName) {
            this.airlinesName = airlinesName;
        }

        public String getAirlinesDescribes() {
            return airlinesDescribes;
        }

        public void setAirlinesDescribes(String airlinesDescribes) {
            this.airlinesDescribes = airlinesDescribes;
        }
    }

    /**
     * Holds one title string, so the detail list is read as getDetail().get(i).getTitle().
     */
    public static class DetailBean {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * A name and image string pair that, unlike AirlinesBean, has no phone or description.
     */
    public static class RecordBean {

        private String name;
        private String img;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
