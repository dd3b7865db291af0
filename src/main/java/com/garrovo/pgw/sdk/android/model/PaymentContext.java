/*
 * Holds the four parts of a payment reply (code, input, validation and info), each its own
 * Parcelable model, and builds them from JSON or from a Parcel. parseContext, also reached through
 * fromJson, splits the outer JSON object into four sections and hands each section to that type's
 * own parser. writeToParcel and the Parcel constructor carry the same four parts between Android
 * components in one fixed order, and the getters hand back whatever either path stored.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.ApiMessage;

public final class PaymentContext
  implements Parcelable, ApiMessage
{
  public static final Parcelable.Creator<PaymentContext> CREATOR = new Parcelable.Creator<PaymentContext>()
  {
    @Override
    public final PaymentContext createFromParcel(Parcel paramParcel)
    {
      return new PaymentContext(paramParcel);
    }
    
    @Override
    public final PaymentContext[] newArray(int paramInt)
    {
      return new PaymentContext[paramInt];
    }
  };
  /**
   * Each part is null on a new instance and is set only by parseContext or the Parcel constructor,
   * since the class has no setters.
   */
  private PaymentCode code;
  private PaymentInfo info;
  private PaymentInput input;
  private PaymentValidation validation;
  
  public PaymentContext() {}
  
  /**
   * Reads the parts in the order code, input, validation, info, which is the order writeToParcel
   * writes them rather than the field declaration order; changing one side without the other
   * misreads the Parcel. Each read passes that type's class loader so the nested Parcelable class
   * can be found.
   */
  public PaymentContext(Parcel paramParcel)
  {
    this.code = ((PaymentCode)paramParcel.readParcelable(PaymentCode.class.getClassLoader()));
    this.input = ((PaymentInput)paramParcel.readParcelable(PaymentInput.class.getClassLoader()));
    this.validation = ((PaymentValidation)paramParcel.readParcelable(PaymentValidation.class.getClassLoader()));
    this.info = ((PaymentInfo)paramParcel.readParcelable(PaymentInfo.class.getClassLoader()));
  }
  
  /**
   * Each section is taken as text with "{}" as the fallback, so a missing key still gives its
   * parser an empty object rather than nothing. If the outer string fails to parse, or a section
   * parser throws, the exception is dropped and the context is returned with whatever parts were
   * set before the failure, e.g. all four null when SafeJsonObject rejects the input.
   */
  public static PaymentContext parseContext(String paramString)
  {
    PaymentContext localPaymentContext = new PaymentContext();
    try
    {
      SafeJsonObject localSafeJsonObject = new SafeJsonObject(paramString);
      new PaymentCode("");
      localPaymentContext.code = PaymentCode.parseCode(localSafeJsonObject.optString("code", "{}"));
      new PaymentInput();
      localPaymentContext.input = PaymentInput.parseInput(localSafeJsonObject.optString("input", "{}"));
      new PaymentValidation();
      localPaymentContext.validation = PaymentValidation.parse(localSafeJsonObject.optString("validation", "{}"));
      // Unlike the other three parts, PaymentInfo parses through an instance method, so a fresh
      // PaymentInfo is created just to call it; the parsed result is a separate object.
      localPaymentContext.info = new PaymentInfo().parseInfo(localSafeJsonObject.optString("info", "{}"));
      return localPaymentContext;
    }
    catch (Exception localException) {}
    return localPaymentContext;
  }
  
  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  public final PaymentCode getCode()
  {
    return this.code;
  }
  
  public final PaymentInfo getInfo()
  {
    return this.info;
  }
  
  public final PaymentInput getInput()
  {
    return this.input;
  }
  
  public final PaymentValidation getValidation()
  {
    return this.validation;
  }
  
  @Override
  public final Object fromJson(String paramString)
  {
    return parseContext(paramString);
  }
  
  @Override
  public final String toJson()
  {
    return null;
  }
  
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // This write order must stay identical to the read order in the Parcel constructor.
    paramParcel.writeParcelable(this.code, paramInt);
    paramParcel.writeParcelable(this.input, paramInt);
    paramParcel.writeParcelable(this.validation, paramInt);
    paramParcel.writeParcelable(this.info, paramInt);
  }
}
