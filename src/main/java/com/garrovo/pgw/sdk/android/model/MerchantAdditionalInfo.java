/*
 * Carries merchant details whose fields and JSON mapping live in BaseMerchantInfo. The subclass
 * adds only a static JSON entry point and Parcelable plumbing, and hands both reading and writing
 * to the base class.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

/**
 * The type Merchant additional info.
 */
public final class MerchantAdditionalInfo extends BaseMerchantInfo implements Parcelable, ApiMessage {
  /**
   * Instantiates a new Merchant additional info.
   */
  public MerchantAdditionalInfo() {
  }

  /**
   * Instantiates a new Merchant additional info.
   *
   * @param in the in
   */
  public MerchantAdditionalInfo(Parcel in) {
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
   * Parse merchant additional info.
   */
  public static MerchantAdditionalInfo fromJson(String json) {
    // fillFromJson writes into this freshly created object. If the text is not valid JSON, the
    // exception is swallowed and the object comes back with the base class's initial field values.
    MerchantAdditionalInfo additionalInfo = new MerchantAdditionalInfo();
    try {
      BaseMerchantInfo.fillFromJson(new SafeJsonObject(json), additionalInfo);
    } catch (Exception ignored) {

    }
    return additionalInfo;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // All state lives in BaseMerchantInfo, so this base write and the super(in) read are the only
    // parcel steps on each side and must stay paired.
    super.writeToParcel(dest, flags);
  }

  /**
   * The Creator.
   */
  public static final Parcelable.Creator<MerchantAdditionalInfo> CREATOR = new Parcelable.Creator<MerchantAdditionalInfo>() {
    @Override
    public MerchantAdditionalInfo createFromParcel(Parcel source) {
      return new MerchantAdditionalInfo(source);
    }

    @Override
    public MerchantAdditionalInfo[] newArray(int size) {
      return new MerchantAdditionalInfo[size];
    }
  };
}
