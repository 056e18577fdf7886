/*
 * Holds one nested advertising entry made of an img string and a url string. Only the nested type
 * is Parcelable, so it can be put in an Intent or Bundle, while the outer AdBean is a plain
 * holder. The nested type writes img and then url, and its Parcel constructor reads them back in
 * that same order.
 */
package com.cynenia.clientservice.fresh.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AdBean {


    /**
     * templateOneAdvertising : {"img":"xxx.png","url":"https://www.baidu.com"}
     */

    private TemplateOneAdvertisingBean templateOneAdvertising;

    public TemplateOneAdvertisingBean getTemplateOneAdvertising() {
        return templateOneAdvertising;
    }

    public void setTemplateOneAdvertising(TemplateOneAdvertisingBean templateOneAdvertising) {
        this.templateOneAdvertising = templateOneAdvertising;
    }

    public static class TemplateOneAdvertisingBean implements Parcelable {
        /**
         * img : xxx.png
         * url : https://www.baidu.com
         */

        private String img;
        private String url;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * The two strings are written in a fixed order (img, then url). The Parcel constructor
         * must read them in that order, or the values come back swapped.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.img);
            dest.writeString(this.url);
        }

        public TemplateOneAdvertisingBean() {
        }

        /**
         * Mirrors writeToParcel field by field: the first string read is img and the second is
         * url.
         */
        protected TemplateOneAdvertisingBean(Parcel in) {
            this.img = in.readString();
            this.url = in.readString();
        }

        /**
         * Android finds this static field by the name CREATOR when it rebuilds instances or arrays
         * from a Parcel.
         */
        public static final Parcelable.Creator<TemplateOneAdvertisingBean> CREATOR = new Parcelable.Creator<TemplateOneAdvertisingBean>() {
            @Override
            public TemplateOneAdvertisingBean createFromParcel(Parcel source) {
                return new TemplateOneAdvertisingBean(source);
            }

            @Override
            public TemplateOneAdvertisingBean[] newArray(int size) {
                return new TemplateOneAdvertisingBean[size];
            }
        };

        /**
         * Returning 0 declares that the flattened content holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
}
