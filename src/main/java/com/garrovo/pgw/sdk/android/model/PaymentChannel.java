/*
 * Represents one payment channel: its order, name, supported currency codes, icon and logo URLs,
 * an availability flag and a nested PaymentContext. fromJson maps JSON keys onto these fields,
 * handing the currency array to JsonArrayParser and the "payment" value to
 * PaymentContext.parseContext. writeToParcel and the Parcel constructor copy the same seven fields
 * in one order. compareTo sorts channels by sequenceNo.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.parser.JsonArrayParser;

import java.util.ArrayList;

/**
 * The type Payment channel.
 */
public final class PaymentChannel implements Parcelable, ApiMessage, Comparable {
  private int sequenceNo;
  private String name;
  private ArrayList<String> currencyCodes;
  private String iconUrl;
  private String logoUrl;
  /**
   * Set from the JSON key "isDown" and false when that key is absent.
   */
  private boolean down;
  private PaymentContext context;

  /**
   * Instantiates a new Payment channel.
   */
  public PaymentChannel() {
  }

  /**
   * Builds and returns a new PaymentChannel rather than filling this one. A parse failure partway
   * keeps the fields already assigned and leaves the rest at Java defaults: null, 0 or false.
   */
  private PaymentChannel fromJson(String json) {
    new JsonArrayParser();
    PaymentChannel info = new PaymentChannel();
    try {
      SafeJsonObject object = new SafeJsonObject(json);
      info.sequenceNo = object.optInt("sequenceNo", 0);
      info.name = object.optString("name", "");
      // The "currencyCodes" array is converted into a list of strings by
      // JsonArrayParser.parseStringList.
      info.currencyCodes = JsonArrayParser.parseStringList(object.optJSONArray("currencyCodes"), this.currencyCodes);
      info.iconUrl = object.optString("iconUrl", "");
      info.logoUrl = object.optString("logoUrl", "");
      info.down = object.optBoolean("isDown", false);
      new PaymentContext();
      // The "payment" value defaults to "{}" so parseContext receives JSON text even when the key
      // is absent.
      info.context = PaymentContext.parseContext(object.optString("payment", "{}"));
    } catch (Exception ignored) {
    }
    return info;
  }

  @Override
  public Object parseJson(String json) {
    return fromJson(json);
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
   * Gets name.
   *
   * @return the name
   */
  public String getName() {
    return name;
  }

  /**
   * Gets currency codes.
   *
   * @return the currency codes
   */
  public ArrayList<String> getCurrencyCodes() {
    return currencyCodes;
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
   * Gets logo url.
   *
   * @return the logo url
   */
  public String getLogoUrl() {
    return logoUrl;
  }

  /**
   * Gets context.
   *
   * @return the context
   */
  public PaymentContext getContext() {
    return context;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.sequenceNo);
    dest.writeString(this.name);
    dest.writeStringList(this.currencyCodes);
    dest.writeString(this.iconUrl);
    dest.writeString(this.logoUrl);
    // The flag travels as byte 1 or 0, and the constructor turns any non-zero byte back into true.
    dest.writeByte(this.down ? (byte) 1 : (byte) 0);
    dest.writeParcelable(this.context, flags);
  }

  /**
   * Instantiates a new Payment channel.
   *
   * @param in the in
   */
  public PaymentChannel(Parcel in) {
    // Reads the seven fields in the order and types writeToParcel used. createStringArrayList
    // pairs with writeStringList, and the context is read with PaymentContext's class loader.
    this.sequenceNo = in.readInt();
    this.name = in.readString();
    this.currencyCodes = in.createStringArrayList();
    this.iconUrl = in.readString();
    this.logoUrl = in.readString();
    this.down = in.readByte() != 0;
    this.context = in.readParcelable(PaymentContext.class.getClassLoader());
  }

  /**
   * The Creator.
   */
  public static final Parcelable.Creator<PaymentChannel> CREATOR = new Parcelable.Creator<PaymentChannel>() {
    @Override
    public PaymentChannel createFromParcel(Parcel source) {
      return new PaymentChannel(source);
    }

    @Override
    public PaymentChannel[] newArray(int size) {
      return new PaymentChannel[size];
    }
  };

  /**
   * o must be a PaymentChannel or the cast throws. Channels are ordered by sequenceNo difference:
   * 4 against 1 gives 3, placing this channel after the other.
   */
  @Override
  public int compareTo(Object o) {
    PaymentChannel that = (PaymentChannel) o;
    return this.getSequenceNo() - that.getSequenceNo();
  }
}
