/*
 * Models a list of application entries, each with a name, an image string and a nested status and
 * code pair. All three classes are plain mutable holders whose fields are read or written only
 * through their getters and setters.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class ApplicationBean {

    /**
     * Null until setApplication is called. getApplication returns the stored list itself, so
     * callers that modify it change this bean's contents.
     */
    private List<ApplicationBeans> application;

    public List<ApplicationBeans> getApplication() {
        return application;
    }

    public void setApplication(List<ApplicationBeans> application) {
        this.application = application;
    }

    public static class ApplicationBeans {

        private String name;
        private String img;
        /**
         * Null until setTemplateEnterpriseService is called, and the nested object is kept by
         * reference.
         */
        private TemplateEnterpriseService templateEnterpriseService;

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

        public TemplateEnterpriseService getTemplateEnterpriseService() {
            return templateEnterpriseService;
        }

        public void setTemplateEnterpriseService(TemplateEnterpriseService templateEnterpriseService) {
            this.templateEnterpriseService = templateEnterpriseService;
        }
    }

    public static class TemplateEnterpriseService {

        private String status;
        private String code;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
