package com.cynenia.clientservice.api;

/**
 * The reply of versionUpdate/findVersionUpdate: the newest app version on the server.
 */
public class VersionAPK {

    private VersionBean version;

    public VersionBean getVersion() {
        return version;
    }

    public void setVersion(VersionBean version) {
        this.version = version;
    }

    public static class VersionBean {

        private String id;
        private String vuName;
        /** The version code, compared with the installed versionCode. */
        private String vuCode;
        private String type;
        /** What is new, as HTML. */
        private String describes;
        private String isDel;
        /** Where the apk is downloaded from. */
        private String url;
        /** The version name shown, e.g. "1.2.0". */
        private String versions;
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
