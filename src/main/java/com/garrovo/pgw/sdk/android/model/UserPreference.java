/*
 * Holds a user's stored contact and regional preferences as seven strings: name, email, mobile
 * number and its prefix, locale, currency code and country code. fromJson, the Parcel constructor
 * and writeToParcel each handle them in one shared order, starting with name and ending with
 * countryCode.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;

public final class UserPreference
  implements Parcelable, ApiMessage
{
  public static final Parcelable.Creator<UserPreference> CREATOR = new Parcelable.Creator()
  {
    public final UserPreference createFromParcel(Parcel paramAnonymousParcel)
    {
      return new UserPreference(paramAnonymousParcel);
    }
    
    public final UserPreference[] newArray(int paramAnonymousInt)
    {
      return new UserPreference[paramAnonymousInt];
    }
  };
  private String countryCode;
  private String currencyCode;
  private String email;
  private String locale;
  private String mobileNo;
  private String mobileNoPrefix;
  private String name;
  
  public UserPreference() {}
  
  /**
   * Reads the seven strings in writeToParcel's order. Because every field is a string, a mismatch
   * would not fail; it would silently place values in the wrong fields.
   */
  public UserPreference(Parcel paramParcel)
  {
    this.name = paramParcel.readString();
    this.email = paramParcel.readString();
    this.mobileNo = paramParcel.readString();
    this.mobileNoPrefix = paramParcel.readString();
    this.locale = paramParcel.readString();
    this.currencyCode = paramParcel.readString();
    this.countryCode = paramParcel.readString();
  }
  
  /**
   * Each key is given an empty-string fallback, so a valid JSON object that carries only name
   * still sets the other six from that fallback. Text that cannot be parsed leaves all seven null,
   * since the exception skips every assignment. A new object is returned either way.
   */
  public static UserPreference fromJson(String paramString)
  {
    UserPreference preference = new UserPreference();
    try
    {
      SafeJsonObject json = new SafeJsonObject(paramString);
      preference.name = json.optString("name", "");
      preference.email = json.optString("email", "");
      preference.mobileNo = json.optString("mobileNo", "");
      preference.mobileNoPrefix = json.optString("mobileNoPrefix", "");
      preference.locale = json.optString("locale", "");
      preference.currencyCode = json.optString("currencyCode", "");
      preference.countryCode = json.optString("countryCode", "");
    }
    // Unparseable input leaves the remaining fields at their defaults
    catch (Exception localException) {}
    return preference;
  }
  
  public final int describeContents()
  {
    return 0;
  }
  
  public final String getCountryCode()
  {
    return this.countryCode;
  }
  
  public final String getCurrencyCode()
  {
    return this.currencyCode;
  }
  
  public final String getEmail()
  {
    return this.email;
  }
  
  @Override
  public final String getLabel()
  {
    return null;
  }
  
  public final String getLocale()
  {
    return this.locale;
  }
  
  public final String getMobileNo()
  {
    return this.mobileNo;
  }
  
  /**
   * Returns the mobile number prefix, which is stored apart from mobileNo.
   */
  public final String getMobileNoPrefix()
  {
    return this.mobileNoPrefix;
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
   * This order must match the Parcel constructor field for field: name first, countryCode last.
   */
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(this.name);
    paramParcel.writeString(this.email);
    paramParcel.writeString(this.mobileNo);
    paramParcel.writeString(this.mobileNoPrefix);
    paramParcel.writeString(this.locale);
    paramParcel.writeString(this.currencyCode);
    paramParcel.writeString(this.countryCode);
  }
}
