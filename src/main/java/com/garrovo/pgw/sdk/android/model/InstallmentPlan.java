/*
 * Describes one installment option parsed from a JSON object and passes it between Android
 * components as a Parcelable. It holds a period, interest type and rate, monthly amount and
 * interest, currency and label. fromJson fills each field, using a default when its key is absent.
 * writeToParcel and the Parcel constructor copy the fields in one fixed order, and compareTo
 * orders plans by sequenceNo so a list of plans can be sorted.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

/**
 * The type Installment plan.
 */
public final class InstallmentPlan implements Parcelable, ApiMessage, Comparable {
  /**
   * Position of this plan among its siblings, and the only field compareTo looks at.
   */
  private int sequenceNo;
  private int period;
  private String interestType;
  private double interestRate;
  private double monthlyAmount;
  private double monthlyInterest;
  private String currencyCode;
  private String label;

  /**
   * Static, so parseJson always builds a fresh plan. Missing keys give 0 for numbers and "" for
   * strings. If the JSON text itself cannot be parsed, every string field stays null and every
   * number stays 0.
   */
  private static InstallmentPlan fromJson(String json) {
    InstallmentPlan plan = new InstallmentPlan();
    try {
      SafeJsonObject object = new SafeJsonObject(json);
      plan.sequenceNo = object.optInt("sequenceNo", 0);
      plan.period = object.optInt("period", 0);
      plan.interestType = object.optString("interestType", "");
      plan.interestRate = object.optDouble("interestRate", 0);
      plan.monthlyAmount = object.optDouble("monthlyAmount", 0);
      plan.monthlyInterest = object.optDouble("monthlyInterest", 0);
      plan.currencyCode = object.optString("currencyCode", "");
      plan.label = object.optString("label", "");
    } catch (Exception ignored) {

    }
    return plan;
  }

  @Override
  public Object parseJson(String json) {
    // Delegates to fromJson and returns a new plan; this instance is not modified.
    return fromJson(json);
  }

  @Override
  public String toJson() {
    return null;
  }

  /**
   * Gets sequence no.
   *
   * @return the sequence no
   */
  public int getSequenceNo() {
    return sequenceNo;
  }

  /**
   * Gets period.
   *
   * @return the period
   */
  public int getPeriod() {
    return period;
  }

  /**
   * Gets interest type.
   *
   * @return the interest type
   */
  public String getInterestType() {
    return interestType;
  }

  /**
   * Gets interest rate.
   *
   * @return the interest rate
   */
  public double getInterestRate() {
    return interestRate;
  }

  /**
   * Gets monthly amount.
   *
   * @return the monthly amount
   */
  public double getMonthlyAmount() {
    return monthlyAmount;
  }

  /**
   * Gets monthly interest.
   *
   * @return the monthly interest
   */
  public double getMonthlyInterest() {
    return monthlyInterest;
  }

  /**
   * Gets currency code.
   *
   * @return the currency code
   */
  public String getCurrencyCode() {
    return currencyCode;
  }

  /**
   * Gets label.
   *
   * @return the label
   */
  public String getLabel() {
    return label;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes int, int, String, three doubles, then two Strings. The Parcel constructor reads
    // exactly this order and these types, so adding a field means changing both places together.
    dest.writeInt(this.sequenceNo);
    dest.writeInt(this.period);
    dest.writeString(this.interestType);
    dest.writeDouble(this.interestRate);
    dest.writeDouble(this.monthlyAmount);
    dest.writeDouble(this.monthlyInterest);
    dest.writeString(this.currencyCode);
    dest.writeString(this.label);
  }

  /**
   * Instantiates a new Installment plan.
   */
  public InstallmentPlan() {
  }

  /**
   * Instantiates a new Installment plan.
   *
   * @param in the in
   */
  public InstallmentPlan(Parcel in) {
    // Reads in the order writeToParcel wrote. Any mismatch would shift every later value into the
    // wrong field.
    this.sequenceNo = in.readInt();
    this.period = in.readInt();
    this.interestType = in.readString();
    this.interestRate = in.readDouble();
    this.monthlyAmount = in.readDouble();
    this.monthlyInterest = in.readDouble();
    this.currencyCode = in.readString();
    this.label = in.readString();
  }

  /**
   * The Creator.
   */
  public static final Parcelable.Creator<InstallmentPlan> CREATOR = new Parcelable.Creator<InstallmentPlan>() {
    @Override
    public InstallmentPlan createFromParcel(Parcel source) {
      return new InstallmentPlan(source);
    }

    @Override
    public InstallmentPlan[] newArray(int size) {
      return new InstallmentPlan[size];
    }
  };

  /**
   * o must be an InstallmentPlan or the cast throws ClassCastException. The result is the
   * sequenceNo difference: a plan numbered 2 against one numbered 5 gives 2 - 5 = -3, so it sorts
   * earlier, and equal numbers compare as 0.
   */
  @Override
  public int compareTo(Object o) {
    InstallmentPlan that = (InstallmentPlan) o;
    return this.getSequenceNo() - that.getSequenceNo();
  }
}
