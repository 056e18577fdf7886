/*
 * Sets the static context to this Application in onCreate; it stays null until the platform has
 * called onCreate.
 */
package com.cynenia.library.app;

import android.app.Application;
import android.content.Context;

/**
 * 库的 Application，context 供库中拿不到界面的地方取资源
 */
public class BaseApp extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
