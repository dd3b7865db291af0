/*
 * Reads three on/off notification channel flags from a JSON message and carries them across
 * Android processes as a Parcelable. parse builds a fresh instance from JSON text, and fromJson
 * gives the ApiMessage mapper that same result. The Parcel constructor and writeToParcel copy the
 * flags as single bytes in one fixed order that both sides must keep.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.mapper.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

import org.json.JSONObject;

public final class PaymentNotification implements Parcelable, ApiMessage
{
  /**
   * Android looks up this static field by name to rebuild instances from a Parcel; newArray only
   * allocates, leaving every slot null.
   */
  public static final Parcelable.Creator<PaymentNotification> CREATOR = new Parcelable.Creator<PaymentNotification>()
  {
    @Override
    public final PaymentNotification createFromParcel(Parcel paramAnonymousParcel)
    {
      return new PaymentNotification(paramAnonymousParcel);
    }

    @Override
    public final PaymentNotification[] newArray(int paramAnonymousInt)
    {
      return new PaymentNotification[paramAnonymousInt];
    }
  };
  private boolean facebookEnabled;
  private boolean lineEnabled;
  private boolean whatsAppEnabled;

  public PaymentNotification()
  {
  }

  /**
   * Reads facebook, whatsApp, line in that order, matching writeToParcel; bytes 1, 0, 1 give
   * facebook true, whatsApp false, line true.
   */
  public PaymentNotification(Parcel paramParcel)
  {
    this.facebookEnabled = paramParcel.readByte() != 0;
    this.whatsAppEnabled = paramParcel.readByte() != 0;
    this.lineEnabled = paramParcel.readByte() != 0;
  }

  /**
   * Absent keys fall back to false. If a step in the try block throws, the instance is still
   * returned with the flags set so far, so a failing input yields false flags rather than null.
   */
  public static PaymentNotification parse(String paramString)
  {
    PaymentNotification localPaymentNotification = new PaymentNotification();
    try
    {
      JSONObject localSafeJsonObject = new SafeJsonObject(paramString);
      localPaymentNotification.facebookEnabled = localSafeJsonObject.optBoolean("facebook", false);
      localPaymentNotification.whatsAppEnabled = localSafeJsonObject.optBoolean("whatsApp", false);
      localPaymentNotification.lineEnabled = localSafeJsonObject.optBoolean("line", false);
      return localPaymentNotification;
    }
    catch (Exception localException)
    {
    }
    return localPaymentNotification;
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

  @Override
  public final String toJson()
  {
    return null;
  }

  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeByte(this.facebookEnabled ? (byte) 1 : (byte) 0);
    paramParcel.writeByte(this.whatsAppEnabled ? (byte) 1 : (byte) 0);
    paramParcel.writeByte(this.lineEnabled ? (byte) 1 : (byte) 0);
  }
}
