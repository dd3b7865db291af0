/*
 * Describes one locale choice by code, display name and icon URL, parsed from a JSON object and
 * carried as a Parcelable. fromJson is the way in from JSON, since parse is private. The Parcel
 * constructor and writeToParcel keep the order code, name, icon URL.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.mapper.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

public final class SystemLocale implements Parcelable, ApiMessage
{
  public static final Parcelable.Creator<SystemLocale> CREATOR = new Parcelable.Creator<SystemLocale>()
  {
    @Override
    public final SystemLocale createFromParcel(Parcel paramAnonymousParcel)
    {
      return new SystemLocale(paramAnonymousParcel);
    }

    @Override
    public final SystemLocale[] newArray(int paramAnonymousInt)
    {
      return new SystemLocale[paramAnonymousInt];
    }
  };
  private String code;
  private String iconUrl;
  private String name;

  public SystemLocale()
  {
  }

  /**
   * Reads in the same order writeToParcel writes: code, name, icon URL.
   */
  public SystemLocale(Parcel paramParcel)
  {
    this.code = paramParcel.readString();
    this.name = paramParcel.readString();
    this.iconUrl = paramParcel.readString();
  }

  /**
   * Private, so code outside this class reaches it only through fromJson. Absent keys give "", so
   * {"code":"en"} yields code "en" with empty name and icon URL; if a step throws, earlier fields
   * stay and later ones remain null.
   */
  private static SystemLocale parse(String paramString)
  {
    SystemLocale localSystemLocale = new SystemLocale();
    try
    {
      SafeJsonObject localSafeJsonObject = new SafeJsonObject(paramString);
      localSystemLocale.code = localSafeJsonObject.optString("code", "");
      localSystemLocale.name = localSafeJsonObject.optString("name", "");
      localSystemLocale.iconUrl = localSafeJsonObject.optString("iconUrl", "");
      return localSystemLocale;
    }
    catch (Exception localException)
    {
    }
    return localSystemLocale;
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }

  @Override
  public final Object fromJson(String paramString)
  {
    return parse(paramString);
  }

  public final String getCode()
  {
    return this.code;
  }

  public final String getIconUrl()
  {
    return this.iconUrl;
  }

  public final String getName()
  {
    return this.name;
  }

  @Override
  public final String toJson()
  {
    return null;
  }

  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // writeString marks null separately from text, so an empty string and null stay distinct after
    // the round trip.
    paramParcel.writeString(this.code);
    paramParcel.writeString(this.name);
    paramParcel.writeString(this.iconUrl);
  }
}
