/*
 * A payment channel category made of the shared channel fields in BasePaymentChannel plus a list
 * of PaymentChannelGroup entries. fromJson fills the base fields, parses the "groups" array and
 * sorts it by each group's sequenceNo, so a parsed category holds its groups in ascending order.
 * The Parcel methods write the base fields first and the group list after, and read them back the
 * same way.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.parser.JsonArrayParser;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The type Payment channel category.
 */
public final class PaymentChannelCategory extends BasePaymentChannel implements Parcelable, ApiMessage, Comparable {
  private ArrayList<PaymentChannelGroup> groups;

  private PaymentChannelCategory fromJson(String json) {
    new JsonArrayParser();
    PaymentChannelCategory group = new PaymentChannelCategory();
    try {
      SafeJsonObject object = new SafeJsonObject(json);
      BasePaymentChannel.fillFromJson(object, group);
      // Each element of the "groups" array becomes a PaymentChannelGroup through
      // JsonArrayParser.parseList.
      group.groups = JsonArrayParser.parseList(object.optJSONArray("groups"), this.groups, PaymentChannelGroup.class);
      // Sorts with PaymentChannelGroup.compareTo, lowest sequenceNo first, so groups numbered 3,
      // 1, 2 become 1, 2, 3. An exception here is swallowed like any parse error, and the base
      // fields stay set.
      Collections.sort(group.groups);
    } catch (Exception ignore) {
    }
    return group;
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
   * Gets groups.
   *
   * @return the groups
   */
  public ArrayList<PaymentChannelGroup> getGroups() {
    return groups;
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The base fields go first to match the constructor, which calls super(in) before
    // createTypedArrayList.
    super.writeToParcel(dest, flags);
    dest.writeTypedList(groups);
  }

  /**
   * Instantiates a new Payment channel category.
   */
  public PaymentChannelCategory() {
  }

  /**
   * Instantiates a new Payment channel category.
   *
   * @param in the in
   */
  public PaymentChannelCategory(Parcel in) {
    super(in);
    // Uses PaymentChannelGroup.CREATOR to rebuild each element that writeTypedList wrote.
    this.groups = in.createTypedArrayList(PaymentChannelGroup.CREATOR);
  }

  /**
   * The Creator.
   */
  public static final Parcelable.Creator<PaymentChannelCategory> CREATOR = new Parcelable.Creator<PaymentChannelCategory>() {
    @Override
    public PaymentChannelCategory createFromParcel(Parcel source) {
      return new PaymentChannelCategory(source);
    }

    @Override
    public PaymentChannelCategory[] newArray(int size) {
      return new PaymentChannelCategory[size];
    }
  };

  @Override
  public int compareTo(Object o) {
    // o must be a PaymentChannelCategory. Ordering uses the sequenceNo inherited from
    // BasePaymentChannel.
    PaymentChannelCategory that = (PaymentChannelCategory) o;
    return this.getSequenceNo() - that.getSequenceNo();
  }
}
