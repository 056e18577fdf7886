/*
 * Three-level structure: a list of groups, each with a sign string and a list of floors, and each
 * floor an id and a name. Every level exposes getters only and returns its lists by reference.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class FloorAearE {
    private List<EamListBean> eamList;

    public List<EamListBean> getEamList() {
        return eamList;
    }

    public static class EamListBean {
        private String sign;
        private List<FloorBean> floor;

        public String getSign() {
            return sign;
        }

        public List<FloorBean> getFloor() {
            return floor;
        }

        public static class FloorBean {
            private String id;
            private String floorName;

            public String getId() {
                return id;
            }

            public String getFloorName() {
                return floorName;
            }
        }
    }
}
