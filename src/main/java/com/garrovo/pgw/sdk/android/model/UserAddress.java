/*
 * Pairs a billing address with a shipping address, parsed from the nested JSON objects under
 * billing and shipping and written into a Parcel as nested Parcelables. Unlike the neighbouring
 * read-only models it has setters, so callers can replace either address after parsing or
 * unparcelling.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;

public final class UserAddress
  implements Parcelable, ApiMessage
{
  public static final Parcelable.Creator<UserAddress> CREATOR = new Parcelable.Creator()
  {
    public final UserAddress createFromParcel(Parcel paramAnonymousParcel)
    {
      return new UserAddress(paramAnonymousParcel);
    }
    
    public final UserAddress[] newArray(int paramAnonymousInt)
    {
      return new UserAddress[paramAnonymousInt];
    }
  };
  private UserBillingAddress userBillingAddress;
  private UserShippingAddress userShippingAddress;
  
  public UserAddress() {}
  
  /**
   * Reads billing before shipping, matching writeToParcel; each read uses that class's loader to
   * locate its CREATOR.
   */
  public UserAddress(Parcel paramParcel)
  {
    this.userBillingAddress = ((UserBillingAddress)paramParcel.readParcelable(UserBillingAddress.class.getClassLoader()));
    this.userShippingAddress = ((UserShippingAddress)paramParcel.readParcelable(UserShippingAddress.class.getClassLoader()));
  }
  
  /**
   * Missing nested keys fall back to the text "{}". UserBillingAddress.fromJson and
   * UserShippingAddress.fromJson each return a new object even when their input fails to parse, so
   * once a line runs its field is non-null. If the outer string fails to parse, both fields stay
   * null.
   */
  public static UserAddress fromJson(String paramString)
  {
    UserAddress address = new UserAddress();
    try
    {
      SafeJsonObject json = new SafeJsonObject(paramString);
      new UserBillingAddress();
      address.userBillingAddress = UserBillingAddress.fromJson(json.optString("billing", "{}"));
      new UserShippingAddress();
      address.userShippingAddress = UserShippingAddress.fromJson(json.optString("shipping", "{}"));
    }
    // Unparseable input leaves the remaining fields at their defaults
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
  
  public final UserBillingAddress getUserBillingAddress()
  {
    return this.userBillingAddress;
  }
  
  public final UserShippingAddress getUserShippingAddress()
  {
    return this.userShippingAddress;
  }
  
  @Override
  public final Object parse(String paramString)
  {
    return fromJson(paramString);
  }
  
  /**
   * Stores the reference as given, null included; writeToParcel then writes it as a null
   * Parcelable.
   */
  public final void setUserBillingAddress(UserBillingAddress paramUserBillingAddress)
  {
    this.userBillingAddress = paramUserBillingAddress;
  }
  
  public final void setUserShippingAddress(UserShippingAddress paramUserShippingAddress)
  {
    this.userShippingAddress = paramUserShippingAddress;
  }
  
  /**
   * Billing goes before shipping; the Parcel constructor reads them back in that order.
   */
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeParcelable(this.userBillingAddress, paramInt);
    paramParcel.writeParcelable(this.userShippingAddress, paramInt);
  }
}
