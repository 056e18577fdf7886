package com.cynenia.clientservice.main.find.pushdynamics;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cynenia.clientservice.R;
import com.lzy.imagepicker.loader.ImageLoader;

/**
 * The image picker's loader: shows a picked image (a file path or a URL) with Glide.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The width and height the picker passes are not used; the ImageView's size decides.
        Glide.with(activity)
                .load(path)
                .apply(new RequestOptions().placeholder(R.drawable.bg_image_placeholder_oldhelpers)
                        .error(R.drawable.bg_image_placeholder_oldhelpers).centerCrop())
                .into(imageView);
    }
}
