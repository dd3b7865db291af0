/*
 * Turns a JSON reply into a response object that carries the base response fields, a payment token
 * and nested user preference info, and moves that object across Android parcels. parse passes the
 * text to fromJson, which fills a fresh instance. writeToParcel and the Parcel constructor must
 * handle the base fields first, then the token, then the info, in that same order.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.model.UserPreferenceInfo;

public final class UserPreferenceResponse extends BaseResponse implements Parcelable, ApiMessage {
    private String paymentToken;
    private UserPreferenceInfo info;

    @Override
    public String getRawResponse() {
        // Keeps no copy of the raw JSON text, so callers always get null here.
        return null;
    }

    @Override
    public Object parse(String string) {
        return fromJson(string);
    }

    /**
     * Any exception during parsing is swallowed and the partly filled instance is returned, so
     * fields set before the failure keep their values and later ones stay null; for example, if
     * building the SafeJsonObject throws, paymentToken and info both stay null.
     */
    private static UserPreferenceResponse fromJson(String json) {
        UserPreferenceResponse response = new UserPreferenceResponse();
        try {
            SafeJsonObject jsonObject = new SafeJsonObject(json);
            BaseResponse.parseFields(jsonObject, response);
            response.paymentToken = jsonObject.optString("paymentToken", "");
            // The "{}" fallback for a missing "user" key hands UserPreferenceInfo an empty object
            // to read instead of nothing.
            response.info = new UserPreferenceInfo().fromJson(jsonObject.optString("user", "{}"));
        } catch (Exception situation) {
        }
        return response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * get user preference info
     *
     * @return user preference info <i>(may be null)</i>
     */
    public UserPreferenceInfo getInfo() {
        return info;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public UserPreferenceResponse(){

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.paymentToken);
        dest.writeParcelable(this.info, flags);
    }

    public UserPreferenceResponse(Parcel in) {
        super(in);
        this.paymentToken = in.readString();
        this.info = in.readParcelable(UserPreferenceInfo.class.getClassLoader());
    }

    public static final Creator<UserPreferenceResponse> CREATOR = new Creator<UserPreferenceResponse>() {
        @Override
        public UserPreferenceResponse createFromParcel(Parcel source) {
            return new UserPreferenceResponse(source);
        }

        @Override
        public UserPreferenceResponse[] newArray(int size) {
            return new UserPreferenceResponse[size];
        }
    };
}
