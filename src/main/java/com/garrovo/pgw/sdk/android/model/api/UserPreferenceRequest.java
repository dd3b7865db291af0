/*
 * Builds the request that fetches user preferences for a payment token. toJson puts the token and
 * the base request's common parameters into one JSON object and returns its text, or an empty
 * string if anything throws. Outside code can only create it with a token or from a Parcel. The
 * Parcel form writes the base fields and then the token, and the Parcel constructor reads them in
 * that order.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

public final class UserPreferenceRequest
    extends BaseRequest implements ApiMessage, Parcelable
{

    private String                  paymentToken;

    public static final Creator<UserPreferenceRequest> CREATOR = new Creator<UserPreferenceRequest>() {
                                                                   @Override
                                                                   public UserPreferenceRequest createFromParcel(
                                                                           Parcel in) {
                                                                       return new UserPreferenceRequest(
                                                                               in);
                                                                   }

                                                                   @Override
                                                                   public UserPreferenceRequest[] newArray(
                                                                           int size) {
                                                                       return new UserPreferenceRequest[size];
                                                                   }
                                                               };

    /**
     * Private, so outside code must use the token constructor or the Parcel constructor.
     */
    private UserPreferenceRequest() {
    }

    /**************************** Serialization Functions ***********************************/

    @Override
    public String toJson() {
        // Returned unchanged as an empty string if building the object throws.
        String json = "";

        try {

            SafeJsonObject jsonObject = new SafeJsonObject();

            jsonObject.put("paymentToken", this.paymentToken);

            // The base request's common fields are added to the same object after the token.
            addCommonParams(jsonObject);

            json = jsonObject.toString();

        } catch (Exception e) {
        }

        return json;
    }

    @Override
    public Object fromJson(String json) {
        // Requests are not decoded; this returns null.
        return null;
    }

    public UserPreferenceRequest(String paymentToken) {
        // this() runs the private constructor before the token is stored.
        this();
        this.paymentToken = paymentToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first, so that super(in) in the Parcel constructor reads them before the
        // token.
        super.writeToParcel(dest, flags);

        dest.writeString(this.paymentToken);
    }

    public UserPreferenceRequest(Parcel in) {
        super(in);
        // Reads the token written last by writeToParcel.
        paymentToken = in.readString();
    }
}
