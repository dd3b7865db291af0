/*
 * A single payment channel group whose fields and JSON mapping all come from BasePaymentChannel.
 * It adds static parsing through fromJson, Parcelable support that defers to the base class, and
 * ordering by sequenceNo, which PaymentChannelCategory uses when sorting its groups.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

/**
 * The type Payment channel group.
 */
public final class PaymentChannelGroup extends BasePaymentChannel implements Parcelable, ApiMessage, Comparable {
  /**
   * Returns a new group. If the text cannot be parsed, the exception is swallowed and the group
   * keeps the base class's initial values.
   */
  private static PaymentChannelGroup fromJson(String json) {
    PaymentChannelGroup info = new PaymentChannelGroup();
    try {
      SafeJsonObject object = new SafeJsonObject(json);
      BasePaymentChannel.fillFromJson(object, info);
    } catch (Exception ignored) {
    }
    return info;
  }

  @Override
  public Object parseJson(String json) {
    return PaymentChannelGroup.fromJson(json);
  }

  @Override
  public String toJson() {
    return null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // All fields belong to the base class, so this call and super(in) in the constructor are the
    // whole parcel format.
    super.writeToParcel(dest, flags);
  }

  /**
   * Instantiates a new Payment channel group.
   */
  public PaymentChannelGroup() {
  }

  /**
   * Instantiates a new Payment channel group.
   *
   * @param in the in
   */
  public PaymentChannelGroup(Parcel in) {
    super(in);
  }

  /**
   * The Creator.
   */
  public static final Parcelable.Creator<PaymentChannelGroup> CREATOR = new Parcelable.Creator<PaymentChannelGroup>() {
    @Override
    public PaymentChannelGroup createFromParcel(Parcel source) {
      return new PaymentChannelGroup(source);
    }

    @Override
    public PaymentChannelGroup[] newArray(int size) {
      return new PaymentChannelGroup[size];
    }
  };

  /**
   * The sequenceNo difference decides the order: 1 against 3 gives -2, so this group sorts first.
   * o must be a PaymentChannelGroup.
   */
  @Override
  public int compareTo(Object o) {
    PaymentChannelGroup that = (PaymentChannelGroup) o;
    return this.getSequenceNo() - that.getSequenceNo();
  }
}
