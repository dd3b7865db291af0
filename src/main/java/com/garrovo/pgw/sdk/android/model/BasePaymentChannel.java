/*
 * Base class for payment-channel entries holding an order number, name, code, icon and logo URLs
 * and a default flag. fillFromJson copies these from a JSON object into a given instance for
 * subclasses to call, and the Parcel constructor and writeToParcel read and write the six fields
 * in one fixed order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

class BasePaymentChannel implements Parcelable {

    public static final Creator<BasePaymentChannel> CREATOR = new Creator<BasePaymentChannel>() {

        @Override
        public BasePaymentChannel createFromParcel(Parcel source) {
            return new BasePaymentChannel(source);
        }

        @Override
        public BasePaymentChannel[] newArray(int size) {
            return new BasePaymentChannel[size];
        }
    };

    private int sequenceNo;
    private String name;
    private String code;
    private String iconUrl;
    private String logoUrl;
    private boolean isDefault;

    public BasePaymentChannel() { }

    /**
     * Fields must be read in the same order and types as writeToParcel writes them: an int, four
     * strings, then one byte for the flag.
     */
    public BasePaymentChannel(Parcel in) {
        sequenceNo = in.readInt();
        name = in.readString();
        code = in.readString();
        iconUrl = in.readString();
        logoUrl = in.readString();
        isDefault = in.readByte() != 0;
    }

    public static void fillFromJson(SafeJsonObject jsonObject, BasePaymentChannel dataInfo) {
        try {
            // Missing keys fall back to 0, empty strings and false, so a partial object still
            // yields a filled instance.
            dataInfo.sequenceNo = jsonObject.optInt("sequenceNo", 0);
            dataInfo.name = jsonObject.optString("name", "");
            dataInfo.code = jsonObject.optString("code", "");
            dataInfo.iconUrl = jsonObject.optString("iconUrl", "");
            dataInfo.logoUrl = jsonObject.optString("logoUrl", "");
            // The JSON key "default" differs from the field name isDefault; renaming either side
            // breaks the mapping.
            dataInfo.isDefault = jsonObject.optBoolean("default", false);
        } catch (Exception ignored) { }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCode() {
        return code;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    public int getSequenceNo() {
        return sequenceNo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sequenceNo);
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.iconUrl);
        dest.writeString(this.logoUrl);
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
    }

}
