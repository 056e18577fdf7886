/*
 * Holds the app's custom push-message permission name as a constant.
 */
package com.cynenia.clientservice;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.cynenia.clientservice.permission.JPUSH_MESSAGE";
    }
}
