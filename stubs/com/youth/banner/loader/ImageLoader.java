// Stand-in for banner's (com.youth.banner) image loader; the app's loaders extend it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** path is one entry of Banner.setImages. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
