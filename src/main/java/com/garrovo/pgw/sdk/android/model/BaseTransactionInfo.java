/*
 * Base class carrying a transaction's amount, currency code, invoice number and product
 * description as strings. fillFromJson fills a given instance from a JSON object, and the Parcel
 * constructor and writeToParcel move the four strings in one matching order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

class BaseTransactionInfo implements Parcelable {

    public static final Creator<BaseTransactionInfo> CREATOR = new Creator<BaseTransactionInfo>() {
        @Override
        public BaseTransactionInfo createFromParcel(Parcel source) {
            return new BaseTransactionInfo(source);
        }

        @Override
        public BaseTransactionInfo[] newArray(int size) {
            return new BaseTransactionInfo[size];
        }
    };

    /**
     * The amount is kept as text exactly as received, so no numeric parsing or rounding happens
     * here.
     */
    private String amount;
    private String currencyCode;
    private String invoiceNo;
    private String productDescription;

    public BaseTransactionInfo() {

    }

    /**
     * Must mirror writeToParcel: amount, currency code, invoice number, description. Because all
     * four are strings, a different order would not fail; it would swap values.
     */
    public BaseTransactionInfo(Parcel in) {
        amount = in.readString();
        currencyCode = in.readString();
        invoiceNo = in.readString();
        productDescription = in.readString();
    }

    public static void fillFromJson(SafeJsonObject jsonObject, BaseTransactionInfo dataInfo) {
        try {
            dataInfo.amount = jsonObject.optString("amount", "");
            dataInfo.currencyCode = jsonObject.optString("currencyCode", "");
            dataInfo.invoiceNo = jsonObject.optString("invoiceNo", "");
            // The description field is read from the JSON key "description", not
            // "productDescription".
            dataInfo.productDescription = jsonObject.optString("description", "");
        } catch (Exception ignored) {  }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getProductDescription() {
        return productDescription;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.currencyCode);
        dest.writeString(this.invoiceNo);
        dest.writeString(this.productDescription);
    }

}
