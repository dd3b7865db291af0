/*
 * Billing-address variant of BaseUserAddress. Every field and its Parcel handling live in the base
 * class; this type adds only a JSON factory, a CREATOR and the ApiMessage hooks.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;

public final class UserBillingAddress
  extends BaseUserAddress
  implements Parcelable, ApiMessage
{
  public static final Parcelable.Creator<UserBillingAddress> CREATOR = new Parcelable.Creator()
  {
    public final UserBillingAddress createFromParcel(Parcel paramAnonymousParcel)
    {
      return new UserBillingAddress(paramAnonymousParcel);
    }
    
    public final UserBillingAddress[] newArray(int paramAnonymousInt)
    {
      return new UserBillingAddress[paramAnonymousInt];
    }
  };
  
  public UserBillingAddress() {}
  
  public UserBillingAddress(Parcel paramParcel)
  {
    super(paramParcel);
  }
  
  /**
   * Fills the inherited fields through BaseUserAddress.fillFromJson. If the text cannot be parsed,
   * the exception is swallowed and an address with default fields is returned, never null.
   */
  public static UserBillingAddress fromJson(String paramString)
  {
    UserBillingAddress address = new UserBillingAddress();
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
   * Delegates entirely to the base class, so the Parcel constructor's super call reads back the
   * same layout.
   */
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    super.writeToParcel(paramParcel, paramInt);
  }
}
