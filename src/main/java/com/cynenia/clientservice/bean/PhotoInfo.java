/*
 * Holds an image URL with int width and height fields. The constructors set only the URL, so w and
 * h stay at 0.
 */
package com.cynenia.clientservice.bean;

import android.graphics.BitmapFactory;

public class PhotoInfo {
    public String url;
    public int w;
    public int h;

    public PhotoInfo(){
    }

    public PhotoInfo(String url){
        this.url = url;
    }

    /**
     * @param imagePath the path of image
     */
    public void getImageWidthHeight(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();

        // inJustDecodeBounds = true，只解析图片边沿，获取宽高
        options.inJustDecodeBounds = true;
    }
}
