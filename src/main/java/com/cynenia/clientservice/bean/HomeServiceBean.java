/*
 * Holds service entries grouped as a list of lists, each entry with name, image, status, type and
 * type name strings.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class HomeServiceBean {
    /**
     * The outer list holds groups and each inner list a group's entries; nothing forces the inner
     * lists to equal lengths.
     */
    private List<List<ServiceListBean>> serviceList;

    public List<List<ServiceListBean>> getServiceList() {
        return serviceList;
    }

    public static class ServiceListBean {
        private String name;
        private String img;
        private String status;
        private String type;
        private String typeName;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
