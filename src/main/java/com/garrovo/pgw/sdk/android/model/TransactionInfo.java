/*
 * Represents a transaction made of its inherited base fields, a recurring object and a list of
 * payment items, built from JSON or restored from a Parcel. fromJson fills the base fields first,
 * then parses the recurring key and the paymentItems array. The Parcel constructor and
 * writeToParcel carry base state, then recurring, then the item list, in that order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.parser.JsonArrayParser;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;

import java.util.ArrayList;

public final class TransactionInfo
  extends BaseTransactionInfo
  implements Parcelable, ApiMessage
{
  public static final Parcelable.Creator<TransactionInfo> CREATOR = new Parcelable.Creator()
  {
    public final TransactionInfo createFromParcel(Parcel paramAnonymousParcel)
    {
      return new TransactionInfo(paramAnonymousParcel);
    }
    
    public final TransactionInfo[] newArray(int paramAnonymousInt)
    {
      return new TransactionInfo[paramAnonymousInt];
    }
  };
  private ArrayList<PaymentItemInfo> paymentItemInfos;
  private RecurringInfo recurring;
  
  public TransactionInfo() {}
  
  /**
   * Reads base state, then the recurring object using its own class loader, then the typed list
   * through PaymentItemInfo.CREATOR, matching the order in writeToParcel.
   */
  public TransactionInfo(Parcel paramParcel)
  {
    super(paramParcel);
    this.recurring = ((RecurringInfo)paramParcel.readParcelable(RecurringInfo.class.getClassLoader()));
    this.paymentItemInfos = paramParcel.createTypedArrayList(PaymentItemInfo.CREATOR);
  }
  
  /**
   * This is an instance method, so parse on any instance yields a fresh TransactionInfo. Besides
   * the paymentItems array, JsonArrayParser.parseList is also handed this instance's
   * paymentItemInfos field. If the outer text fails to parse, recurring and the list stay null.
   */
  public final TransactionInfo fromJson(String paramString)
  {
    new JsonArrayParser();
    TransactionInfo info = new TransactionInfo();
    try
    {
      SafeJsonObject json = new SafeJsonObject(paramString);
      BaseTransactionInfo.fillFromJson(json, info);
      new RecurringInfo();
      // An absent recurring key passes the text "{}" to RecurringInfo.fromJson rather than
      // skipping the call.
      info.recurring = RecurringInfo.fromJson(json.optString("recurring", "{}"));
      info.paymentItemInfos = JsonArrayParser.parseList(json.optJSONArray("paymentItems"), this.paymentItemInfos, PaymentItemInfo.class);
    }
    // Unparseable input leaves the remaining fields at their defaults
    catch (Exception localException) {}
    return info;
  }
  
  public final int describeContents()
  {
    return 0;
  }
  
  @Override
  public final String getLabel()
  {
    return null;
  }
  
  public final ArrayList<PaymentItemInfo> getPaymentItemInfos()
  {
    return this.paymentItemInfos;
  }
  
  public final RecurringInfo getRecurring()
  {
    return this.recurring;
  }
  
  @Override
  public final Object parse(String paramString)
  {
    return fromJson(paramString);
  }
  
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    super.writeToParcel(paramParcel, paramInt);
    paramParcel.writeParcelable(this.recurring, paramInt);
    // writeTypedList pairs with createTypedArrayList in the Parcel constructor; both sides must
    // keep the list after recurring.
    paramParcel.writeTypedList(this.paymentItemInfos);
  }
}
