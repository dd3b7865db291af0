/*
 * Wraps a user's address, held as a nested UserAddress, read from the address key of a JSON object
 * or restored from a Parcel.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;

public final class UserInfo
  implements Parcelable, ApiMessage
{
  public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator()
  {
    public final UserInfo createFromParcel(Parcel paramAnonymousParcel)
    {
      return new UserInfo(paramAnonymousParcel);
    }
    
    public final UserInfo[] newArray(int paramAnonymousInt)
    {
      return new UserInfo[paramAnonymousInt];
    }
  };
  private UserAddress userAddress;
  
  public UserInfo() {}
  
  public UserInfo(Parcel paramParcel)
  {
    this.userAddress = ((UserAddress)paramParcel.readParcelable(UserAddress.class.getClassLoader()));
  }
  
  /**
   * A missing address key passes "{}" to UserAddress.fromJson, which returns an object in every
   * case. So userAddress is null only when the outer string itself fails to parse.
   */
  public static UserInfo fromJson(String paramString)
  {
    UserInfo info = new UserInfo();
    try
    {
      SafeJsonObject json = new SafeJsonObject(paramString);
      new UserAddress();
      info.userAddress = UserAddress.fromJson(json.optString("address", "{}"));
    }
    // Unparseable input leaves the fields at their defaults
    catch (Exception localException) {}
    return info;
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
  
  public final UserAddress getUserAddress()
  {
    return this.userAddress;
  }
  
  @Override
  public final Object parse(String paramString)
  {
    return fromJson(paramString);
  }
  
  /**
   * Writes the single nested address; the Parcel constructor reads it back with UserAddress's
   * class loader.
   */
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeParcelable(this.userAddress, paramInt);
  }
}
