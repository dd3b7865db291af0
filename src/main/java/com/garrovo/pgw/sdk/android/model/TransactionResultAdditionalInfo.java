/*
 * Carries three strings from a transaction result: QR data, barcode data and a reference number.
 * They are parsed from JSON or moved through a Parcel. fromJson, the Parcel constructor and
 * writeToParcel all use the same order: qrData, barcodeData, referenceNo.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;

public final class TransactionResultAdditionalInfo
  implements Parcelable, ApiMessage
{
  public static final Parcelable.Creator<TransactionResultAdditionalInfo> CREATOR = new Parcelable.Creator()
  {
    public final TransactionResultAdditionalInfo createFromParcel(Parcel paramAnonymousParcel)
    {
      return new TransactionResultAdditionalInfo(paramAnonymousParcel);
    }
    
    public final TransactionResultAdditionalInfo[] newArray(int paramAnonymousInt)
    {
      return new TransactionResultAdditionalInfo[paramAnonymousInt];
    }
  };
  private String barcodeData;
  private String qrData;
  private String referenceNo;
  
  public TransactionResultAdditionalInfo() {}
  
  /**
   * Reads the three strings in writeToParcel's order. All three are strings, so a swap on either
   * side would not fail; it would put barcode data into qrData and so on.
   */
  public TransactionResultAdditionalInfo(Parcel paramParcel)
  {
    this.qrData = paramParcel.readString();
    this.barcodeData = paramParcel.readString();
    this.referenceNo = paramParcel.readString();
  }
  
  /**
   * Each key is given an empty-string fallback. If the input cannot be parsed at all, the fields
   * stay null rather than empty, because the assignments never run. A new object is returned in
   * both cases.
   */
  public static TransactionResultAdditionalInfo fromJson(String paramString)
  {
    TransactionResultAdditionalInfo info = new TransactionResultAdditionalInfo();
    try
    {
      SafeJsonObject json = new SafeJsonObject(paramString);
      info.qrData = json.optString("qrData", "");
      info.barcodeData = json.optString("barcodeData", "");
      info.referenceNo = json.optString("referenceNo", "");
    }
    // Unparseable input leaves the remaining fields at their defaults
    catch (Exception localException) {}
    return info;
  }
  
  public final int describeContents()
  {
    return 0;
  }
  
  public final String getBarcodeData()
  {
    return this.barcodeData;
  }
  
  @Override
  public final String getLabel()
  {
    return null;
  }
  
  /**
   * Returns the value stored from the qrData key.
   */
  public final String getQRData()
  {
    return this.qrData;
  }
  
  public final String getReferenceNo()
  {
    return this.referenceNo;
  }
  
  @Override
  public final Object parse(String paramString)
  {
    return fromJson(paramString);
  }
  
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(this.qrData);
    paramParcel.writeString(this.barcodeData);
    paramParcel.writeString(this.referenceNo);
  }
}
