/*
 * Wraps one advertising entry, an image and a url, that implements Parcelable so it can be put
 * into an Intent or Bundle. The outer class offers only a getter for it.
 */
package com.cynenia.clientservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvertisingBean {
    private TemplateOneAdvertisingBean templateOneAdvertising;

    public TemplateOneAdvertisingBean getTemplateOneAdvertising() {
        return templateOneAdvertising;
    }

    public static class TemplateOneAdvertisingBean implements Parcelable {
        private String img;
        private String url;

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }

        /**
         * The no-arg constructor leaves both fields null.
         */
        public TemplateOneAdvertisingBean() {
        }

        /**
         * Reads the strings in the same order writeToParcel writes them; changing either order
         * alone would put the url into img.
         */
        protected TemplateOneAdvertisingBean(Parcel in) {
            img = in.readString();
            url = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(img);
            dest.writeString(url);
        }

        @Override
        public int describeContents() {
            // 0 declares that the parcel holds no file descriptors.
            return 0;
        }

        /**
         * The Parcelable contract looks up this static CREATOR to rebuild instances; newArray
         * serves arrays of them.
         */
        public static final Creator<TemplateOneAdvertisingBean> CREATOR = new Creator<TemplateOneAdvertisingBean>() {
            @Override
            public TemplateOneAdvertisingBean createFromParcel(Parcel source) {
                return new TemplateOneAdvertisingBean(source);
            }

            @Override
            public TemplateOneAdvertisingBean[] newArray(int size) {
                return new TemplateOneAdvertisingBean[size];
            }
        };
    }
}
