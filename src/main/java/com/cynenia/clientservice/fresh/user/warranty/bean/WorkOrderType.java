/*
 * Holds two lists of value/description pairs, one under roProjectType and one under incidentlevel.
 * The two nested types have the same shape but stay separate classes, so a list of one kind cannot
 * be assigned to the other. Both lists are null until set.
 */
package com.cynenia.clientservice.fresh.user.warranty.bean;

import java.util.List;

public class WorkOrderType {

    private List<RoProjectTypeBean> roProjectType;
    private List<IncidentlevelBean> incidentlevel;

    public List<RoProjectTypeBean> getRoProjectType() {
        return roProjectType;
    }

    public void setRoProjectType(List<RoProjectTypeBean> roProjectType) {
        this.roProjectType = roProjectType;
    }

    public List<IncidentlevelBean> getIncidentlevel() {
        return incidentlevel;
    }

    public void setIncidentlevel(List<IncidentlevelBean> incidentlevel) {
        this.incidentlevel = incidentlevel;
    }

    /**
     * Each entry pairs a value with its description; both are Strings and nothing here checks
     * them.
     */
    public static class RoProjectTypeBean {

        private String value;
        private String description;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

    /**
     * Same shape as RoProjectTypeBean but a separate type, so the two lists cannot be mixed up.
     */
    public static class IncidentlevelBean {

        private String value;
        private String description;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
