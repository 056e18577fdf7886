// Stand-in for the imagepicker library's (com.lzy.imagepicker) image loader interface; the app's
// GlideImageLoader implements it.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
