/*
 * Pairs a Bitmap with a crop temp Uri. Both start as null, and getBitmap returns the stored Bitmap
 * itself, not a copy.
 */
package com.cynenia.clientservice.bean;

import android.graphics.Bitmap;
import android.net.Uri;

public class UserIconE {
    private Bitmap bitmap;
    private Uri cropPictureTempUri;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Uri getCropPictureTempUri() {
        return cropPictureTempUri;
    }

    public void setCropPictureTempUri(Uri cropPictureTempUri) {
        this.cropPictureTempUri = cropPictureTempUri;
    }
}
