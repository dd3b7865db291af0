/*
 * Parses the extra details of a payment result from JSON, namely a response code and description,
 * two redirect flags, a redirect timer and front-end return values, and carries them as a
 * Parcelable. parse is the only path from JSON and fromJson delegates to it. The Parcel
 * constructor and writeToParcel share one order of seven entries that must stay aligned.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.mapper.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

public final class PaymentResultAdditionalInfo implements Parcelable, ApiMessage
{
  public static final Parcelable.Creator<PaymentResultAdditionalInfo> CREATOR = new Parcelable.Creator<PaymentResultAdditionalInfo>()
  {
    @Override
    public final PaymentResultAdditionalInfo createFromParcel(Parcel paramAnonymousParcel)
    {
      return new PaymentResultAdditionalInfo(paramAnonymousParcel);
    }

    @Override
    public final PaymentResultAdditionalInfo[] newArray(int paramAnonymousInt)
    {
      return new PaymentResultAdditionalInfo[paramAnonymousInt];
    }
  };
  private boolean autoRedirect;
  private int autoRedirectTimer;
  private String frontendReturnData;
  private String frontendReturnUrl;
  private String responseCode;
  private String responseDescription;
  private boolean redirectImmediately;

  public PaymentResultAdditionalInfo()
  {
  }

  /**
   * Order: code, description, redirectImmediately, autoRedirect, timer, return URL, return data.
   * The flags travel as single bytes and the timer as a four-byte int, so a mismatch here misreads
   * every later field.
   */
  public PaymentResultAdditionalInfo(Parcel paramParcel)
  {
    this.responseCode = paramParcel.readString();
    this.responseDescription = paramParcel.readString();
    this.redirectImmediately = paramParcel.readByte() != 0;
    this.autoRedirect = paramParcel.readByte() != 0;
    this.autoRedirectTimer = paramParcel.readInt();
    this.frontendReturnUrl = paramParcel.readString();
    this.frontendReturnData = paramParcel.readString();
  }

  /**
   * JSON "code" and "description" fill responseCode and responseDescription. Strings default to
   * "", flags to false and the timer to 0, so {"code":"A1","autoRedirect":true} gives code "A1",
   * description "", autoRedirect true and timer 0. If a step throws, the fields set before it stay
   * and the rest keep Java defaults (null, false, 0).
   */
  public static PaymentResultAdditionalInfo parse(String paramString)
  {
    PaymentResultAdditionalInfo localPaymentResultAdditionalInfo = new PaymentResultAdditionalInfo();
    try
    {
      SafeJsonObject localSafeJsonObject = new SafeJsonObject(paramString);
      localPaymentResultAdditionalInfo.responseCode = localSafeJsonObject.optString("code", "");
      localPaymentResultAdditionalInfo.responseDescription = localSafeJsonObject.optString("description", "");
      localPaymentResultAdditionalInfo.redirectImmediately = localSafeJsonObject.optBoolean("redirectImmediately", false);
      localPaymentResultAdditionalInfo.autoRedirect = localSafeJsonObject.optBoolean("autoRedirect", false);
      localPaymentResultAdditionalInfo.autoRedirectTimer = localSafeJsonObject.optInt("autoRedirectTimer", 0);
      localPaymentResultAdditionalInfo.frontendReturnUrl = localSafeJsonObject.optString("frontendReturnUrl", "");
      localPaymentResultAdditionalInfo.frontendReturnData = localSafeJsonObject.optString("frontendReturnData", "");
      return localPaymentResultAdditionalInfo;
    }
    catch (Exception localException)
    {
    }
    return localPaymentResultAdditionalInfo;
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }

  /**
   * Comes from the "autoRedirectTimer" key; 0 when the key was absent.
   */
  public final int getAutoRedirectTimer()
  {
    return this.autoRedirectTimer;
  }

  public final String getFrontendReturnData()
  {
    return this.frontendReturnData;
  }

  public final String getFrontendReturnUrl()
  {
    return this.frontendReturnUrl;
  }

  public final String getResponseCode()
  {
    return this.responseCode;
  }

  public final String getResponseDescription()
  {
    return this.responseDescription;
  }

  @Override
  public final Object fromJson(String paramString)
  {
    return parse(paramString);
  }

  @Override
  public final String toJson()
  {
    return null;
  }

  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(this.responseCode);
    paramParcel.writeString(this.responseDescription);
    // Booleans go out as 1 or 0, and the constructor treats any non-zero byte as true.
    paramParcel.writeByte(this.redirectImmediately ? (byte) 1 : (byte) 0);
    paramParcel.writeByte(this.autoRedirect ? (byte) 1 : (byte) 0);
    paramParcel.writeInt(this.autoRedirectTimer);
    paramParcel.writeString(this.frontendReturnUrl);
    paramParcel.writeString(this.frontendReturnData);
  }
}
