/*
 * Builds the request body that asks for the payment options of a payment token: toJson writes the
 * token and the base request's common parameters into one JSON object. Outside code can only
 * create it with a token or from a Parcel, where the token follows the base fields.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

public final class PaymentOptionRequest
    extends BaseRequest implements ApiMessage, Parcelable
{

    private String                  paymentToken;

    public static final Creator<PaymentOptionRequest> CREATOR = new Creator<PaymentOptionRequest>() {
        @Override
        public PaymentOptionRequest createFromParcel(Parcel in) {
            return new PaymentOptionRequest(in);
        }

        @Override
        public PaymentOptionRequest[] newArray(int size) {
            return new PaymentOptionRequest[size];
        }
    };

    /**
     * Private, so outside code must use the token constructor or the Parcel constructor.
     */
    private PaymentOptionRequest() {
    }

    /**************************** Serialization Functions ***********************************/

    @Override
    public String toJson() {
        // This stays empty if building the JSON object throws.
        String json = "";

        try {

            SafeJsonObject jsonObject = new SafeJsonObject();

            jsonObject.put("paymentToken", paymentToken);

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

    public PaymentOptionRequest(String paymentToken) {
        super();
        this.paymentToken = paymentToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first, then the token; the Parcel constructor reads them in the same order.
        super.writeToParcel(dest, flags);

        dest.writeString(paymentToken);
    }

    public PaymentOptionRequest(Parcel in) {
        super(in);
        paymentToken = in.readString();
    }
}
