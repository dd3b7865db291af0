/*
 * Holds the code and data of an outgoing payment request, set by callers through the setters, and
 * turns them into a JSON body or a Parcel. toJson wraps both under the keys "code" and "data", and
 * the Parcel constructor and writeToParcel move the two nested objects in that same order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.mapper.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

public final class PaymentRequest
  implements Parcelable, ApiMessage
{
  public static final Parcelable.Creator<PaymentRequest> CREATOR = new Parcelable.Creator<PaymentRequest>()
  {
    @Override
    public final PaymentRequest createFromParcel(Parcel paramAnonymousParcel)
    {
      return new PaymentRequest(paramAnonymousParcel);
    }

    @Override
    public final PaymentRequest[] newArray(int paramAnonymousInt)
    {
      return new PaymentRequest[paramAnonymousInt];
    }
  };
  private PaymentCode code;
  private PaymentData data;

  public PaymentRequest()
  {
  }

  /**
   * Reads code before data to match writeToParcel.
   */
  public PaymentRequest(Parcel paramParcel)
  {
    this.code = ((PaymentCode)paramParcel.readParcelable(PaymentCode.class.getClassLoader()));
    this.data = ((PaymentData)paramParcel.readParcelable(PaymentData.class.getClassLoader()));
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }

  @Override
  public final Object fromJson(String paramString)
  {
    return null;
  }

  public final PaymentCode getCode()
  {
    return this.code;
  }

  public final PaymentData getData()
  {
    return this.data;
  }

  public final void setCode(PaymentCode paramPaymentCode)
  {
    this.code = paramPaymentCode;
  }

  public final void setData(PaymentData paramPaymentData)
  {
    this.data = paramPaymentData;
  }

  @Override
  public final String toJson()
  {
    // Starts as an empty string, which is what the caller gets back if building the JSON throws at
    // any step.
    String localObject = "";
    try
    {
      SafeJsonObject localSafeJsonObject = new SafeJsonObject();
      // Each field is turned into a JSON object through SafeJsonObject's object constructor,
      // giving output of the shape {"code": {...}, "data": {...}}.
      localSafeJsonObject.put("code", new SafeJsonObject(this.code).toJsonObject());
      localSafeJsonObject.put("data", new SafeJsonObject(this.data).toJsonObject());
      String str = localSafeJsonObject.toString();
      localObject = str;
      return localObject;
    }
    catch (Exception localException)
    {
    }
    return localObject;
  }

  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeParcelable(this.code, paramInt);
    paramParcel.writeParcelable(this.data, paramInt);
  }
}
