// Stand-in for AutoLayout's (com.zhy.autolayout) configuration: the design width that px values
// in the app refer to, and the screen width they are scaled to.
package com.zhy.autolayout.config;

import android.content.res.Resources;

public class AutoLayoutConifg {

    /** The width, in px, of the design the app's sizes were taken from. */
    private static final int DESIGN_WIDTH = 1080;

    private static final AutoLayoutConifg INSTANCE = new AutoLayoutConifg();

    public static AutoLayoutConifg getInstance() {
        return INSTANCE;
    }

    /** Sizes are scaled to the whole device screen, which is all this stand-in measures. */
    public AutoLayoutConifg useDeviceSize() {
        return this;
    }

    public int getDesignWidth() {
        return DESIGN_WIDTH;
    }

    public int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
