/*
 * Holds the payment options read from a configuration response and passes them between Android
 * components as a Parcelable. These are four boolean switches plus the nested exchange-rate data
 * under the "fx" key. fromJson maps each switch with false as its default and hands the "fx"
 * section to ExchangeRate.fromJson. writeToParcel and the Parcel constructor copy the four flags
 * as bytes and then the exchange rate, in one fixed order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

/**
 * The type Payment configuration.
 */
public final class PaymentConfiguration implements Parcelable, ApiMessage {
  private boolean immediatePayment;
  private boolean tokenize;
  private boolean tokenizeOnly;
  private boolean cardTokenOnly;
  private ExchangeRate exchangeRate;

  /**
   * From json payment configuration.
   *
   * @param json the json
   * @return the payment configuration
   */
  public static PaymentConfiguration fromJson(String json) {
    // Created before parsing so that invalid JSON still returns an object, with all flags false
    // and exchangeRate null.
    PaymentConfiguration configuration = new PaymentConfiguration();
    try {
      SafeJsonObject object = new SafeJsonObject(json);
      configuration.immediatePayment = object.optBoolean("immediatePayment", false);
      configuration.tokenize = object.optBoolean("tokenize", false);
      configuration.tokenizeOnly = object.optBoolean("tokenizeOnly", false);
      configuration.cardTokenOnly = object.optBoolean("cardTokenOnly", false);
      new ExchangeRate();
      // A missing "fx" key becomes "{}". ExchangeRate.fromJson turns that into an ExchangeRate
      // parsed from empty JSON rather than leaving exchangeRate null.
      configuration.exchangeRate = ExchangeRate.fromJson(object.optString("fx", "{}"));
    } catch (Exception ignored) {

    }
    return configuration;
  }

  @Override
  public Object parseJson(String json) {
    // Returns a new configuration from fromJson; this instance is left unchanged.
    return fromJson(json);
  }

  @Override
  public String toJson() {
    return null;
  }

  /**
   * Gets exchange rate.
   *
   * @return the exchange rate
   */
  public ExchangeRate getExchangeRate() {
    return exchangeRate;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each flag is one byte, 1 for true and 0 for false. The constructor reads the four bytes in
    // this order, treats any non-zero byte as true, then reads the ExchangeRate with its own class
    // loader.
    dest.writeByte(this.immediatePayment ? (byte) 1 : (byte) 0);
    dest.writeByte(this.tokenize ? (byte) 1 : (byte) 0);
    dest.writeByte(this.tokenizeOnly ? (byte) 1 : (byte) 0);
    dest.writeByte(this.cardTokenOnly ? (byte) 1 : (byte) 0);
    dest.writeParcelable(this.exchangeRate, flags);
  }

  /**
   * Instantiates a new Payment configuration.
   */
  public PaymentConfiguration() {
  }

  /**
   * Instantiates a new Payment configuration.
   *
   * @param in the in
   */
  public PaymentConfiguration(Parcel in) {
    this.immediatePayment = in.readByte() != 0;
    this.tokenize = in.readByte() != 0;
    this.tokenizeOnly = in.readByte() != 0;
    this.cardTokenOnly = in.readByte() != 0;
    this.exchangeRate = in.readParcelable(ExchangeRate.class.getClassLoader());
  }

  /**
   * The Creator.
   */
  public static final Parcelable.Creator<PaymentConfiguration> CREATOR = new Parcelable.Creator<PaymentConfiguration>() {
    @Override
    public PaymentConfiguration createFromParcel(Parcel source) {
      return new PaymentConfiguration(source);
    }

    @Override
    public PaymentConfiguration[] newArray(int size) {
      return new PaymentConfiguration[size];
    }
  };
}
