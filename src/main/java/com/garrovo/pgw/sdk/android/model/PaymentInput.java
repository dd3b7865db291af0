/*
 * Holds 23 string values, one per payer detail: name, email, mobile number, card number, expiry
 * date, security code, pin, token, account number, and the billing and shipping address parts.
 * parseInput, also reached through fromJson, fills every field from a JSON object, using "I" as
 * the value for any key the JSON lacks. The Parcel constructor and writeToParcel copy the same 23
 * strings in a fixed shared order. The fields have getters but no setters, so only these two paths
 * fill them.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.ApiMessage;

public final class PaymentInput
  implements Parcelable, ApiMessage
{
  public static final Parcelable.Creator<PaymentInput> CREATOR = new Parcelable.Creator<PaymentInput>()
  {
    @Override
    public final PaymentInput createFromParcel(Parcel paramParcel)
    {
      return new PaymentInput(paramParcel);
    }
    
    @Override
    public final PaymentInput[] newArray(int paramInt)
    {
      return new PaymentInput[paramInt];
    }
  };
  private String accountNo;
  private String billingAddress1;
  private String billingAddress2;
  private String billingAddress3;
  private String billingCity;
  private String billingCountryCode;
  private String billingPostalCode;
  private String billingState;
  private String cardNo;
  private String email;
  /**
   * Kept as one string, unlike the separate int month and year in PaymentData; no format is parsed
   * or checked here.
   */
  private String expiryDate;
  private String mobileNo;
  private String name;
  private String pin;
  private String securityCode;
  private String shippingAddress1;
  private String shippingAddress2;
  private String shippingAddress3;
  private String shippingCity;
  private String shippingCountryCode;
  private String shippingPostalCode;
  private String shippingState;
  private String token;
  
  public PaymentInput() {}
  
  /**
   * Reads the 23 strings in writeToParcel's order: name, email, mobile, the card fields, token,
   * account, then the billing and the shipping parts. A field added or moved must change both
   * methods alike, or later strings land in the wrong fields.
   */
  public PaymentInput(Parcel paramParcel)
  {
    this.name = paramParcel.readString();
    this.email = paramParcel.readString();
    this.mobileNo = paramParcel.readString();
    this.cardNo = paramParcel.readString();
    this.expiryDate = paramParcel.readString();
    this.securityCode = paramParcel.readString();
    this.pin = paramParcel.readString();
    this.token = paramParcel.readString();
    this.accountNo = paramParcel.readString();
    this.billingAddress1 = paramParcel.readString();
    this.billingAddress2 = paramParcel.readString();
    this.billingAddress3 = paramParcel.readString();
    this.billingCity = paramParcel.readString();
    this.billingState = paramParcel.readString();
    this.billingPostalCode = paramParcel.readString();
    this.billingCountryCode = paramParcel.readString();
    this.shippingAddress1 = paramParcel.readString();
    this.shippingAddress2 = paramParcel.readString();
    this.shippingAddress3 = paramParcel.readString();
    this.shippingCity = paramParcel.readString();
    this.shippingState = paramParcel.readString();
    this.shippingPostalCode = paramParcel.readString();
    this.shippingCountryCode = paramParcel.readString();
  }
  
  /**
   * Every key is read with optString and the default "I", so an absent key yields "I" rather than
   * null or an empty string. If SafeJsonObject's constructor throws, the exception is dropped and
   * the new instance comes back with all fields null; a failure part way through leaves the
   * earlier fields set and the later ones null.
   */
  public static PaymentInput parseInput(String paramString)
  {
    PaymentInput localPaymentInput = new PaymentInput();
    try
    {
      SafeJsonObject localSafeJsonObject = new SafeJsonObject(paramString);
      localPaymentInput.name = localSafeJsonObject.optString("name", "I");
      localPaymentInput.email = localSafeJsonObject.optString("email", "I");
      localPaymentInput.mobileNo = localSafeJsonObject.optString("mobileNo", "I");
      localPaymentInput.cardNo = localSafeJsonObject.optString("cardNo", "I");
      localPaymentInput.expiryDate = localSafeJsonObject.optString("expiryDate", "I");
      localPaymentInput.securityCode = localSafeJsonObject.optString("securityCode", "I");
      localPaymentInput.pin = localSafeJsonObject.optString("pin", "I");
      localPaymentInput.token = localSafeJsonObject.optString("token", "I");
      localPaymentInput.accountNo = localSafeJsonObject.optString("accountNo", "I");
      localPaymentInput.billingAddress1 = localSafeJsonObject.optString("billingAddress1", "I");
      localPaymentInput.billingAddress2 = localSafeJsonObject.optString("billingAddress2", "I");
      localPaymentInput.billingAddress3 = localSafeJsonObject.optString("billingAddress3", "I");
      localPaymentInput.billingCity = localSafeJsonObject.optString("billingCity", "I");
      localPaymentInput.billingState = localSafeJsonObject.optString("billingState", "I");
      localPaymentInput.billingPostalCode = localSafeJsonObject.optString("billingPostalCode", "I");
      localPaymentInput.billingCountryCode = localSafeJsonObject.optString("billingCountryCode", "I");
      localPaymentInput.shippingAddress1 = localSafeJsonObject.optString("shippingAddress1", "I");
      localPaymentInput.shippingAddress2 = localSafeJsonObject.optString("shippingAddress2", "I");
      localPaymentInput.shippingAddress3 = localSafeJsonObject.optString("shippingAddress3", "I");
      localPaymentInput.shippingCity = localSafeJsonObject.optString("shippingCity", "I");
      localPaymentInput.shippingState = localSafeJsonObject.optString("shippingState", "I");
      localPaymentInput.shippingPostalCode = localSafeJsonObject.optString("shippingPostalCode", "I");
      localPaymentInput.shippingCountryCode = localSafeJsonObject.optString("shippingCountryCode", "I");
      return localPaymentInput;
    }
    catch (Exception localException) {}
    return localPaymentInput;
  }
  
  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  /**
   * Getters return stored values only; a field parsed from JSON that lacked its key reads back as
   * "I", and a field never filled reads back as null.
   */
  public final String getAccountNo()
  {
    return this.accountNo;
  }
  
  public final String getBillingAddress1()
  {
    return this.billingAddress1;
  }
  
  public final String getBillingAddress2()
  {
    return this.billingAddress2;
  }
  
  public final String getBillingAddress3()
  {
    return this.billingAddress3;
  }
  
  public final String getBillingCity()
  {
    return this.billingCity;
  }
  
  public final String getBillingCountryCode()
  {
    return this.billingCountryCode;
  }
  
  public final String getBillingPostalCode()
  {
    return this.billingPostalCode;
  }
  
  public final String getBillingState()
  {
    return this.billingState;
  }
  
  public final String getCardNo()
  {
    return this.cardNo;
  }
  
  public final String getEmail()
  {
    return this.email;
  }
  
  public final String getExpiryDate()
  {
    return this.expiryDate;
  }
  
  public final String getMobileNo()
  {
    return this.mobileNo;
  }
  
  public final String getName()
  {
    return this.name;
  }
  
  public final String getPin()
  {
    return this.pin;
  }
  
  public final String getSecurityCode()
  {
    return this.securityCode;
  }
  
  public final String getShippingAddress1()
  {
    return this.shippingAddress1;
  }
  
  public final String getShippingAddress2()
  {
    return this.shippingAddress2;
  }
  
  public final String getShippingAddress3()
  {
    return this.shippingAddress3;
  }
  
  public final String getShippingCity()
  {
    return this.shippingCity;
  }
  
  public final String getShippingCountryCode()
  {
    return this.shippingCountryCode;
  }
  
  public final String getShippingPostalCode()
  {
    return this.shippingPostalCode;
  }
  
  public final String getShippingState()
  {
    return this.shippingState;
  }
  
  public final String getToken()
  {
    return this.token;
  }
  
  @Override
  public final Object fromJson(String paramString)
  {
    return parseInput(paramString);
  }
  
  @Override
  public final String toJson()
  {
    return null;
  }
  
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // This write order must stay identical to the reads in the Parcel constructor.
    paramParcel.writeString(this.name);
    paramParcel.writeString(this.email);
    paramParcel.writeString(this.mobileNo);
    paramParcel.writeString(this.cardNo);
    paramParcel.writeString(this.expiryDate);
    paramParcel.writeString(this.securityCode);
    paramParcel.writeString(this.pin);
    paramParcel.writeString(this.token);
    paramParcel.writeString(this.accountNo);
    paramParcel.writeString(this.billingAddress1);
    paramParcel.writeString(this.billingAddress2);
    paramParcel.writeString(this.billingAddress3);
    paramParcel.writeString(this.billingCity);
    paramParcel.writeString(this.billingState);
    paramParcel.writeString(this.billingPostalCode);
    paramParcel.writeString(this.billingCountryCode);
    paramParcel.writeString(this.shippingAddress1);
    paramParcel.writeString(this.shippingAddress2);
    paramParcel.writeString(this.shippingAddress3);
    paramParcel.writeString(this.shippingCity);
    paramParcel.writeString(this.shippingState);
    paramParcel.writeString(this.shippingPostalCode);
    paramParcel.writeString(this.shippingCountryCode);
  }
}
