/*
 * Turns a provider's JSON description into an object holding its id, a list of channel strings and
 * two nested detail objects, and moves it between processes as a Parcelable. parse reads the flat
 * fields itself and hands each nested object's JSON text to that type's own parser. writeToParcel
 * and the Parcel constructor must list the four fields in the same order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.mapper.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.parser.JsonArrayParser;

import java.util.ArrayList;

public final class PaymentProvider implements Parcelable, ApiMessage
{
  public static final Parcelable.Creator<PaymentProvider> CREATOR = new Parcelable.Creator<PaymentProvider>()
  {
    @Override
    public final PaymentProvider createFromParcel(Parcel paramAnonymousParcel)
    {
      return new PaymentProvider(paramAnonymousParcel);
    }

    @Override
    public final PaymentProvider[] newArray(int paramAnonymousInt)
    {
      return new PaymentProvider[paramAnonymousInt];
    }
  };
  private ArrayList<String> channels;
  private MerchantInfo merchantInfo;
  private String providerId;
  private TransactionInfo transactionInfo;

  public PaymentProvider()
  {
  }

  /**
   * Order here is id, channels, merchant details, transaction details, exactly as writeToParcel
   * writes them; reordering either side shifts every later field.
   */
  public PaymentProvider(Parcel paramParcel)
  {
    this.providerId = paramParcel.readString();
    this.channels = paramParcel.createStringArrayList();
    this.merchantInfo = ((MerchantInfo)paramParcel.readParcelable(MerchantInfo.class.getClassLoader()));
    this.transactionInfo = ((TransactionInfo)paramParcel.readParcelable(TransactionInfo.class.getClassLoader()));
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }

  @Override
  public final Object fromJson(String paramString)
  {
    return parse(paramString);
  }

  public final ArrayList<String> getChannels()
  {
    return this.channels;
  }

  public final String getId()
  {
    return this.providerId;
  }

  public final MerchantInfo getMerchantInfo()
  {
    return this.merchantInfo;
  }

  public final TransactionInfo getTransactionInfo()
  {
    return this.transactionInfo;
  }

  /**
   * Instance method, so fromJson calls it on whatever instance the mapper holds, yet it fills and
   * returns a new object rather than this one. A missing "id" gives "", and a missing detail key
   * passes "{}" so the nested parser still gets an empty object. If a step throws, the fields
   * reached so far are kept and later ones stay null.
   */
  public final PaymentProvider parse(String paramString)
  {
    new JsonArrayParser();
    PaymentProvider localPaymentProvider = new PaymentProvider();
    try
    {
      SafeJsonObject localSafeJsonObject = new SafeJsonObject(paramString);
      localPaymentProvider.providerId = localSafeJsonObject.optString("id", "");
      localPaymentProvider.channels = JsonArrayParser.toStringList(localSafeJsonObject.optJSONArray("channels"), this.channels);
      new MerchantInfo();
      // optString hands over the nested object as JSON text, which MerchantInfo.parse then reads
      // on its own.
      localPaymentProvider.merchantInfo = MerchantInfo.parse(localSafeJsonObject.optString("merchantDetails", "{}"));
      localPaymentProvider.transactionInfo = new TransactionInfo().parse(localSafeJsonObject.optString("transactionDetails", "{}"));
      return localPaymentProvider;
    }
    catch (Exception localException)
    {
    }
    return localPaymentProvider;
  }

  @Override
  public final String toJson()
  {
    return null;
  }

  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(this.providerId);
    paramParcel.writeStringList(this.channels);
    // The flags argument is passed on so the nested objects are written under the same flags as
    // this one.
    paramParcel.writeParcelable(this.merchantInfo, paramInt);
    paramParcel.writeParcelable(this.transactionInfo, paramInt);
  }
}
