/*
 * Shipping-address variant of BaseUserAddress. It carries no fields of its own, leaving storage
 * and the Parcel layout to the base class, and adds only a JSON factory, a CREATOR and the
 * ApiMessage hooks.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;

public final class UserShippingAddress
  extends BaseUserAddress
  implements Parcelable, ApiMessage
{
  public static final Parcelable.Creator<UserShippingAddress> CREATOR = new Parcelable.Creator()
  {
    public final UserShippingAddress createFromParcel(Parcel paramAnonymousParcel)
    {
      return new UserShippingAddress(paramAnonymousParcel);
    }
    
    public final UserShippingAddress[] newArray(int paramAnonymousInt)
    {
      return new UserShippingAddress[paramAnonymousInt];
    }
  };
  
  public UserShippingAddress() {}
  
  public UserShippingAddress(Parcel paramParcel)
  {
    super(paramParcel);
  }
  
  /**
   * Uses BaseUserAddress.fillFromJson for every field. Text that cannot be parsed is swallowed,
   * and an address with default fields is returned, never null.
   */
  public static UserShippingAddress fromJson(String paramString)
  {
    UserShippingAddress address = new UserShippingAddress();
    try
    {
      BaseUserAddress.fillFromJson(new SafeJsonObject(paramString), address);
    }
    // Unparseable input leaves the fields at their defaults
    catch (Exception localException) {}
    return address;
  }
  
  public final int describeContents()
  {
    return 0;
  }
  
  @Override
  public final String getLabel()
  {
    return null;
  }
  
  @Override
  public final Object parse(String paramString)
  {
    return fromJson(paramString);
  }
  
  /**
   * Writes only the base class's state, which the Parcel constructor's super call reads back.
   */
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    super.writeToParcel(paramParcel, paramInt);
  }
}
