/*
 * Holds extra transaction details: a timestamp, agent and channel codes, a free data string and
 * installment terms (interest type and rate, monthly payment, period). It is built from a JSON
 * string or restored from a Parcel. fromJson fills its own eight fields, then passes the same
 * parsed object to BaseTransactionInfo.fillFromJson for the inherited ones. parse delegates to
 * fromJson so the type can act as an ApiMessage. writeToParcel and the Parcel constructor both
 * handle superclass state first, then the same eight fields in one fixed order that must stay in
 * step.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;

public final class TransactionAdditionalInfo
  extends BaseTransactionInfo
  implements Parcelable, ApiMessage
{
  /**
   * Lets Android rebuild instances through the Parcel constructor and allocate arrays of this
   * type.
   */
  public static final Parcelable.Creator<TransactionAdditionalInfo> CREATOR = new Parcelable.Creator()
  {
    public final TransactionAdditionalInfo createFromParcel(Parcel paramAnonymousParcel)
    {
      return new TransactionAdditionalInfo(paramAnonymousParcel);
    }
    
    public final TransactionAdditionalInfo[] newArray(int paramAnonymousInt)
    {
      return new TransactionAdditionalInfo[paramAnonymousInt];
    }
  };
  private String agentCode;
  private String channelCode;
  private String data;
  private String dateTime;
  private int installmentPeriod;
  private double interestRate;
  private String interestType;
  private double monthlyPayment;
  
  public TransactionAdditionalInfo() {}
  
  /**
   * Reads in exactly the order writeToParcel writes: superclass state, then five strings, two
   * doubles and an int. Reordering either side shifts every later value into the wrong field.
   */
  public TransactionAdditionalInfo(Parcel paramParcel)
  {
    super(paramParcel);
    this.dateTime = paramParcel.readString();
    this.agentCode = paramParcel.readString();
    this.channelCode = paramParcel.readString();
    this.data = paramParcel.readString();
    this.interestType = paramParcel.readString();
    this.interestRate = paramParcel.readDouble();
    this.monthlyPayment = paramParcel.readDouble();
    this.installmentPeriod = paramParcel.readInt();
  }
  
  /**
   * Strings are given an empty-string fallback and numbers a zero fallback. If the text itself
   * fails to parse, every field, inherited ones included, keeps its Java default. Either way a new
   * object is returned, never null.
   */
  public static TransactionAdditionalInfo fromJson(String paramString)
  {
    TransactionAdditionalInfo info = new TransactionAdditionalInfo();
    try
    {
      SafeJsonObject json = new SafeJsonObject(paramString);
      info.dateTime = json.optString("dateTime", "");
      info.agentCode = json.optString("agentCode", "");
      info.channelCode = json.optString("channelCode", "");
      info.data = json.optString("data", "");
      info.interestType = json.optString("interestType", "");
      info.interestRate = json.optDouble("interestRate", 0.0D);
      info.monthlyPayment = json.optDouble("monthlyPayment", 0.0D);
      info.installmentPeriod = json.optInt("installmentPeriod", 0);
      // Fills the inherited fields from the already parsed object instead of reparsing the string;
      // this runs last, so an earlier exception skips it.
      BaseTransactionInfo.fillFromJson(json, info);
    }
    // Unparseable input leaves the remaining fields at their defaults
    catch (Exception localException) {}
    return info;
  }
  
  public final int describeContents()
  {
    return 0;
  }
  
  public final String getAgentCode()
  {
    return this.agentCode;
  }
  
  public final String getChannelCode()
  {
    return this.channelCode;
  }
  
  public final String getData()
  {
    return this.data;
  }
  
  public final String getDateTime()
  {
    return this.dateTime;
  }
  
  public final int getInstallmentPeriod()
  {
    return this.installmentPeriod;
  }
  
  public final double getInterestRate()
  {
    return this.interestRate;
  }
  
  public final String getInterestType()
  {
    return this.interestType;
  }
  
  @Override
  public final String getLabel()
  {
    return null;
  }
  
  /**
   * Returns the value stored from the monthlyPayment key, not a separately computed amount.
   */
  public final double getMonthlyAmount()
  {
    return this.monthlyPayment;
  }
  
  @Override
  public final Object parse(String paramString)
  {
    return fromJson(paramString);
  }
  
  /**
   * Superclass state goes first so the Parcel constructor's super call can read it back before the
   * fields below.
   */
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    super.writeToParcel(paramParcel, paramInt);
    paramParcel.writeString(this.dateTime);
    paramParcel.writeString(this.agentCode);
    paramParcel.writeString(this.channelCode);
    paramParcel.writeString(this.data);
    paramParcel.writeString(this.interestType);
    paramParcel.writeDouble(this.interestRate);
    paramParcel.writeDouble(this.monthlyPayment);
    paramParcel.writeInt(this.installmentPeriod);
  }
}
