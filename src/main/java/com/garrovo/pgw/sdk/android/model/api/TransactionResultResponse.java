/*
 * Decodes the transaction result reply. The base class reads the shared result fields through
 * parseFields, and this class adds the extra data found under the extras key. parse is static and
 * returns a new instance, so fromJson does not change the receiver. Parcels carry the base data
 * first, then the extra info.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.model.TransactionResultAdditionalInfo;

public final class TransactionResultResponse extends BaseTransactionResultResponse implements ApiMessage, Parcelable
{

    /**
     * Filled from the JSON key extras, not additionalInfo.
     */
    private TransactionResultAdditionalInfo additionalInfo;

    public static final Creator<TransactionResultResponse> CREATOR = new Creator<TransactionResultResponse>() {
        @Override
        public TransactionResultResponse createFromParcel(Parcel in) {
            return new TransactionResultResponse(in);
        }

        @Override
        public TransactionResultResponse[] newArray(int size) {
            return new TransactionResultResponse[size];
        }
    };

    public TransactionResultResponse() {
    }

    public TransactionResultAdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    /**************************** Serialization Functions ***********************************/

    @Override
    public String toJson() {
        // No JSON text is produced for this response; toJson returns null.
        return (null);
    }

    @Override
    public Object fromJson(String json) {
        return (parse(json));
    }

    /**
     * Any exception is dropped and the instance is returned as filled so far; additionalInfo stays
     * null if the failure comes before it is set.
     */
    private static TransactionResultResponse parse(String json) {

        TransactionResultResponse transactionResultResponse = new TransactionResultResponse();

        try {
            SafeJsonObject jsonObject = new SafeJsonObject(json);

            parseFields(jsonObject, transactionResultResponse);

            // An absent extras key gives {}, so the extra-info parser still runs on an empty
            // object.
            transactionResultResponse.additionalInfo = new TransactionResultAdditionalInfo()
                    .parse(jsonObject.optString("extras", "{}"));

        } catch (Exception e) {
        }

        return transactionResultResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written after the base data to match the read order in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(additionalInfo, flags);
    }

    public TransactionResultResponse(Parcel in) {
        super(in);
        additionalInfo = in.readParcelable(TransactionResultAdditionalInfo.class.getClassLoader());
    }
}
