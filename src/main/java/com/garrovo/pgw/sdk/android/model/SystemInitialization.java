/*
 * Holds the list of locales the system offers, read from the "locale" array of a JSON object, and
 * carries it as a Parcelable. parse turns each array element into a SystemLocale through
 * JsonArrayParser.toTypedList. The Parcel form writes the list with writeTypedList and reads it
 * back through SystemLocale.CREATOR.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.mapper.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.parser.JsonArrayParser;

import java.util.ArrayList;

public final class SystemInitialization implements Parcelable, ApiMessage
{
  public static final Parcelable.Creator<SystemInitialization> CREATOR = new Parcelable.Creator<SystemInitialization>()
  {
    @Override
    public final SystemInitialization createFromParcel(Parcel paramAnonymousParcel)
    {
      return new SystemInitialization(paramAnonymousParcel);
    }

    @Override
    public final SystemInitialization[] newArray(int paramAnonymousInt)
    {
      return new SystemInitialization[paramAnonymousInt];
    }
  };
  private ArrayList<SystemLocale> locales;

  public SystemInitialization()
  {
  }

  public SystemInitialization(Parcel paramParcel)
  {
    // createTypedArrayList builds each element with the given CREATOR, matching writeTypedList in
    // writeToParcel; a list written as null reads back as null.
    this.locales = paramParcel.createTypedArrayList(SystemLocale.CREATOR);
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

  public final ArrayList<SystemLocale> getLocales()
  {
    return this.locales;
  }

  /**
   * Instance method reached through fromJson; it fills and returns a new object, not this one. If
   * a step throws, the returned instance keeps a null list.
   */
  public final SystemInitialization parse(String paramString)
  {
    new JsonArrayParser();
    SystemInitialization localSystemInitialization = new SystemInitialization();
    try
    {
      localSystemInitialization.locales = JsonArrayParser.toTypedList(new SafeJsonObject(paramString).optJSONArray("locale"), this.locales, SystemLocale.class);
      return localSystemInitialization;
    }
    catch (Exception localException)
    {
    }
    return localSystemInitialization;
  }

  @Override
  public final String toJson()
  {
    return null;
  }

  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeTypedList(this.locales);
  }
}
