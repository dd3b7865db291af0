/*
 * Reads the terms of a recurring charge (amount, interval, count and two charge dates) from JSON
 * and carries them as a Parcelable. parse fills a new instance and fromJson delegates to it. The
 * Parcel constructor and writeToParcel share the order amount, interval, count, next date, on
 * date.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.mapper.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

public final class RecurringInfo implements Parcelable, ApiMessage
{
  public static final Parcelable.Creator<RecurringInfo> CREATOR = new Parcelable.Creator<RecurringInfo>()
  {
    @Override
    public final RecurringInfo createFromParcel(Parcel paramAnonymousParcel)
    {
      return new RecurringInfo(paramAnonymousParcel);
    }

    @Override
    public final RecurringInfo[] newArray(int paramAnonymousInt)
    {
      return new RecurringInfo[paramAnonymousInt];
    }
  };
  /**
   * Amount and both dates are kept as the strings the JSON supplied, with no numeric or date
   * parsing here.
   */
  private String amount;
  private String chargeNextDate;
  private String chargeOnDate;
  private int count;
  private int interval;

  public RecurringInfo()
  {
  }

  /**
   * This order differs from the alphabetical field declarations; it must match writeToParcel,
   * since two ints sit between the first string and the two date strings.
   */
  public RecurringInfo(Parcel paramParcel)
  {
    this.amount = paramParcel.readString();
    this.interval = paramParcel.readInt();
    this.count = paramParcel.readInt();
    this.chargeNextDate = paramParcel.readString();
    this.chargeOnDate = paramParcel.readString();
  }

  /**
   * Strings default to "" and both ints to 0, so {"amount":"10.00","interval":1} gives amount
   * "10.00", interval 1, count 0 and both dates "". If a step throws, earlier fields are kept and
   * later ones keep Java defaults.
   */
  public static RecurringInfo parse(String paramString)
  {
    RecurringInfo localRecurringInfo = new RecurringInfo();
    try
    {
      SafeJsonObject localSafeJsonObject = new SafeJsonObject(paramString);
      localRecurringInfo.amount = localSafeJsonObject.optString("amount", "");
      localRecurringInfo.interval = localSafeJsonObject.optInt("interval", 0);
      localRecurringInfo.count = localSafeJsonObject.optInt("count", 0);
      localRecurringInfo.chargeNextDate = localSafeJsonObject.optString("chargeNextDate", "");
      localRecurringInfo.chargeOnDate = localSafeJsonObject.optString("chargeOnDate", "");
      return localRecurringInfo;
    }
    catch (Exception localException)
    {
    }
    return localRecurringInfo;
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }

  public final String getAmount()
  {
    return this.amount;
  }

  public final String getChargeNextDate()
  {
    return this.chargeNextDate;
  }

  public final String getChargeOnDate()
  {
    return this.chargeOnDate;
  }

  /**
   * Comes from the "count" key; 0 when absent.
   */
  public final int getCount()
  {
    return this.count;
  }

  public final int getInterval()
  {
    return this.interval;
  }

  @Override
  public final Object fromJson(String paramString)
  {
    return parse(paramString);
  }

  @Override
  public final String toJson()
  {
    return null;
  }

  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(this.amount);
    // Ints are written as fixed four-byte values, read back by readInt in the constructor.
    paramParcel.writeInt(this.interval);
    paramParcel.writeInt(this.count);
    paramParcel.writeString(this.chargeNextDate);
    paramParcel.writeString(this.chargeOnDate);
  }
}
