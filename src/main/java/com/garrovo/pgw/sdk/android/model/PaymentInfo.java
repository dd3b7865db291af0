/*
 * Holds extra payment information from a reply: terms text, a promo URL, installment plans, custom
 * data entries and a payment provider. parseInfo reads these from JSON through JsonArrayParser and
 * the provider's own parser, then sorts both lists so callers see plans in InstallmentPlan's
 * natural order and custom data by ascending sequence number. The Parcel constructor and
 * writeToParcel carry the same five fields in one shared order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.util.JsonArrayParser;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.ApiMessage;

import java.util.ArrayList;
import java.util.Collections;

public final class PaymentInfo
  implements Parcelable, ApiMessage
{
  public static final Parcelable.Creator<PaymentInfo> CREATOR = new Parcelable.Creator<PaymentInfo>()
  {
    @Override
    public final PaymentInfo createFromParcel(Parcel paramParcel)
    {
      return new PaymentInfo(paramParcel);
    }
    
    @Override
    public final PaymentInfo[] newArray(int paramInt)
    {
      return new PaymentInfo[paramInt];
    }
  };
  /**
   * Both lists are null until parseInfo or the Parcel constructor sets them.
   */
  private ArrayList<InstallmentPlan> installmentPlans;
  private ArrayList<PaymentCustomData> paymentCustomDatas;
  private PaymentProvider paymentProvider;
  private String promoUrl;
  private String terms;
  
  public PaymentInfo() {}
  
  /**
   * Reads terms, promoUrl, the two typed lists and the provider in the order writeToParcel writes
   * them; each list is rebuilt through its element type's CREATOR.
   */
  public PaymentInfo(Parcel paramParcel)
  {
    this.terms = paramParcel.readString();
    this.promoUrl = paramParcel.readString();
    this.installmentPlans = paramParcel.createTypedArrayList(InstallmentPlan.CREATOR);
    this.paymentCustomDatas = paramParcel.createTypedArrayList(PaymentCustomData.CREATOR);
    this.paymentProvider = ((PaymentProvider)paramParcel.readParcelable(PaymentProvider.class.getClassLoader()));
  }
  
  /**
   * Parses into a new PaymentInfo rather than into this one; the receiver only supplies its own
   * list fields as the second argument to JsonArrayParser.parseList. Missing terms and promoUrl
   * become empty strings, and a missing provider section is parsed as "{}". Sorting comes after
   * every field is assigned, so if anything throws the exception is dropped and the result keeps
   * the fields set so far, possibly unsorted.
   */
  public final PaymentInfo parseInfo(String paramString)
  {
    new JsonArrayParser();
    PaymentInfo localPaymentInfo = new PaymentInfo();
    try
    {
      SafeJsonObject localSafeJsonObject = new SafeJsonObject(paramString);
      localPaymentInfo.terms = localSafeJsonObject.optString("terms", "");
      localPaymentInfo.promoUrl = localSafeJsonObject.optString("promoUrl", "");
      localPaymentInfo.installmentPlans = JsonArrayParser.parseList(localSafeJsonObject.optJSONArray("plans"), this.installmentPlans, InstallmentPlan.class);
      localPaymentInfo.paymentCustomDatas = JsonArrayParser.parseList(localSafeJsonObject.optJSONArray("customData"), this.paymentCustomDatas, PaymentCustomData.class);
      localPaymentInfo.paymentProvider = new PaymentProvider().parse(localSafeJsonObject.optString("provider", "{}"));
      // Collections.sort orders each list in place by its elements' compareTo; for custom data
      // that is ascending sequenceNo, so entries numbered 5, 1, 3 come out as 1, 3, 5.
      Collections.sort(localPaymentInfo.installmentPlans);
      Collections.sort(localPaymentInfo.paymentCustomDatas);
      return localPaymentInfo;
    }
    catch (Exception localException) {}
    return localPaymentInfo;
  }
  
  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  public final ArrayList<InstallmentPlan> getInstallmentPlans()
  {
    // Returns the stored list itself, so a caller that changes it changes this object.
    return this.installmentPlans;
  }
  
  public final ArrayList<PaymentCustomData> getPaymentCustomDatas()
  {
    return this.paymentCustomDatas;
  }
  
  public final PaymentProvider getPaymentProvider()
  {
    return this.paymentProvider;
  }
  
  public final String getPromoUrl()
  {
    return this.promoUrl;
  }
  
  public final String getTerms()
  {
    return this.terms;
  }
  
  @Override
  public final Object fromJson(String paramString)
  {
    return parseInfo(paramString);
  }
  
  @Override
  public final String toJson()
  {
    return null;
  }
  
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(this.terms);
    paramParcel.writeString(this.promoUrl);
    // writeTypedList writes each element through its own writeToParcel, so the Parcel constructor
    // must read the lists back with the matching CREATORs in this same order.
    paramParcel.writeTypedList(this.installmentPlans);
    paramParcel.writeTypedList(this.paymentCustomDatas);
    paramParcel.writeParcelable(this.paymentProvider, paramInt);
  }
}
