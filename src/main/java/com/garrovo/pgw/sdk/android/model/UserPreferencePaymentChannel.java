/*
 * Describes one payment channel in a user's preferences: a display name, category, group and
 * channel codes, and icon and logo URLs. It also carries a sequence number used to order channels.
 * Instances are parsed through parse, which calls the private fromJson. compareTo ranks channels
 * by sequenceNo so a list of them can be sorted. The Parcel layout starts with the int sequence
 * number, followed by six strings.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;

public final class UserPreferencePaymentChannel
  implements Parcelable, ApiMessage, Comparable<Object>
{
  public static final Parcelable.Creator<UserPreferencePaymentChannel> CREATOR = new Parcelable.Creator()
  {
    public final UserPreferencePaymentChannel createFromParcel(Parcel paramAnonymousParcel)
    {
      return new UserPreferencePaymentChannel(paramAnonymousParcel);
    }
    
    public final UserPreferencePaymentChannel[] newArray(int paramAnonymousInt)
    {
      return new UserPreferencePaymentChannel[paramAnonymousInt];
    }
  };
  private String categoryCode;
  private String channelCode;
  private String groupCode;
  private String iconUrl;
  private String logoUrl;
  private String name;
  private int sequenceNo;
  
  public UserPreferencePaymentChannel() {}
  
  /**
   * Reads the int first and then the six strings, exactly as writeToParcel writes them.
   */
  public UserPreferencePaymentChannel(Parcel paramParcel)
  {
    this.sequenceNo = paramParcel.readInt();
    this.name = paramParcel.readString();
    this.categoryCode = paramParcel.readString();
    this.groupCode = paramParcel.readString();
    this.channelCode = paramParcel.readString();
    this.iconUrl = paramParcel.readString();
    this.logoUrl = paramParcel.readString();
  }
  
  /**
   * Because this is private, parse is the entry point used in this class. sequenceNo is given a
   * fallback of 0 and each string an empty-string fallback. If the text cannot be parsed,
   * sequenceNo stays 0 and the strings stay null.
   */
  private static UserPreferencePaymentChannel fromJson(String paramString)
  {
    UserPreferencePaymentChannel channel = new UserPreferencePaymentChannel();
    try
    {
      SafeJsonObject json = new SafeJsonObject(paramString);
      channel.sequenceNo = json.optInt("sequenceNo", 0);
      channel.name = json.optString("name", "");
      channel.categoryCode = json.optString("categoryCode", "");
      channel.groupCode = json.optString("groupCode", "");
      channel.channelCode = json.optString("channelCode", "");
      channel.iconUrl = json.optString("iconUrl", "");
      channel.logoUrl = json.optString("logoUrl", "");
    }
    // Unparseable input leaves the remaining fields at their defaults
    catch (Exception localException) {}
    return channel;
  }
  
  /**
   * Returns the difference of sequence numbers: a channel numbered 2 against one numbered 5 gives
   * -3, so it sorts first, and equal numbers give 0. The cast throws ClassCastException for any
   * argument of another type.
   */
  public final int compareTo(Object paramObject)
  {
    UserPreferencePaymentChannel channel = (UserPreferencePaymentChannel)paramObject;
    return getSequenceNo() - channel.getSequenceNo();
  }
  
  public final int describeContents()
  {
    return 0;
  }
  
  public final String getCategoryCode()
  {
    return this.categoryCode;
  }
  
  public final String getChannelCode()
  {
    return this.channelCode;
  }
  
  public final String getGroupCode()
  {
    return this.groupCode;
  }
  
  public final String getIconUrl()
  {
    return this.iconUrl;
  }
  
  @Override
  public final String getLabel()
  {
    return null;
  }
  
  public final String getLogoUrl()
  {
    return this.logoUrl;
  }
  
  public final String getName()
  {
    return this.name;
  }
  
  @Override
  public final Object parse(String paramString)
  {
    return fromJson(paramString);
  }
  
  /**
   * Used by compareTo for both sides of the comparison.
   */
  public final int getSequenceNo() { return this.sequenceNo; }

  /**
   * The int goes first to match the Parcel constructor's read order.
   */
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeInt(this.sequenceNo);
    paramParcel.writeString(this.name);
    paramParcel.writeString(this.categoryCode);
    paramParcel.writeString(this.groupCode);
    paramParcel.writeString(this.channelCode);
    paramParcel.writeString(this.iconUrl);
    paramParcel.writeString(this.logoUrl);
  }
}
