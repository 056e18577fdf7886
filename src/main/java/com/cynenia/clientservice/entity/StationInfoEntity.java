/*
 * Read-only result in three levels: result lists ResultBean items, each wrapping one
 * AuthoriseSiteBean with a string id and siteName.
 */
package com.cynenia.clientservice.entity;

import java.util.List;

public class StationInfoEntity {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private AuthoriseSiteBean authoriseSite;

        /**
         * May be null, so check it before reading id or siteName.
         */
        public AuthoriseSiteBean getAuthoriseSite() {
            return authoriseSite;
        }

        public static class AuthoriseSiteBean {
            private String id;
            private String siteName;

            public String getId() {
                return id;
            }

            public String getSiteName() {
                return siteName;
            }
        }
    }
}
