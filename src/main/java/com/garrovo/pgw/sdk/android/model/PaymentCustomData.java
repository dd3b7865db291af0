/*
 * Holds one custom data entry (a sequence number, a type string and a data string) that can be
 * parsed from JSON, copied through a Parcel, and ordered by its sequence number so that sorting a
 * list of entries puts them in sequence.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.ApiMessage;

public final class PaymentCustomData
  implements Parcelable, ApiMessage, Comparable<PaymentCustomData>
{
  public static final Parcelable.Creator<PaymentCustomData> CREATOR = new Parcelable.Creator<PaymentCustomData>()
  {
    @Override
    public final PaymentCustomData createFromParcel(Parcel paramParcel)
    {
      return new PaymentCustomData(paramParcel);
    }
    
    @Override
    public final PaymentCustomData[] newArray(int paramInt)
    {
      return new PaymentCustomData[paramInt];
    }
  };
  private String data;
  /**
   * Sort key used by compareTo; defaults to 0 when the JSON has no sequenceNo.
   */
  private int sequenceNo;
  private String type;
  
  public PaymentCustomData() {}
  
  /**
   * Reads sequenceNo, then type, then data, matching the order writeToParcel writes them; the int
   * comes first, so reordering either side shifts both strings.
   */
  public PaymentCustomData(Parcel paramParcel)
  {
    this.sequenceNo = paramParcel.readInt();
    this.type = paramParcel.readString();
    this.data = paramParcel.readString();
  }
  
  /**
   * Missing keys fall back to 0 for sequenceNo and empty strings for type and data. If
   * SafeJsonObject's constructor throws, the exception is dropped and the new instance is returned
   * with sequenceNo 0 and type and data null. Callers outside this class reach it through
   * fromJson.
   */
  private static PaymentCustomData parseData(String paramString)
  {
    PaymentCustomData localPaymentCustomData = new PaymentCustomData();
    try
    {
      SafeJsonObject localSafeJsonObject = new SafeJsonObject(paramString);
      localPaymentCustomData.sequenceNo = localSafeJsonObject.optInt("sequenceNo", 0);
      localPaymentCustomData.type = localSafeJsonObject.optString("type", "");
      localPaymentCustomData.data = localSafeJsonObject.optString("data", "");
      return localPaymentCustomData;
    }
    catch (Exception localException) {}
    return localPaymentCustomData;
  }
  
  @Override
  public final int compareTo(PaymentCustomData paramPaymentCustomData)
  {
    // Orders by ascending sequenceNo: an entry numbered 3 compared with one numbered 5 returns -2,
    // so it sorts first, and equal numbers return 0.
    return getSequenceNo() - paramPaymentCustomData.getSequenceNo();
  }
  
  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  public final String getData()
  {
    return this.data;
  }
  
  public final int getSequenceNo()
  {
    return this.sequenceNo;
  }
  
  public final String getType()
  {
    return this.type;
  }
  
  @Override
  public final Object fromJson(String paramString)
  {
    return parseData(paramString);
  }
  
  @Override
  public final String toJson()
  {
    return null;
  }
  
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeInt(this.sequenceNo);
    paramParcel.writeString(this.type);
    paramParcel.writeString(this.data);
  }
}
