/*
 * Groups the three parts of a transaction status (merchant, transaction and payment-result
 * details), each parsed from its own nested JSON key and each a Parcelable of its own. fromJson
 * pulls the three nested objects out as strings and hands each to the matching type's fromJson.
 * The Parcel constructor and writeToParcel handle them in the order merchant, transaction, result.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;

public final class TransactionStatusAdditionalInfo
  implements Parcelable, ApiMessage
{
  public static final Parcelable.Creator<TransactionStatusAdditionalInfo> CREATOR = new Parcelable.Creator()
  {
    public final TransactionStatusAdditionalInfo createFromParcel(Parcel paramAnonymousParcel)
    {
      return new TransactionStatusAdditionalInfo(paramAnonymousParcel);
    }
    
    public final TransactionStatusAdditionalInfo[] newArray(int paramAnonymousInt)
    {
      return new TransactionStatusAdditionalInfo[paramAnonymousInt];
    }
  };
  private MerchantAdditionalInfo merchantInfo;
  private PaymentResultAdditionalInfo resultInfo;
  private TransactionAdditionalInfo transactionInfo;
  
  public TransactionStatusAdditionalInfo() {}
  
  /**
   * Each nested object is read with its own class's loader so readParcelable can locate that
   * class's CREATOR. The order must match writeToParcel.
   */
  public TransactionStatusAdditionalInfo(Parcel paramParcel)
  {
    this.merchantInfo = ((MerchantAdditionalInfo)paramParcel.readParcelable(MerchantAdditionalInfo.class.getClassLoader()));
    this.transactionInfo = ((TransactionAdditionalInfo)paramParcel.readParcelable(TransactionAdditionalInfo.class.getClassLoader()));
    this.resultInfo = ((PaymentResultAdditionalInfo)paramParcel.readParcelable(PaymentResultAdditionalInfo.class.getClassLoader()));
  }
  
  /**
   * The nested keys are merchantDetails, transactionDetails and paymentResultDetails; each missing
   * key yields the text "{}", so the nested fromJson still runs. A failure parsing the outer
   * string leaves all three fields null. A failure inside the transaction details is caught by
   * TransactionAdditionalInfo.fromJson itself, not here.
   */
  public static TransactionStatusAdditionalInfo fromJson(String paramString)
  {
    TransactionStatusAdditionalInfo info = new TransactionStatusAdditionalInfo();
    try
    {
      SafeJsonObject json = new SafeJsonObject(paramString);
      new MerchantAdditionalInfo();
      info.merchantInfo = MerchantAdditionalInfo.fromJson(json.optString("merchantDetails", "{}"));
      new TransactionAdditionalInfo();
      // TransactionAdditionalInfo.fromJson returns a new object even for bad input, so
      // transactionInfo is non-null whenever this line runs.
      info.transactionInfo = TransactionAdditionalInfo.fromJson(json.optString("transactionDetails", "{}"));
      new PaymentResultAdditionalInfo();
      info.resultInfo = PaymentResultAdditionalInfo.fromJson(json.optString("paymentResultDetails", "{}"));
    }
    // Unparseable input leaves the remaining fields at their defaults
    catch (Exception localException) {}
    return info;
  }
  
  public final int describeContents()
  {
    return 0;
  }
  
  public final MerchantAdditionalInfo getMerchantInfo()
  {
    return this.merchantInfo;
  }
  
  @Override
  public final String getLabel()
  {
    return null;
  }
  
  public final PaymentResultAdditionalInfo getResultInfo()
  {
    return this.resultInfo;
  }
  
  public final TransactionAdditionalInfo getTransactionInfo()
  {
    return this.transactionInfo;
  }
  
  @Override
  public final Object parse(String paramString)
  {
    return fromJson(paramString);
  }
  
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // The order here fixes the read order in the Parcel constructor: merchant, then transaction,
    // then result.
    paramParcel.writeParcelable(this.merchantInfo, paramInt);
    paramParcel.writeParcelable(this.transactionInfo, paramInt);
    paramParcel.writeParcelable(this.resultInfo, paramInt);
  }
}
