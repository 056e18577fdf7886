/*
 * Wraps one AuthoriseSiteBean that holds a site's id, name and coordinates, with plain getters and
 * setters and no logic.
 */
package com.cynenia.clientservice.fresh.home.bean;

public class StationBean {

    /**
     * Null until set.
     */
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
        /** 园区位置，选最近的园区用 */
        private double latitude;
        /**
         * Pairs with latitude. Both default to 0.0 when unset, and since 0.0 is a valid
         * coordinate, an unset site cannot be told apart from one really at 0, 0.
         */
        private double longitude;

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

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
