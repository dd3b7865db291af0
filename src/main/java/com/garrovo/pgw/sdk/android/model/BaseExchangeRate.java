/*
 * Base class holding an active flag and a terms string shared by the currency-conversion messages.
 * fillFromJson populates an existing instance from a parsed JSON object, while the Parcel
 * constructor and writeToParcel define the layout that subclasses reuse by calling super.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

class BaseExchangeRate implements Parcelable {

    public static final Creator<BaseExchangeRate> CREATOR = new Creator<BaseExchangeRate>() {

        @Override
        public BaseExchangeRate createFromParcel(Parcel source) {
            return new BaseExchangeRate(source);
        }

        @Override
        public BaseExchangeRate[] newArray(int size) {
            return new BaseExchangeRate[size];
        }
    };

    private boolean active;
    private String terms;

    public BaseExchangeRate() { }

    public BaseExchangeRate(Parcel in) {
        // The flag travels as one byte, 1 for true and 0 for false, matching writeToParcel; any
        // nonzero byte reads as true.
        active = in.readByte() != 0;
        terms = in.readString();
    }

    public static void fillFromJson(SafeJsonObject jsonObject, BaseExchangeRate dataInfo) {
        try {
            dataInfo.active = jsonObject.optBoolean("active", false);
            dataInfo.terms = jsonObject.optString("terms", "");
        } catch (Exception ignored) { }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTerms() {
        return terms;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        dest.writeString(this.terms);
    }

}
