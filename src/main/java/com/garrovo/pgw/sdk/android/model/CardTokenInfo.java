/*
 * Holds a card token together with a card number, expiry date, name, email, status and icon and
 * logo URLs, all as strings. fromJson is the only entry to the private parse, which builds a new
 * instance from JSON text. The Parcel constructor and writeToParcel move the eight strings in one
 * shared order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.message.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

public final class CardTokenInfo implements Parcelable, ApiMessage {

    public static final Creator<CardTokenInfo> CREATOR = new Creator<CardTokenInfo>() {

        @Override
        public CardTokenInfo createFromParcel(Parcel source) {
            return new CardTokenInfo(source);
        }

        @Override
        public CardTokenInfo[] newArray(int size) {
            return new CardTokenInfo[size];
        }
    };

    private String token;
    private String cardNo;
    private String expiryDate;
    private String name;
    private String email;
    private String status;
    private String iconUrl;
    private String logoUrl;

    public CardTokenInfo() {

    }

    /**
     * Reads the eight strings in the order writeToParcel writes them. Because all are strings, a
     * mismatch would not throw but would shift values, for example returning the email as the
     * name.
     */
    public CardTokenInfo(Parcel in) {
        token = in.readString();
        cardNo = in.readString();
        expiryDate = in.readString();
        name = in.readString();
        email = in.readString();
        status = in.readString();
        iconUrl = in.readString();
        logoUrl = in.readString();
    }

    @Override
    public String toJson() {
        return null;
    }

    @Override
    public Object fromJson(String json) {
        return parse(json);
    }

    /**
     * Private and static: callers go through fromJson on any instance, which ignores that
     * instance's own fields and returns a new object.
     */
    private static CardTokenInfo parse(String json) {
        CardTokenInfo dataInfo = new CardTokenInfo();

        try {
            // If this throws, every field of the result stays null; otherwise missing keys become
            // empty strings.
            SafeJsonObject jsonObject = new SafeJsonObject(json);

            dataInfo.token = jsonObject.optString("token", "");
            dataInfo.cardNo = jsonObject.optString("cardNo", "");
            dataInfo.expiryDate = jsonObject.optString("expiryDate", "");
            dataInfo.name = jsonObject.optString("name", "");
            dataInfo.email = jsonObject.optString("email", "");
            dataInfo.status = jsonObject.optString("status", "");
            dataInfo.iconUrl = jsonObject.optString("iconUrl", "");
            dataInfo.logoUrl = jsonObject.optString("logoUrl", "");
        } catch (Exception ignored) { }

        return dataInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getEmail() {
        return email;
    }

    public String getExpiryDate() {
        return expiryDate;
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

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(cardNo);
        dest.writeString(expiryDate);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(status);
        dest.writeString(iconUrl);
        dest.writeString(logoUrl);
    }

}
