/*
 * Wraps the exchange-rate fields of BaseExchangeRate as an API message. parse builds an instance
 * from JSON text through the shared fillFromJson, and the Parcel constructor and writeToParcel
 * delegate to the base class, so both directions use the same active-then-terms layout. No fields
 * are added here, so the class matches DynamicCurrencyConversion except for its type.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;

import com.garrovo.pgw.sdk.android.core.api.retrofit.message.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

public final class AlternativePaymentMethodMultipleCurrencyConversion extends BaseExchangeRate implements ApiMessage {

    public static final Creator<AlternativePaymentMethodMultipleCurrencyConversion> CREATOR =
            new Creator<AlternativePaymentMethodMultipleCurrencyConversion>() {

                @Override
                public AlternativePaymentMethodMultipleCurrencyConversion createFromParcel(Parcel source) {
                    return new AlternativePaymentMethodMultipleCurrencyConversion(source);
                }

                @Override
                public AlternativePaymentMethodMultipleCurrencyConversion[] newArray(int size) {
                    return new AlternativePaymentMethodMultipleCurrencyConversion[size];
                }
            };

    public AlternativePaymentMethodMultipleCurrencyConversion() {

    }

    public AlternativePaymentMethodMultipleCurrencyConversion(Parcel in) {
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
     * Returns a new instance even for unreadable input. If building the JSON object throws, the
     * exception is swallowed and the fields keep their defaults: active false, terms null.
     */
    public static AlternativePaymentMethodMultipleCurrencyConversion parse(String json) {
        AlternativePaymentMethodMultipleCurrencyConversion dataInfo =
                new AlternativePaymentMethodMultipleCurrencyConversion();

        try {
            fillFromJson(new SafeJsonObject(json), dataInfo);
        } catch (Exception ignored) {

        }

        return dataInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written after super, so any field added here must be written after it and read
     * after super(in) in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

}
