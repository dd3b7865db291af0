/*
 * Reads the customer and payment details sent for validating a payment (name and contact, card or
 * account data, and separate billing and shipping addresses) from JSON, and carries them between
 * processes as a Parcelable. parse reads 23 string fields and one nested object, fromJson
 * delegates to it, and the getters expose each value. The Parcel constructor and writeToParcel
 * move all 24 fields in one shared order, with the nested object last.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.mapper.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

public final class PaymentValidation
  implements Parcelable, ApiMessage
{
  public static final Parcelable.Creator<PaymentValidation> CREATOR = new Parcelable.Creator<PaymentValidation>()
  {
    @Override
    public final PaymentValidation createFromParcel(Parcel paramAnonymousParcel)
    {
      return new PaymentValidation(paramAnonymousParcel);
    }

    @Override
    public final PaymentValidation[] newArray(int paramAnonymousInt)
    {
      return new PaymentValidation[paramAnonymousInt];
    }
  };
  /**
   * Fields are declared alphabetically, which differs from the JSON and Parcel order; only the
   * order shared by the Parcel constructor and writeToParcel matters.
   */
  private String accountNo;
  /**
   * Nested details read from the "additional" key; null until parse or the Parcel constructor sets
   * it.
   */
  private PaymentValidationAdditional additional;
  /**
   * Billing and shipping addresses each use the same seven parts: three address lines, city,
   * state, postal code and country code.
   */
  private String billingAddress1;
  private String billingAddress2;
  private String billingAddress3;
  private String billingCity;
  private String billingCountryCode;
  private String billingPostalCode;
  private String billingState;
  private String cardNo;
  private String email;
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

  public PaymentValidation()
  {
  }

  /**
   * Reads name and contact fields, then card, PIN, token and account fields, then the seven
   * billing parts, then the seven shipping parts, then the nested object, the same sequence
   * writeToParcel uses. A new field must be added at the same position in both methods.
   */
  public PaymentValidation(Parcel paramParcel)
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
    // The nested type's class loader lets the Parcel find that class and build it through its
    // CREATOR.
    this.additional = ((PaymentValidationAdditional)paramParcel.readParcelable(PaymentValidationAdditional.class.getClassLoader()));
  }

  /**
   * Every absent string key yields "", and an absent "additional" key passes "{}" so the nested
   * parser still runs on an empty object. If a step throws, the fields already read are kept and
   * the rest stay null; a failure at "token" would leave name through pin filled.
   */
  public static PaymentValidation parse(String paramString)
  {
    PaymentValidation localPaymentValidation = new PaymentValidation();
    try
    {
      SafeJsonObject localSafeJsonObject = new SafeJsonObject(paramString);
      localPaymentValidation.name = localSafeJsonObject.optString("name", "");
      localPaymentValidation.email = localSafeJsonObject.optString("email", "");
      localPaymentValidation.mobileNo = localSafeJsonObject.optString("mobileNo", "");
      localPaymentValidation.cardNo = localSafeJsonObject.optString("cardNo", "");
      localPaymentValidation.expiryDate = localSafeJsonObject.optString("expiryDate", "");
      localPaymentValidation.securityCode = localSafeJsonObject.optString("securityCode", "");
      localPaymentValidation.pin = localSafeJsonObject.optString("pin", "");
      localPaymentValidation.token = localSafeJsonObject.optString("token", "");
      localPaymentValidation.accountNo = localSafeJsonObject.optString("accountNo", "");
      localPaymentValidation.billingAddress1 = localSafeJsonObject.optString("billingAddress1", "");
      localPaymentValidation.billingAddress2 = localSafeJsonObject.optString("billingAddress2", "");
      localPaymentValidation.billingAddress3 = localSafeJsonObject.optString("billingAddress3", "");
      localPaymentValidation.billingCity = localSafeJsonObject.optString("billingCity", "");
      localPaymentValidation.billingState = localSafeJsonObject.optString("billingState", "");
      localPaymentValidation.billingPostalCode = localSafeJsonObject.optString("billingPostalCode", "");
      localPaymentValidation.billingCountryCode = localSafeJsonObject.optString("billingCountryCode", "");
      localPaymentValidation.shippingAddress1 = localSafeJsonObject.optString("shippingAddress1", "");
      localPaymentValidation.shippingAddress2 = localSafeJsonObject.optString("shippingAddress2", "");
      localPaymentValidation.shippingAddress3 = localSafeJsonObject.optString("shippingAddress3", "");
      localPaymentValidation.shippingCity = localSafeJsonObject.optString("shippingCity", "");
      localPaymentValidation.shippingState = localSafeJsonObject.optString("shippingState", "");
      localPaymentValidation.shippingPostalCode = localSafeJsonObject.optString("shippingPostalCode", "");
      localPaymentValidation.shippingCountryCode = localSafeJsonObject.optString("shippingCountryCode", "");
      new PaymentValidationAdditional();
      // The nested value arrives as JSON text and is parsed again by
      // PaymentValidationAdditional.parse.
      localPaymentValidation.additional = PaymentValidationAdditional.parse(localSafeJsonObject.optString("additional", "{}"));
      return localPaymentValidation;
    }
    catch (Exception localException)
    {
    }
    return localPaymentValidation;
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }

  /**
   * Getters return the stored value as is: "" for a key missing from parsed JSON, null on an
   * instance from the no-argument constructor that was never filled.
   */
  public final String getAccountNo()
  {
    return this.accountNo;
  }

  /**
   * May be null if the Parcel held a null nested object or parse threw before reaching
   * "additional".
   */
  public final PaymentValidationAdditional getAdditional()
  {
    return this.additional;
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
    // This write order is the contract for the Parcel constructor; a Parcel written here reads
    // back correctly only through the identical sequence.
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
    // writeParcelable also records the nested object's class name, which the reading side resolves
    // with the class loader it passes to readParcelable.
    paramParcel.writeParcelable(this.additional, paramInt);
  }
}
