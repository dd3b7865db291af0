/*
 * Builds the request that asks for the status of a payment token, with a flag that requests
 * additional info. toJson writes the token, the flag and the common parameters. The flag is false
 * unless setAdditionalInfo(true) is called before toJson. The Parcel form writes the token and
 * then the flag as one byte, after the base fields.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

public final class TransactionStatusRequest
    extends BaseRequest implements ApiMessage, Parcelable
{

    private String                  paymentToken;
    /**
     * Defaults to false.
     */
    private boolean                 additionalInfo;

    public static final Creator<TransactionStatusRequest> CREATOR = new Creator<TransactionStatusRequest>() {
                                                                      @Override
                                                                      public TransactionStatusRequest createFromParcel(
                                                                              Parcel in) {
                                                                          return new TransactionStatusRequest(
                                                                                  in);
                                                                      }

                                                                      @Override
                                                                      public TransactionStatusRequest[] newArray(
                                                                              int size) {
                                                                          return new TransactionStatusRequest[size];
                                                                      }
                                                                  };

    private TransactionStatusRequest() {
    }

    /**************************** Setter Functions **********************************/

    public void setAdditionalInfo(boolean additionalInfo) {
        // Call this before toJson for the flag to appear as true in the body.
        this.additionalInfo = additionalInfo;
    }

    /**************************** Serialization Functions ***********************************/

    @Override
    public String toJson() {
        // This stays empty if building the JSON object throws.
        String json = "";

        try {

            SafeJsonObject jsonObject = new SafeJsonObject();

            jsonObject.put("paymentToken", this.paymentToken);

            // Written as a JSON boolean, not as a number.
            jsonObject.put("additionalInfo", this.additionalInfo);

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

    public TransactionStatusRequest(String paymentToken) {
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
        super.writeToParcel(dest, flags);
        dest.writeString(this.paymentToken);
        // Stored as byte 1 for true and 0 for false; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (this.additionalInfo ? 1 : 0));
    }

    public TransactionStatusRequest(Parcel in) {
        super(in);
        paymentToken = in.readString();
        // Reads the byte written for the flag; it must come right after the token.
        additionalInfo = in.readByte() != 0;
    }
}
