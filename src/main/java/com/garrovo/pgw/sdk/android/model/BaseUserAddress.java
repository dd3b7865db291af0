/*
 * Base class for a postal address of seven strings that can be filled from JSON, set field by
 * field, and passed through a Parcel. fillFromJson copies each key into a given instance with
 * empty-string defaults, the setters let callers overwrite values afterwards, and the Parcel
 * constructor and writeToParcel keep the same seven-field order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

class BaseUserAddress implements Parcelable {

    public static final Creator<BaseUserAddress> CREATOR = new Creator<BaseUserAddress>() {
        @Override
        public BaseUserAddress createFromParcel(Parcel source) {
            return new BaseUserAddress(source);
        }

        @Override
        public BaseUserAddress[] newArray(int size) {
            return new BaseUserAddress[size];
        }
    };

    private String address1;
    private String address2;
    private String address3;
    private String city;
    private String state;
    private String postalCode;
    private String countryCode;

    public BaseUserAddress() {

    }

    /**
     * The read order must match writeToParcel exactly: address1, address2, address3, city, state,
     * postal code, country code. Since every field is a string, a mismatch would not fail but
     * would shift values, for example placing the city into address3.
     */
    public BaseUserAddress(Parcel in) {
        address1 = in.readString();
        address2 = in.readString();
        address3 = in.readString();
        city = in.readString();
        state = in.readString();
        postalCode = in.readString();
        countryCode = in.readString();
    }

    public static void fillFromJson(SafeJsonObject jsonObject, BaseUserAddress dataInfo) {
        try {
            // With the org.json optString, a missing key yields an empty string, whereas a
            // default-constructed instance keeps each field null until it is set.
            dataInfo.address1 = jsonObject.optString("address1", "");
            dataInfo.address2 = jsonObject.optString("address2", "");
            dataInfo.address3 = jsonObject.optString("address3", "");
            dataInfo.city = jsonObject.optString("city", "");
            dataInfo.state = jsonObject.optString("state", "");
            dataInfo.postalCode = jsonObject.optString("postalCode", "");
            dataInfo.countryCode = jsonObject.optString("countryCode", "");
        } catch (Exception ignored) {  }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAddress3() {
        return address3;
    }

    public String getCity() {
        return city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getState() {
        return state;
    }

    /**
     * The setters store values as given, with no trimming or null check; a null set here is
     * written to a Parcel and read back as null.
     */
    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(address3);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(postalCode);
        dest.writeString(countryCode);
    }

}
