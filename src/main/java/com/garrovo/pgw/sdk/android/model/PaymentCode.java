package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

/**
 * The type Payment code.
 */
public final class PaymentCode implements Parcelable, ApiMessage {
  /**
   * Unlike the other models here, this one serialises back to JSON, using the same three keys
   * fromJson reads.
   */
  private String channelCode;
  private String agentCode;
  private String agentChannelCode;

  /**
   * Instantiates a new Payment code.
   *
   * @param channelCode the channel code
   */
  public PaymentCode(String channelCode) {
    // agentCode and agentChannelCode stay null with this constructor.
    this.channelCode = channelCode;
  }

  /**
   * Instantiates a new Payment code.
   *
   * @param channelCode      the channel code
   * @param agentCode        the agent code
   * @param agentChannelCode the agent channel code
   */
  public PaymentCode(String channelCode, String agentCode, String agentChannelCode) {
    this.channelCode = channelCode;
    this.agentCode = agentCode;
    this.agentChannelCode = agentChannelCode;
  }

  /**
   * Private, so code outside this class must supply a channel code. fromJson fills all fields
   * itself.
   */
  private PaymentCode() {
  }

  /**
   * From json payment code.
   *
   * @param json the json
   * @return the payment code
   */
  public static PaymentCode fromJson(String json) {
    // Missing keys become "", so a parsed code has non-null fields unless the JSON itself fails to
    // parse.
    PaymentCode code = new PaymentCode();
    try {
      SafeJsonObject object = new SafeJsonObject(json);
      code.channelCode = object.optString("channelCode", "");
      code.agentCode = object.optString("agentCode", "");
      code.agentChannelCode = object.optString("agentChannelCode", "");
    } catch (Exception ignored) {

    }
    return code;
  }

  @Override
  public Object parseJson(String json) {
    return fromJson(json);
  }

  @Override
  public String toJson() {
    // Starts as "", so a failure while building the object returns an empty string rather than
    // null.
    String json = "";
    try {
      SafeJsonObject object = new SafeJsonObject();
      object.put("channelCode", channelCode);
      object.put("agentCode", agentCode);
      object.put("agentChannelCode", agentChannelCode);
      json = object.toString();
    } catch (Exception ignored) {

    }
    return json;
  }

  /**
   * Gets channel code.
   *
   * @return the channel code
   */
  public String getChannelCode() {
    return channelCode;
  }

  /**
   * Gets agent code.
   *
   * @return the agent code
   */
  public String getAgentCode() {
    return agentCode;
  }

  /**
   * Gets agent channel code.
   *
   * @return the agent channel code
   */
  public String getAgentChannelCode() {
    return agentChannelCode;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order channelCode, agentCode, agentChannelCode must match PaymentCode(Parcel). Null
    // strings round-trip as null.
    dest.writeString(this.channelCode);
    dest.writeString(this.agentCode);
    dest.writeString(this.agentChannelCode);
  }

  /**
   * Instantiates a new Payment code.
   *
   * @param in the in
   */
  public PaymentCode(Parcel in) {
    this.channelCode = in.readString();
    this.agentCode = in.readString();
    this.agentChannelCode = in.readString();
  }

  /**
   * The Creator.
   */
  public static final Parcelable.Creator<PaymentCode> CREATOR = new Parcelable.Creator<PaymentCode>() {
    @Override
    public PaymentCode createFromParcel(Parcel source) {
      return new PaymentCode(source);
    }

    @Override
    public PaymentCode[] newArray(int size) {
      return new PaymentCode[size];
    }
  };
}
