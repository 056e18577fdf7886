/*
 * Holds a version record under a single version field, with a getter and setter at each level.
 * VersionBean keeps vuCode, versions, url and describes, all as strings.
 */
package com.cynenia.clientservice.api;

public class VersionAPK {

    private VersionBean version;

    public VersionBean getVersion() {
        return version;
    }

    public void setVersion(VersionBean version) {
        this.version = version;
    }

    public static class VersionBean {

        /**
         * Kept as a String, so comparing it numerically needs parsing first.
         */
        private String vuCode;
        private String versions;
        /**
         * url and describes are stored exactly as set, with no checks.
         */
        private String url;
        private String describes;

        public String getVuCode() {
            return vuCode;
        }

        public void setVuCode(String vuCode) {
            this.vuCode = vuCode;
        }

        public String getVersions() {
            return versions;
        }

        public void setVersions(String versions) {
            this.versions = versions;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDescribes() {
            return describes;
        }

        public void setDescribes(String describes) {
            this.describes = describes;
        }
    }
}
