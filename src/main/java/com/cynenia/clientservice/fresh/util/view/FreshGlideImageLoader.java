/*
 * Loads banner images with Glide for the banner library's ImageLoader hook: each image is scaled
 * with fit-center, then given rounded corners of 18 design units, and a banner placeholder
 * drawable is shown when the path is null or loading fails.
 */
package com.cynenia.clientservice.fresh.util.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cynenia.clientservice.R;
import com.youth.banner.loader.ImageLoader;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * <p>Title: FreshGlideImageLoader </p>
 */
public class FreshGlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView mGlideImagView) {
        RoundedCorners roundedCorners = new RoundedCorners(AutoUtils.getPercentWidthSize(18));
        // FitCenter runs first, so the corners are rounded on the scaled bitmap.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new FitCenter(), roundedCorners))
                .fallback(R.mipmap.bg_banner).error(R.mipmap.bg_banner);
        Glide.with(mGlideImagView).load(path).apply(options).into(mGlideImagView);
    }
}
