/*
 * Collects enterprise data: company profile strings in CompanyBean, the shared BusinessBean, a
 * list of attention entries that reuses ActivDetailInfo.ApplyListBean, an attention count, an
 * isAttention flag and a list of products. The count and the list are separate fields, so the
 * count need not equal the list size; for example, a count of 12 can sit beside a list of 5
 * entries. All object and list fields start null, the int starts at 0 and the flag starts at false
 * until set.
 */
package com.cynenia.clientservice.fresh.service.enterprise.bean;

import com.cynenia.clientservice.fresh.activ.bean.ActivDetailInfo;
import java.util.List;

public class FreshEnterpriseDetailBean {

    private CompanyBean company;
    private BusinessBean businessBean;
    /**
     * Reuses ActivDetailInfo's nested entry type, so changes to that type's fields affect this
     * list too.
     */
    private List<ActivDetailInfo.ApplyListBean> companyAttention;
    /**
     * Stands apart from companyAttention, so code that changes one must update the other to keep
     * them in step.
     */
    private int companyAttentionNum;
    /**
     * Defaults to false, so an unset flag reads the same as an explicit false.
     */
    private boolean isAttention;
    private List<CompanyProductBean> companyProduct;

    public CompanyBean getCompany() {
        return company;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }

    public BusinessBean getBusinessBean() {
        return businessBean;
    }

    public void setBusinessBean(BusinessBean businessBean) {
        this.businessBean = businessBean;
    }

    public List<ActivDetailInfo.ApplyListBean> getCompanyAttention() {
        return companyAttention;
    }

    public void setCompanyAttention(List<ActivDetailInfo.ApplyListBean> companyAttention) {
        this.companyAttention = companyAttention;
    }

    public int getCompanyAttentionNum() {
        return companyAttentionNum;
    }

    public void setCompanyAttentionNum(int companyAttentionNum) {
        this.companyAttentionNum = companyAttentionNum;
    }

    public boolean isIsAttention() {
        return isAttention;
    }

    public void setIsAttention(boolean isAttention) {
        this.isAttention = isAttention;
    }

    public List<CompanyProductBean> getCompanyProduct() {
        return companyProduct;
    }

    public void setCompanyProduct(List<CompanyProductBean> companyProduct) {
        this.companyProduct = companyProduct;
    }

    /**
     * Profile strings for the company, with id as the only key. Its address is separate from
     * BusinessBean's own address, so one company can carry two address values.
     */
    public static class CompanyBean {

        /**
         * A plain string, and nothing here checks that it is a playable location, so it may be
         * null or empty.
         */
        private String video;
        private String scale;
        private String phone;
        private String orgPicture;
        private String orgLogo;
        private String nature;
        private String name;
        private String id;
        private String description;
        private String address;

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getOrgPicture() {
            return orgPicture;
        }

        public void setOrgPicture(String orgPicture) {
            this.orgPicture = orgPicture;
        }

        public String getOrgLogo() {
            return orgLogo;
        }

        public void setOrgLogo(String orgLogo) {
            this.orgLogo = orgLogo;
        }

        public String getNature() {
            return nature;
        }

        public void setNature(String nature) {
            this.nature = nature;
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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * One product made of url, name, img and details strings, and nothing links a product back to
     * a company id.
     */
    public static class CompanyProductBean {

        private String url;
        private String name;
        private String img;
        private String details;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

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

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }
    }
}
