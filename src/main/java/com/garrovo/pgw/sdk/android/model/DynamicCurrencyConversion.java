/*
 * Wraps BaseExchangeRate's active flag and terms as an API message, like
 * AlternativePaymentMethodMultipleCurrencyConversion. It parses JSON through the shared
 * fillFromJson and delegates Parcel reading and writing to the base class.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;

import com.garrovo.pgw.sdk.android.core.api.retrofit.message.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

public final class DynamicCurrencyConversion extends BaseExchangeRate implements ApiMessage {

    public static final Creator<DynamicCurrencyConversion> CREATOR =
            new Creator<DynamicCurrencyConversion>() {

                @Override
                public DynamicCurrencyConversion createFromParcel(Parcel source) {
                    return new DynamicCurrencyConversion(source);
                }

                @Override
                public DynamicCurrencyConversion[] newArray(int size) {
                    return new DynamicCurrencyConversion[size];
                }
            };

    public DynamicCurrencyConversion() {

    }

    public DynamicCurrencyConversion(Parcel in) {
        super(in);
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
     * Returns a new instance even for unreadable input; if building the JSON object throws, active
     * stays false and terms stays null.
     */
    public static DynamicCurrencyConversion parse(String json) {
        DynamicCurrencyConversion dataInfo = new DynamicCurrencyConversion();

        try {
            fillFromJson(new SafeJsonObject(json), dataInfo);
        } catch (Exception ignored) {  }

        return dataInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adds nothing after super, so the parcel layout is the base class's. Any field added here
     * must be written after super and read after super(in) in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

}
