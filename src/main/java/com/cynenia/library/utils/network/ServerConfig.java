/*
 * url reads the property on every call, so the value present when a URL is built decides its host.
 */
package com.cynenia.library.utils.network;

/**
 * 服务器地址设置：系统属性 park.server（如 http://127.0.0.1:8082）设置时，
 * 代码里写死的服务器地址都换成它（保留路径），没设置时用原地址。
 */
public class ServerConfig {

    public static final String KEY = "park.server";

    public static String url(String fixedUrl) {
        String server = System.getProperty(KEY);
        if (server == null || server.isEmpty()) {
            return fixedUrl;
        }
        // Trailing slashes are trimmed from the override, then the scheme-and-host prefix of
        // fixedUrl is replaced, keeping everything after it such as the path.
        return fixedUrl.replaceFirst("^https?://[^/]+", server.replaceAll("/+$", ""));
    }
}
