package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

/**
 * The type Multiple currency pricing.
 */
public final class MultipleCurrencyPricing extends BaseExchangeRate implements ApiMessage {
  /**
   * Instantiates a new Multiple currency pricing.
   */
  public MultipleCurrencyPricing() {
  }

  /**
   * Instantiates a new Multiple currency pricing.
   *
   * @param in the in
   */
  public MultipleCurrencyPricing(Parcel in) {
    // Rate data and its parcel layout live entirely in BaseExchangeRate.
    super(in);
  }

  @Override
  public Object parseJson(String json) {
    return MultipleCurrencyPricing.fromJson(json);
  }

  @Override
  public String toJson() {
    return null;
  }

  /**
   * Parse from json multiple currency pricing.
   *
   * @param json the json
   * @return the multiple currency pricing
   */
  public static MultipleCurrencyPricing fromJson(String json) {
    // Never returns null. Empty or malformed input gives an instance holding whatever
    // BaseExchangeRate.fillFromJson filled before failing. ExchangeRate passes "{}" here when its
    // "mcp" key is missing.
    MultipleCurrencyPricing pricing = new MultipleCurrencyPricing();
    try {
      BaseExchangeRate.fillFromJson(new SafeJsonObject(json), pricing);
    } catch (Exception ignored) {
    }
    return pricing;
  }

  @Override
  public int describeContents() {
    return 0;
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes only the base fields, matching the Parcel constructor, which reads only those.
    super.writeToParcel(dest, flags);
  }

  /**
   * The Creator.
   */
  public static final Parcelable.Creator<MultipleCurrencyPricing> CREATOR = new Parcelable.Creator<MultipleCurrencyPricing>() {
    @Override
    public MultipleCurrencyPricing createFromParcel(Parcel source) {
      return new MultipleCurrencyPricing(source);
    }

    @Override
    public MultipleCurrencyPricing[] newArray(int size) {
      return new MultipleCurrencyPricing[size];
    }
  };
}
