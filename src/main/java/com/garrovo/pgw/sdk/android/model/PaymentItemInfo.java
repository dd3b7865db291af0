/*
 * Holds one item entry (code, name, quantity and price), built from a JSON object through fromJson
 * or copied through a Parcel in a fixed field order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.ApiMessage;

public final class PaymentItemInfo
  implements Parcelable, ApiMessage
{
  public static final Parcelable.Creator<PaymentItemInfo> CREATOR = new Parcelable.Creator<PaymentItemInfo>()
  {
    @Override
    public final PaymentItemInfo createFromParcel(Parcel paramParcel)
    {
      return new PaymentItemInfo(paramParcel);
    }
    
    @Override
    public final PaymentItemInfo[] newArray(int paramInt)
    {
      return new PaymentItemInfo[paramInt];
    }
  };
  private String code;
  private String name;
  /**
   * Kept as a double: it is parsed with optDouble and parcelled with writeDouble, so this class
   * does no rounding or currency handling.
   */
  private double price;
  private int quantity;
  
  public PaymentItemInfo() {}
  
  /**
   * Reads code, name, quantity, then price, the order writeToParcel uses; the two strings come
   * before the int and the double, so a mismatch shifts every later value.
   */
  public PaymentItemInfo(Parcel paramParcel)
  {
    this.code = paramParcel.readString();
    this.name = paramParcel.readString();
    this.quantity = paramParcel.readInt();
    this.price = paramParcel.readDouble();
  }
  
  /**
   * Missing keys give empty strings for code and name, 0 for quantity and 0.0 for price. If
   * SafeJsonObject's constructor throws, the exception is dropped and the instance returns with
   * code and name null and both numbers 0. Callers outside this class reach it through fromJson.
   */
  private static PaymentItemInfo parseItem(String paramString)
  {
    PaymentItemInfo localPaymentItemInfo = new PaymentItemInfo();
    try
    {
      SafeJsonObject localSafeJsonObject = new SafeJsonObject(paramString);
      localPaymentItemInfo.code = localSafeJsonObject.optString("code", "");
      localPaymentItemInfo.name = localSafeJsonObject.optString("name", "");
      localPaymentItemInfo.quantity = localSafeJsonObject.optInt("quantity", 0);
      localPaymentItemInfo.price = localSafeJsonObject.optDouble("price", 0.0D);
      return localPaymentItemInfo;
    }
    catch (Exception localException) {}
    return localPaymentItemInfo;
  }
  
  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  public final String getCode()
  {
    return this.code;
  }
  
  public final String getName()
  {
    return this.name;
  }
  
  public final double getPrice()
  {
    return this.price;
  }
  
  public final int getQuantity()
  {
    return this.quantity;
  }
  
  @Override
  public final Object fromJson(String paramString)
  {
    return parseItem(paramString);
  }
  
  @Override
  public final String toJson()
  {
    return null;
  }
  
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // The write order must match the Parcel constructor: code, name, quantity, price.
    paramParcel.writeString(this.code);
    paramParcel.writeString(this.name);
    paramParcel.writeInt(this.quantity);
    paramParcel.writeDouble(this.price);
  }
}
