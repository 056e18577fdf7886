/*
 * Describes one photo entry: a type plus either an int btnPath or a String imagePath. Which of the
 * two is filled depends on the constructor used; the other keeps its default.
 */
package com.cynenia.clientservice.bean;

public class SelectPhotoBean {
   public  int type;// 1是本地 2是网络
   public  int btnPath;
   public  String  imagePath;

    public SelectPhotoBean(int type, int btnPath) {
        this.type = type;
        this.btnPath = btnPath;
    }

    //网络
    public SelectPhotoBean(int type, String imagePath) {
        this.type = type;
        this.imagePath = imagePath;
    }

    public SelectPhotoBean() {
    }
}
