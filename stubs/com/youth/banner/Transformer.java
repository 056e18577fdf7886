// Stand-in for banner's (com.youth.banner) page animations; the app uses only the plain slide.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {

    /** The ViewPager's own slide, nothing added. */
    public static final ViewPager.PageTransformer Default = new ViewPager.PageTransformer() {
        @Override
        public void transformPage(View page, float position) {
        }
    };
}
