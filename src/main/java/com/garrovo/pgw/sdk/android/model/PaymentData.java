/*
 * Collects what a payer enters for a payment through setters: contact details, card fields, bank
 * and country, installment choice, stored token, QR type, FX rate id, billing and shipping
 * address, and payment expiry. toJson turns these into a JSON request body, first converting the
 * card number, expiry, security code and pin into a SecurePay token with SecurePaySDK. That SDK's
 * environment is read from the PGWSDK singleton's configured environment at the moment toJson
 * runs. The Parcel constructor and writeToParcel copy every field, card fields included, between
 * components in one shared order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.ApiMessage;
import com.garrovo.pgw.sdk.android.core.PGWSDK;
import com.garrovo.pgw.sdk.android.securepay.APIEnvironment;
import com.garrovo.pgw.sdk.android.securepay.SecurePaySDK;

public final class PaymentData
  implements Parcelable, ApiMessage
{
  public static final Parcelable.Creator<PaymentData> CREATOR = new Parcelable.Creator<PaymentData>()
  {
    @Override
    public final PaymentData createFromParcel(Parcel paramParcel)
    {
      return new PaymentData(paramParcel);
    }
    
    @Override
    public final PaymentData[] newArray(int paramInt)
    {
      return new PaymentData[paramInt];
    }
  };
  private String accountNo;
  private String bank;
  private String billingAddress1;
  private String billingAddress2;
  private String billingAddress3;
  private String billingCity;
  private String billingCountryCode;
  private String billingPostalCode;
  private String billingState;
  private String cardNo;
  private String country;
  private String email;
  /**
   * Month and year are plain ints with no range check anywhere in this class; both go unchanged
   * into the token call.
   */
  private int expiryMonth;
  private int expiryYear;
  private String fxRateId;
  private String installmentInterestType;
  /**
   * Defaults to 0 until set and is sent under the key installmentPeriod.
   */
  private int installmentPeriod;
  private String mobileNo;
  private String name;
  private String paymentExpiry;
  private String pin;
  private String qrType;
  private String securityCode;
  private String shippingAddress1;
  private String shippingAddress2;
  private String shippingAddress3;
  private String shippingCity;
  private String shippingCountryCode;
  private String shippingPostalCode;
  private String shippingState;
  /**
   * Sent as cardTokenize in toJson and parcelled as a single byte, 1 for true and 0 for false.
   */
  private boolean tokenize;
  private String token;
  
  public PaymentData() {}
  
  /**
   * Reads fields in exactly the order writeToParcel writes them: name, email, mobile, account, the
   * card fields, bank and country, the tokenize byte, installment fields, token, QR type, FX id,
   * seven billing fields, seven shipping fields, then payment expiry. Any field added or moved
   * must change both methods the same way, or every later value is read into the wrong field.
   */
  public PaymentData(Parcel paramParcel)
  {
    this.name = paramParcel.readString();
    this.email = paramParcel.readString();
    this.mobileNo = paramParcel.readString();
    this.accountNo = paramParcel.readString();
    this.cardNo = paramParcel.readString();
    this.expiryMonth = paramParcel.readInt();
    this.expiryYear = paramParcel.readInt();
    this.securityCode = paramParcel.readString();
    this.pin = paramParcel.readString();
    this.bank = paramParcel.readString();
    this.country = paramParcel.readString();
    // Any nonzero byte reads as true; writeToParcel itself only writes 1 or 0.
    this.tokenize = paramParcel.readByte() != 0;
    this.installmentInterestType = paramParcel.readString();
    this.installmentPeriod = paramParcel.readInt();
    this.token = paramParcel.readString();
    this.qrType = paramParcel.readString();
    this.fxRateId = paramParcel.readString();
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
    this.paymentExpiry = paramParcel.readString();
  }
  
  /**
   * Maps the SDK's own environment enum onto SecurePay's: only Sandbox gives SANDBOX, and every
   * other value gives PRODUCTION. Two enums share the simple name APIEnvironment, so the SDK's one
   * is written fully qualified.
   */
  private APIEnvironment getSecurePayAPIEnvironment()
  {
    if (PGWSDK.getInstance().getPGWSDKParams().getAPIEnvironment().equals(com.garrovo.pgw.sdk.android.enums.APIEnvironment.Sandbox)) {
      return APIEnvironment.SANDBOX;
    }
    return APIEnvironment.PRODUCTION;
  }
  
  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  public final String getAccountNo()
  {
    return this.accountNo;
  }
  
  public final String getBank()
  {
    return this.bank;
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
  
  public final String getCountry()
  {
    return this.country;
  }
  
  public final String getEmail()
  {
    return this.email;
  }
  
  public final int getExpiryMonth()
  {
    return this.expiryMonth;
  }
  
  public final int getExpiryYear()
  {
    return this.expiryYear;
  }
  
  /**
   * The getter spells FX in capitals, and toJson writes this value under the key fxRateID.
   */
  public final String getFXRateId()
  {
    return this.fxRateId;
  }
  
  public final String getInstallmentInterestType()
  {
    return this.installmentInterestType;
  }
  
  public final int getInstallmentPeriod()
  {
    return this.installmentPeriod;
  }
  
  public final String getMobileNo()
  {
    return this.mobileNo;
  }
  
  public final String getName()
  {
    return this.name;
  }
  
  public final String getPaymentExpiry()
  {
    return this.paymentExpiry;
  }
  
  public final String getPin()
  {
    return this.pin;
  }
  
  public final String getQRType()
  {
    return this.qrType;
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
  
  /**
   * Each setter stores its value as given, with no trimming, validation or null check; toJson and
   * writeToParcel read the fields directly.
   */
  public final void setAccountNo(String paramString)
  {
    this.accountNo = paramString;
  }
  
  public final void setBank(String paramString)
  {
    this.bank = paramString;
  }
  
  public final void setBillingAddress1(String paramString)
  {
    this.billingAddress1 = paramString;
  }
  
  public final void setBillingAddress2(String paramString)
  {
    this.billingAddress2 = paramString;
  }
  
  public final void setBillingAddress3(String paramString)
  {
    this.billingAddress3 = paramString;
  }
  
  public final void setBillingCity(String paramString)
  {
    this.billingCity = paramString;
  }
  
  public final void setBillingCountryCode(String paramString)
  {
    this.billingCountryCode = paramString;
  }
  
  public final void setBillingPostalCode(String paramString)
  {
    this.billingPostalCode = paramString;
  }
  
  public final void setBillingState(String paramString)
  {
    this.billingState = paramString;
  }
  
  public final void setCardNo(String paramString)
  {
    this.cardNo = paramString;
  }
  
  public final void setCountry(String paramString)
  {
    this.country = paramString;
  }
  
  public final void setEmail(String paramString)
  {
    this.email = paramString;
  }
  
  /**
   * Nothing keeps the month within 1 to 12; whatever is stored here is what the token call
   * receives.
   */
  public final void setExpiryMonth(int paramInt)
  {
    this.expiryMonth = paramInt;
  }
  
  public final void setExpiryYear(int paramInt)
  {
    this.expiryYear = paramInt;
  }
  
  public final void setFXRateId(String paramString)
  {
    this.fxRateId = paramString;
  }
  
  public final void setInstallmentInterestType(String paramString)
  {
    this.installmentInterestType = paramString;
  }
  
  public final void setInstallmentPeriod(int paramInt)
  {
    this.installmentPeriod = paramInt;
  }
  
  public final void setMobileNo(String paramString)
  {
    this.mobileNo = paramString;
  }
  
  public final void setName(String paramString)
  {
    this.name = paramString;
  }
  
  public final void setPaymentExpiry(String paramString)
  {
    this.paymentExpiry = paramString;
  }
  
  public final void setPin(String paramString)
  {
    this.pin = paramString;
  }
  
  public final void setQRType(String paramString)
  {
    this.qrType = paramString;
  }
  
  public final void setSecurityCode(String paramString)
  {
    this.securityCode = paramString;
  }
  
  public final void setShippingAddress1(String paramString)
  {
    this.shippingAddress1 = paramString;
  }
  
  public final void setShippingAddress2(String paramString)
  {
    this.shippingAddress2 = paramString;
  }
  
  public final void setShippingAddress3(String paramString)
  {
    this.shippingAddress3 = paramString;
  }
  
  public final void setShippingCity(String paramString)
  {
    this.shippingCity = paramString;
  }
  
  public final void setShippingCountryCode(String paramString)
  {
    this.shippingCountryCode = paramString;
  }
  
  public final void setShippingPostalCode(String paramString)
  {
    this.shippingPostalCode = paramString;
  }
  
  public final void setShippingState(String paramString)
  {
    this.shippingState = paramString;
  }
  
  public final void setToken(String paramString)
  {
    this.token = paramString;
  }
  
  public final void setTokenize(boolean paramBoolean)
  {
    this.tokenize = paramBoolean;
  }
  
  @Override
  public final Object fromJson(String paramString)
  {
    return null;
  }
  
  /**
   * Returns the JSON text of the request, or an empty string if building the object throws. The
   * token step runs in its own try first, so a failure there, including while reading the SDK
   * environment, leaves securePayToken empty and the rest of the JSON is still built.
   */
  @Override
  public final String toJson()
  {
    String str = "";
    String securePayToken = "";
    // Card details are only sent as a SecurePay token
    try
    {
      // Arguments go in the order card number, expiry month, expiry year, security code, pin; a
      // new SecurePaySDK is created on every call for the environment current at that moment.
      securePayToken = new SecurePaySDK(getSecurePayAPIEnvironment()).getSecurePayToken(this.cardNo, this.expiryMonth, this.expiryYear, this.securityCode, this.pin);
    }
    catch (Exception localException1) {}
    try
    {
      // Several keys differ from field names: bank goes as cardBank, country as cardCountry,
      // tokenize as cardTokenize, installmentInterestType as interestType and fxRateId as
      // fxRateID. Keys are fixed strings, so renaming a field leaves the JSON unchanged.
      SafeJsonObject localSafeJsonObject = new SafeJsonObject();
      localSafeJsonObject.put("name", this.name);
      localSafeJsonObject.put("email", this.email);
      localSafeJsonObject.put("mobileNo", this.mobileNo);
      localSafeJsonObject.put("accountNo", this.accountNo);
      localSafeJsonObject.put("securePayToken", securePayToken);
      localSafeJsonObject.put("cardBank", this.bank);
      localSafeJsonObject.put("cardCountry", this.country);
      localSafeJsonObject.put("cardTokenize", this.tokenize);
      localSafeJsonObject.put("interestType", this.installmentInterestType);
      localSafeJsonObject.put("installmentPeriod", this.installmentPeriod);
      localSafeJsonObject.put("token", this.token);
      localSafeJsonObject.put("qrType", this.qrType);
      localSafeJsonObject.put("fxRateID", this.fxRateId);
      localSafeJsonObject.put("billingAddress1", this.billingAddress1);
      localSafeJsonObject.put("billingAddress2", this.billingAddress2);
      localSafeJsonObject.put("billingAddress3", this.billingAddress3);
      localSafeJsonObject.put("billingCity", this.billingCity);
      localSafeJsonObject.put("billingState", this.billingState);
      localSafeJsonObject.put("billingPostalCode", this.billingPostalCode);
      localSafeJsonObject.put("billingCountryCode", this.billingCountryCode);
      localSafeJsonObject.put("shippingAddress1", this.shippingAddress1);
      localSafeJsonObject.put("shippingAddress2", this.shippingAddress2);
      localSafeJsonObject.put("shippingAddress3", this.shippingAddress3);
      localSafeJsonObject.put("shippingCity", this.shippingCity);
      localSafeJsonObject.put("shippingState", this.shippingState);
      localSafeJsonObject.put("shippingPostalCode", this.shippingPostalCode);
      localSafeJsonObject.put("shippingCountryCode", this.shippingCountryCode);
      localSafeJsonObject.put("paymentExpiry", this.paymentExpiry);
      // Reached only when every put succeeds; otherwise str keeps its empty default and that is
      // returned.
      str = localSafeJsonObject.toString();
    }
    catch (Exception localException2) {}
    return str;
  }
  
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // Writes every field, card number, security code and pin included, in the order the Parcel
    // constructor reads them.
    paramParcel.writeString(this.name);
    paramParcel.writeString(this.email);
    paramParcel.writeString(this.mobileNo);
    paramParcel.writeString(this.accountNo);
    paramParcel.writeString(this.cardNo);
    paramParcel.writeInt(this.expiryMonth);
    paramParcel.writeInt(this.expiryYear);
    paramParcel.writeString(this.securityCode);
    paramParcel.writeString(this.pin);
    paramParcel.writeString(this.bank);
    paramParcel.writeString(this.country);
    // tokenize is stored as one byte, 1 or 0, which the Parcel constructor turns back into a
    // boolean.
    paramParcel.writeByte(this.tokenize ? (byte) 1 : (byte) 0);
    paramParcel.writeString(this.installmentInterestType);
    paramParcel.writeInt(this.installmentPeriod);
    paramParcel.writeString(this.token);
    paramParcel.writeString(this.qrType);
    paramParcel.writeString(this.fxRateId);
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
    paramParcel.writeString(this.paymentExpiry);
  }
}
