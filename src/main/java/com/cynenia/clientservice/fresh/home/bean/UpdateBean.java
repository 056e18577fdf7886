/*
 * Carries the version record returned for an update check through getVersion and setVersion, and
 * declares a nested VersionBean made of text fields plus a creation time.
 */
package com.cynenia.clientservice.fresh.home.bean;

import com.cynenia.clientservice.api.VersionAPK;

public class UpdateBean {

    /**
     * Null until setVersion is called or a parser fills it; getVersion returns it unchanged.
     */
    private VersionAPK.VersionBean version;

    public VersionAPK.VersionBean getVersion() {
        return version;
    }

    public void setVersion(VersionAPK.VersionBean version) {
        this.version = version;
    }

    /**
     * Holder for one version record. Every field except createTime is a String, so numeric-looking
     * values such as vuCode or versions stay as text and must be parsed before any numeric
     * comparison.
     */
    public static class VersionBean {

        private String id;
        private String vuName;
        private String vuCode;
        private String type;
        private String describes;
        private String isDel;
        private String url;
        private String versions;
        /**
         * A long that reads 0 when it was never set.
         */
        private long createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVuName() {
            return vuName;
        }

        public void setVuName(String vuName) {
            this.vuName = vuName;
        }

        public String getVuCode() {
            return vuCode;
        }

        public void setVuCode(String vuCode) {
            this.vuCode = vuCode;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDescribes() {
            return describes;
        }

        public void setDescribes(String describes) {
            this.describes = describes;
        }

        public String getIsDel() {
            return isDel;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVersions() {
            return versions;
        }

        public void setVersions(String versions) {
            this.versions = versions;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
