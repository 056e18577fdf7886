/*
 * Receives Glide's bitmap load events and passes the ready bitmap, the placeholder and the error
 * drawable on to the given ImageWatcher.LoadCallback. With a null callback, every event is
 * ignored.
 */
package com.cynenia.clientservice.widgets;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import ch.ielse.view.imagewatcher.ImageWatcher;

/**
 * Hands Glide's bitmap load of a picture to the image viewer's callback.
 */
public class GlideSimpleTarget extends SimpleTarget<Bitmap> {

    private ImageWatcher.LoadCallback loadCallback;

    public GlideSimpleTarget(ImageWatcher.LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    /**
     * Only the bitmap is forwarded; Glide's transition argument is not used.
     */
    @Override
    public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        if (loadCallback != null) {
            loadCallback.onResourceReady(resource);
        }
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        if (loadCallback != null) {
            loadCallback.onLoadStarted(placeholder);
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        if (loadCallback != null) {
            loadCallback.onLoadFailed(errorDrawable);
        }
    }
}
