/*
 * Top-level configuration made of a PaymentConfiguration and a PaymentNotification. parse reads
 * each nested JSON object as text and hands it to that type's static parse. The Parcel constructor
 * and writeToParcel carry the two nested parcelables in payment-then-notification order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.message.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

public final class ConfigurationInfo implements Parcelable, ApiMessage {

    public static final Creator<ConfigurationInfo> CREATOR = new Creator<ConfigurationInfo>() {

        @Override
        public ConfigurationInfo createFromParcel(Parcel source) {
            return new ConfigurationInfo(source);
        }

        @Override
        public ConfigurationInfo[] newArray(int size) {
            return new ConfigurationInfo[size];
        }
    };

    private PaymentConfiguration payment;
    private PaymentNotification notification;

    public ConfigurationInfo() {

    }

    /**
     * The class loaders let the Parcel find each nested type's CREATOR. The read order must match
     * writeToParcel, or the two objects would be read as the wrong type.
     */
    public ConfigurationInfo(Parcel in) {
        payment = in.readParcelable(PaymentConfiguration.class.getClassLoader());
        notification = in.readParcelable(PaymentNotification.class.getClassLoader());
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
     * Always returns an instance. If an exception occurs part way, fields not yet assigned stay
     * null; for example, notification stays null when payment parsing throws.
     */
    public static ConfigurationInfo parse(String json) {
        ConfigurationInfo dataInfo = new ConfigurationInfo();

        try {
            SafeJsonObject jsonObject = new SafeJsonObject(json);

            new PaymentConfiguration();
            // A missing "payment" key supplies "{}", so the nested parse still runs on an empty
            // object; the same applies to "notification" below.
            dataInfo.payment =
                    PaymentConfiguration.parse(jsonObject.optString("payment", "{}"));

            new PaymentNotification();
            dataInfo.notification =
                    PaymentNotification.parse(jsonObject.optString("notification", "{}"));
        } catch (Exception ignored) { }

        return dataInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PaymentNotification getNotification() {
        return notification;
    }

    public PaymentConfiguration getPayment() {
        return payment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(payment, flags);
        dest.writeParcelable(notification, flags);
    }

}
