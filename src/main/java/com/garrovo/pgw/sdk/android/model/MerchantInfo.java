package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

/**
 * The type Merchant info.
 */
public final class MerchantInfo extends BaseMerchantInfo implements Parcelable, ApiMessage {
  /**
   * Instantiates a new Merchant info.
   */
  public MerchantInfo() {
  }

  /**
   * Instantiates a new Merchant info.
   *
   * @param in the in
   */
  public MerchantInfo(Parcel in) {
    // Reads only the BaseMerchantInfo fields; keep this in step with the base writeToParcel.
    super(in);
  }

  @Override
  public Object parseJson(String json) {
    return fromJson(json);
  }

  @Override
  public String toJson() {
    return null;
  }

  /**
   * From json.
   *
   * @param json the json
   * @return the merchant info
   */
  public static MerchantInfo fromJson(String json) {
    // A fresh instance is returned for any input, including null or malformed JSON. Callers get an
    // object with unset base fields rather than an exception.
    MerchantInfo merchantInfo = new MerchantInfo();
    try {
      BaseMerchantInfo.fillFromJson(new SafeJsonObject(json), merchantInfo);
    } catch (Exception ignored) {
    }
    return merchantInfo;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Adds no fields of its own to the parcel.
    super.writeToParcel(dest, flags);
  }

  /**
   * The Creator.
   */
  public static final Parcelable.Creator<MerchantInfo> CREATOR = new Parcelable.Creator<MerchantInfo>() {
    @Override
    public MerchantInfo createFromParcel(Parcel source) {
      return new MerchantInfo(source);
    }

    @Override
    public MerchantInfo[] newArray(int size) {
      return new MerchantInfo[size];
    }
  };

}
