// Stands in for DUtil (com.othershe.dutil), a download library that is not served: the builder the
// app chains, DUtil.init(context).url(..).path(..).name(..).childTaskCount(..).build().
package com.othershe.dutil;

import android.content.Context;

import com.othershe.dutil.download.DownloadManger;

public class DUtil {

    private String mUrl;
    private String mPath;
    private String mName;

    private DUtil() {
    }

    public static DUtil init(Context context) {
        return new DUtil();
    }

    public DUtil url(String url) {
        mUrl = url;
        return this;
    }

    /**
     * The folder the file is saved in; it is created when missing.
     */
    public DUtil path(String path) {
        mPath = path;
        return this;
    }

    public DUtil name(String name) {
        mName = name;
        return this;
    }

    /**
     * Accepted for the callers; the file comes down in one stream.
     */
    public DUtil childTaskCount(int childTaskCount) {
        return this;
    }

    public DownloadManger build() {
        return new DownloadManger(mUrl, mPath, mName);
    }
}
