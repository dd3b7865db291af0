/*
 * Holds a minimum and maximum amount read from JSON or carried across a Parcel; parse fills both
 * values, and writeToParcel and the Parcel constructor keep them in min-then-max order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.message.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

import org.json.JSONObject;

public final class AmountValidation implements Parcelable, ApiMessage {

	public static final Creator<AmountValidation> CREATOR = new Creator<AmountValidation>() {

		@Override
		public AmountValidation createFromParcel(Parcel source) {
			return new AmountValidation(source);
		}

		@Override
		public AmountValidation[] newArray(int size) {
			return new AmountValidation[size];
		}
	};

	private double min;
	private double max;

	public AmountValidation() {

	}

	/**
	 * Reads in the exact order writeToParcel writes, min then max; swapping either side would
	 * exchange the two bounds.
	 */
	public AmountValidation(Parcel in) {
		min = in.readDouble();
		max = in.readDouble();
	}

	@Override
	public String toJson() {
		return null;
	}

	@Override
	public Object fromJson(String json) {
		return parse(json);
	}

	public static AmountValidation parse(String json) {
		AmountValidation dataInfo = new AmountValidation();

		try {
			JSONObject jsonObject = new SafeJsonObject(json);

			// A missing or non-numeric key yields 0, so for example JSON {"min":10} gives min 10
			// and max 0.
			dataInfo.min = jsonObject.optDouble("min", 0);
			dataInfo.max = jsonObject.optDouble("max", 0);
		} catch (Exception ignored) {

		}

		return dataInfo;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public double getMax() {
		return max;
	}

	public double getMin() {
		return min;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(min);
		dest.writeDouble(max);
	}

}
