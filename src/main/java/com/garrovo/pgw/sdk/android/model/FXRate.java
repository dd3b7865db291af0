package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

/**
 * The type Fx rate.
 */
public final class FXRate implements Parcelable, ApiMessage, Comparable {
  /**
   * Rates sort by sequenceNo through compareTo.
   */
  private int sequenceNo;
  private String id;
  private String name;
  private String iconUrl;
  private String amount;
  private double fx;
  private String currencyCode;

  /**
   * Instantiates a new Fx rate.
   */
  public FXRate() {
  }

  /**
   * Missing keys take the defaults below: 0 for numbers and "" for strings. If the JSON itself
   * can't be parsed, an FXRate with 0 numbers and null strings is returned.
   */
  private static FXRate fromJson(String json) {
    FXRate rate = new FXRate();
    try {
      SafeJsonObject object = new SafeJsonObject(json);
      rate.sequenceNo = object.optInt("sequenceNo", 0);
      rate.id = object.optString("id", "");
      rate.name = object.optString("name", "");
      rate.iconUrl = object.optString("iconUrl", "");
      // amount is kept as the response's string, while fx is parsed as a double.
      rate.amount = object.optString("amount", "");
      rate.fx = object.optDouble("fx", 0);
      rate.currencyCode = object.optString("currencyCode", "");
    } catch (Exception ignored) {
    }
    return rate;
  }

  @Override
  public Object parseJson(String json) {
    return FXRate.fromJson(json);
  }

  @Override
  public String toJson() {
    return null;
  }

  /**
   * Gets sequence no.
   *
   * @return the sequence no
   */
  public int getSequenceNo() {
    return sequenceNo;
  }

  /**
   * Gets id.
   *
   * @return the id
   */
  public String getId() {
    return id;
  }

  /**
   * Gets name.
   *
   * @return the name
   */
  public String getName() {
    return name;
  }

  /**
   * Gets icon url.
   *
   * @return the icon url
   */
  public String getIconUrl() {
    return iconUrl;
  }

  /**
   * Gets amount.
   *
   * @return the amount
   */
  public String getAmount() {
    return amount;
  }

  /**
   * Gets fx rate.
   *
   * @return the fx
   */
  public double getFX() {
    return fx;
  }

  /**
   * Gets currency code.
   *
   * @return the currency code
   */
  public String getCurrencyCode() {
    return currencyCode;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Field order here must match the reads in FXRate(Parcel) exactly. Reordering either side
    // shifts every later field.
    dest.writeInt(this.sequenceNo);
    dest.writeString(this.id);
    dest.writeString(this.name);
    dest.writeString(this.iconUrl);
    dest.writeString(this.amount);
    dest.writeDouble(this.fx);
    dest.writeString(this.currencyCode);
  }

  /**
   * Instantiates a new Fx rate.
   *
   * @param in the in
   */
  public FXRate(Parcel in) {
    this.sequenceNo = in.readInt();
    this.id = in.readString();
    this.name = in.readString();
    this.iconUrl = in.readString();
    this.amount = in.readString();
    this.fx = in.readDouble();
    this.currencyCode = in.readString();
  }

  /**
   * The Creator.
   */
  public static final Parcelable.Creator<FXRate> CREATOR = new Parcelable.Creator<FXRate>() {
    @Override
    public FXRate createFromParcel(Parcel source) {
      return new FXRate(source);
    }

    @Override
    public FXRate[] newArray(int size) {
      return new FXRate[size];
    }
  };

  @Override
  public int compareTo(Object o) {
    FXRate that = (FXRate) o;
    // Ascending by sequenceNo: 3 against 5 gives -2, so 3 sorts first. Equal numbers compare as 0.
    return this.getSequenceNo() - that.getSequenceNo();
  }
}
