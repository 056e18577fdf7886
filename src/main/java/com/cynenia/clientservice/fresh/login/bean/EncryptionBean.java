/*
 * Carries a modulus string and an exponent string and makes the pair Parcelable, so it can be
 * passed between Android components. writeToParcel writes modulus and then exponent, and the
 * Parcel constructor reads them back in that order.
 */
package com.cynenia.clientservice.fresh.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EncryptionBean implements Parcelable {
    private String modulus;
    private String exponent;

    public String getModulus() {
        return modulus;
    }

    public void setModulus(String modulus) {
        this.modulus = modulus;
    }

    public String getExponent() {
        return exponent;
    }

    public void setExponent(String exponent) {
        this.exponent = exponent;
    }

    /**
     * The write order (modulus, then exponent) is the contract the Parcel constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.modulus);
        dest.writeString(this.exponent);
    }

    public EncryptionBean() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them.
     */
    protected EncryptionBean(Parcel in) {
        this.modulus = in.readString();
        this.exponent = in.readString();
    }

    public static final Parcelable.Creator<EncryptionBean> CREATOR = new Parcelable.Creator<EncryptionBean>() {
        @Override
        public EncryptionBean createFromParcel(Parcel source) {
            return new EncryptionBean(source);
        }

        @Override
        public EncryptionBean[] newArray(int size) {
            return new EncryptionBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
