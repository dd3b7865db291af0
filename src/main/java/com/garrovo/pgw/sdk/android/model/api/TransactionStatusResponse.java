/*
 * Decodes the reply for a transaction status query: the channel code, the invoice number and a
 * nested additional-info object, on top of the shared response fields that parseFields fills.
 * parse is static and returns a new instance, so fromJson leaves the receiver as it is. The Parcel
 * form writes base data, channel code, invoice number and additional info, and the Parcel
 * constructor reads them in that order.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.model.TransactionStatusAdditionalInfo;

public final class TransactionStatusResponse
    extends BaseResponse implements ApiMessage, Parcelable
{

    private String                        channelCode;
    private String                        invoiceNo;
    /**
     * Filled from the JSON key additionalInfo by its own parse method.
     */
    private TransactionStatusAdditionalInfo additionalInfo;

    public static final Creator<TransactionStatusResponse> CREATOR = new Creator<TransactionStatusResponse>() {
                                                                       @Override
                                                                       public TransactionStatusResponse createFromParcel(
                                                                               Parcel in) {
                                                                           return new TransactionStatusResponse(
                                                                                   in);
                                                                       }

                                                                       @Override
                                                                       public TransactionStatusResponse[] newArray(
                                                                               int size) {
                                                                           return new TransactionStatusResponse[size];
                                                                       }
                                                                   };

    /**
     * Empty instance; parse fills it, and the getters return null until then.
     */
    public TransactionStatusResponse() {
        super();
    }

    public TransactionStatusAdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getInvoiceNo() {
        return invoiceNo;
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
     * Any exception is dropped, and the instance is returned with only the fields set before the
     * failure.
     */
    private static TransactionStatusResponse parse(String json) {

        TransactionStatusResponse transactionStatusResponse = new TransactionStatusResponse();

        try {
            SafeJsonObject jsonObject = new SafeJsonObject(json);

            parseFields(jsonObject, transactionStatusResponse);

            // A missing channelCode or invoiceNo gives an empty string rather than null.
            transactionStatusResponse.channelCode = jsonObject.optString(
                    "channelCode", "");
            transactionStatusResponse.invoiceNo = jsonObject.optString(
                    "invoiceNo", "");
            // An absent additionalInfo key gives {}, so parse still runs on an empty object.
            transactionStatusResponse.additionalInfo = (new TransactionStatusAdditionalInfo()
                    .parse(jsonObject.optString("additionalInfo", "{}")));

        } catch (Exception e) {
        }

        return transactionStatusResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data first, then channel code, invoice number and additional info; the Parcel
        // constructor must read in this same order.
        super.writeToParcel(dest, flags);
        dest.writeString(channelCode);
        dest.writeString(invoiceNo);
        dest.writeParcelable(additionalInfo, flags);
    }

    public TransactionStatusResponse(Parcel in) {
        super(in);
        channelCode = in.readString();
        invoiceNo = in.readString();
        // The class loader of TransactionStatusAdditionalInfo is passed so its CREATOR can be
        // found when reading.
        additionalInfo = in.readParcelable(
                TransactionStatusAdditionalInfo.class.getClassLoader());
    }
}
