/*
 * Holds two nested validation rule objects, one for the card number and one for the amount, read
 * from the "cardNo" and "amount" keys of a JSON object and carried as a Parcelable. parse passes
 * each key's JSON text to that type's own parser. The Parcel constructor and writeToParcel move
 * the two in the order card number, then amount.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.mapper.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

public final class PaymentValidationAdditional
  implements Parcelable, ApiMessage
{
  public static final Parcelable.Creator<PaymentValidationAdditional> CREATOR = new Parcelable.Creator<PaymentValidationAdditional>()
  {
    @Override
    public final PaymentValidationAdditional createFromParcel(Parcel paramAnonymousParcel)
    {
      return new PaymentValidationAdditional(paramAnonymousParcel);
    }

    @Override
    public final PaymentValidationAdditional[] newArray(int paramAnonymousInt)
    {
      return new PaymentValidationAdditional[paramAnonymousInt];
    }
  };
  private AmountValidation amountValidation;
  private CardNoValidation cardNoValidation;

  public PaymentValidationAdditional()
  {
  }

  /**
   * Card number rules come first, then amount rules, as writeToParcel writes them.
   */
  public PaymentValidationAdditional(Parcel paramParcel)
  {
    this.cardNoValidation = ((CardNoValidation)paramParcel.readParcelable(CardNoValidation.class.getClassLoader()));
    this.amountValidation = ((AmountValidation)paramParcel.readParcelable(AmountValidation.class.getClassLoader()));
  }

  /**
   * A missing key passes "{}" so each nested parser still sees an empty object. Card number is
   * parsed first; if that throws, amount stays null and the half-filled instance is returned.
   */
  public static PaymentValidationAdditional parse(String paramString)
  {
    PaymentValidationAdditional localPaymentValidationAdditional = new PaymentValidationAdditional();
    try
    {
      SafeJsonObject localSafeJsonObject = new SafeJsonObject(paramString);
      // CardNoValidation's parser is an instance method, so a new instance is created just to call
      // it.
      localPaymentValidationAdditional.cardNoValidation = new CardNoValidation().parse(localSafeJsonObject.optString("cardNo", "{}"));
      new AmountValidation();
      localPaymentValidationAdditional.amountValidation = AmountValidation.parse(localSafeJsonObject.optString("amount", "{}"));
      return localPaymentValidationAdditional;
    }
    catch (Exception localException)
    {
    }
    return localPaymentValidationAdditional;
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }

  /**
   * Getter names drop the "Validation" suffix the fields carry.
   */
  public final AmountValidation getAmount()
  {
    return this.amountValidation;
  }

  public final CardNoValidation getCardNo()
  {
    return this.cardNoValidation;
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
    paramParcel.writeParcelable(this.cardNoValidation, paramInt);
    paramParcel.writeParcelable(this.amountValidation, paramInt);
  }
}
