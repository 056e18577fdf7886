package com.cynenia.clientservice.fresh.home.bean;

public class StationBean {

    private AuthoriseSiteBean authoriseSite;

    public AuthoriseSiteBean getAuthoriseSite() {
        return authoriseSite;
    }

    public void setAuthoriseSite(AuthoriseSiteBean authoriseSite) {
        this.authoriseSite = authoriseSite;
    }

    public static class AuthoriseSiteBean {

        private String id;
        private String siteName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }
    }
}
