// Stands in for JPush's TagAliasCallback (cn.jpush.android.api), the push SDK, which is not served.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    /**
     * responseCode 0 means success.
     */
    void gotResult(int responseCode, String alias, Set<String> tags);
}
