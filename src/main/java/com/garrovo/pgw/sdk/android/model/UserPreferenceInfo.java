/*
 * Combines a user's preference record with a list of payment channels, parsed from the preference
 * and paymentChannels keys or restored from a Parcel. After parsing, the channel list is sorted
 * with each channel's compareTo, which orders by sequence number. As a result, getChannels returns
 * the lowest sequence number first.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.parser.JsonArrayParser;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;

import java.util.ArrayList;
import java.util.Collections;

public final class UserPreferenceInfo
  implements Parcelable, ApiMessage
{
  public static final Parcelable.Creator<UserPreferenceInfo> CREATOR = new Parcelable.Creator()
  {
    public final UserPreferenceInfo createFromParcel(Parcel paramAnonymousParcel)
    {
      return new UserPreferenceInfo(paramAnonymousParcel);
    }
    
    public final UserPreferenceInfo[] newArray(int paramAnonymousInt)
    {
      return new UserPreferenceInfo[paramAnonymousInt];
    }
  };
  private ArrayList<UserPreferencePaymentChannel> channels;
  private UserPreference preference;
  
  public UserPreferenceInfo() {}
  
  /**
   * Reads the preference, then the channel list through UserPreferencePaymentChannel.CREATOR, the
   * same order writeToParcel uses.
   */
  public UserPreferenceInfo(Parcel paramParcel)
  {
    this.preference = ((UserPreference)paramParcel.readParcelable(UserPreference.class.getClassLoader()));
    this.channels = paramParcel.createTypedArrayList(UserPreferencePaymentChannel.CREATOR);
  }
  
  /**
   * This is an instance method: the channels come from JsonArrayParser.parseList, given the
   * paymentChannels array and this instance's channels field. If parseList throws, preference is
   * already set but channels stays null. The assignment runs before the sort, so a failing sort
   * leaves an unsorted list in place.
   */
  public final UserPreferenceInfo fromJson(String paramString)
  {
    new JsonArrayParser();
    UserPreferenceInfo info = new UserPreferenceInfo();
    try
    {
      SafeJsonObject json = new SafeJsonObject(paramString);
      new UserPreference();
      info.preference = UserPreference.fromJson(json.optString("preference", "{}"));
      // Channels are kept ordered by their sequence number
      Collections.sort(info.channels = JsonArrayParser.parseList(json.optJSONArray("paymentChannels"), this.channels,
          UserPreferencePaymentChannel.class));
    }
    // Unparseable input leaves the remaining fields at their defaults
    catch (Exception localException) {}
    return info;
  }
  
  public final int describeContents()
  {
    return 0;
  }
  
  public final ArrayList<UserPreferencePaymentChannel> getChannels()
  {
    return this.channels;
  }
  
  @Override
  public final String getLabel()
  {
    return null;
  }
  
  public final UserPreference getPreference()
  {
    return this.preference;
  }
  
  @Override
  public final Object parse(String paramString)
  {
    return fromJson(paramString);
  }
  
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeParcelable(this.preference, paramInt);
    // The list is written after the preference, matching the constructor's read order.
    paramParcel.writeTypedList(this.channels);
  }
}
