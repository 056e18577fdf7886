// Stand-in for MagicIndicator 1.6 (net.lucode.hackware.magicindicator), written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

/** The mark (a View over the titles) under the selected title of a CommonNavigator. */
public interface IPagerIndicator {

    /** title: the selected title's view, a child of a layout at the indicator's own origin. */
    void onPageSelected(View title);
}
