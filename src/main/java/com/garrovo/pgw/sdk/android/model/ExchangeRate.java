/*
 * Holds the three exchange-rate sections of a payment response and carries them between Android
 * components as a Parcelable. The three sections are multiple currency pricing, dynamic currency
 * conversion and the alternative payment method conversion. fromJson gives each section's JSON
 * text to that section type's own parser. writeToParcel and the Parcel constructor move the same
 * three fields in the same order. Once built, the object is read-only, since it has getters but no
 * setters.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

/**
 * The type Exchange rate.
 */
public final class ExchangeRate implements Parcelable, ApiMessage {
  /**
   * Filled from the "mcp" key and left null only when parsing stops before it is set.
   */
  private MultipleCurrencyPricing multipleCurrencyPricing;
  private DynamicCurrencyConversion dynamicCurrencyConversion;
  private AlternativePaymentMethodMultipleCurrencyConversion alternativePaymentMethodMultipleCurrencyConversion;

  /**
   * Parse json exchange rate.
   */
  public static ExchangeRate fromJson(String json) {
    // The instance is created before the try, so malformed input returns an ExchangeRate instead
    // of throwing. A failure partway through keeps the sections already assigned and leaves the
    // later ones null.
    ExchangeRate rate = new ExchangeRate();
    try {
      SafeJsonObject object = new SafeJsonObject(json);
      new MultipleCurrencyPricing();
      // A missing key falls back to "{}", so the section parser still gets valid JSON text and
      // MultipleCurrencyPricing.fromJson returns an instance rather than null.
      rate.multipleCurrencyPricing = MultipleCurrencyPricing.fromJson(object.optString("mcp", "{}"));
      new DynamicCurrencyConversion();
      // The "dcc" and "apmMcc" sections are parsed through an instance and the returned Object is
      // cast to the section type.
      rate.dynamicCurrencyConversion = (DynamicCurrencyConversion) new DynamicCurrencyConversion().fromJson(object.optString("dcc", "{}"));
      new AlternativePaymentMethodMultipleCurrencyConversion();
      rate.alternativePaymentMethodMultipleCurrencyConversion = (AlternativePaymentMethodMultipleCurrencyConversion) new AlternativePaymentMethodMultipleCurrencyConversion().fromJson(object.optString("apmMcc", "{}"));
    } catch (Exception ignored) {

    }
    return rate;
  }

  @Override
  public Object parseJson(String json) {
    // Returns a fresh instance from fromJson and leaves the receiver unchanged, so callers must
    // use the returned object.
    return fromJson(json);
  }

  @Override
  public String toJson() {
    return null;
  }

  /**
   * Gets alternative payment method multiple currency conversion.
   *
   * @return the alternative payment method multiple currency conversion
   */
  public AlternativePaymentMethodMultipleCurrencyConversion getAlternativePaymentMethodMultipleCurrencyConversion() {
    return alternativePaymentMethodMultipleCurrencyConversion;
  }

  /**
   * Gets dynamic currency conversion.
   *
   * @return the dynamic currency conversion
   */
  public DynamicCurrencyConversion getDynamicCurrencyConversion() {
    return dynamicCurrencyConversion;
  }

  /**
   * Gets multiple currency pricing.
   *
   * @return the multiple currency pricing
   */
  public MultipleCurrencyPricing getMultipleCurrencyPricing() {
    return multipleCurrencyPricing;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the Parcel constructor: mcp, dcc, then apmMcc. A null section is
    // written as a null marker and read back as null.
    dest.writeParcelable(this.multipleCurrencyPricing, flags);
    dest.writeParcelable(this.dynamicCurrencyConversion, flags);
    dest.writeParcelable(this.alternativePaymentMethodMultipleCurrencyConversion, flags);
  }

  /**
   * Instantiates a new Exchange rate.
   */
  public ExchangeRate() {
  }

  /**
   * Instantiates a new Exchange rate.
   *
   * @param in the in
   */
  public ExchangeRate(Parcel in) {
    // Each section is read with its own class's loader so the Parcel can resolve that section's
    // CREATOR.
    this.multipleCurrencyPricing = in.readParcelable(MultipleCurrencyPricing.class.getClassLoader());
    this.dynamicCurrencyConversion = in.readParcelable(DynamicCurrencyConversion.class.getClassLoader());
    this.alternativePaymentMethodMultipleCurrencyConversion = in.readParcelable(AlternativePaymentMethodMultipleCurrencyConversion.class.getClassLoader());
  }

  /**
   * The Creator.
   */
  public static final Parcelable.Creator<ExchangeRate> CREATOR = new Parcelable.Creator<ExchangeRate>() {
    @Override
    public ExchangeRate createFromParcel(Parcel source) {
      return new ExchangeRate(source);
    }

    @Override
    public ExchangeRate[] newArray(int size) {
      return new ExchangeRate[size];
    }
  };
}
