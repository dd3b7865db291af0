/*
 * Card number validation rules: a list of accepted prefixes, a pattern string and a Luhn flag.
 * parse builds them from JSON, and they move through a Parcel in prefix, pattern, flag order.
 * CommonValidation calls parse on a fresh instance for its nested cardNo object.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.message.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.util.JsonArrayParser;

import java.util.ArrayList;

public final class CardNoValidation implements Parcelable, ApiMessage {

	public static final Creator<CardNoValidation> CREATOR = new Creator<CardNoValidation>() {

		@Override
		public CardNoValidation createFromParcel(Parcel source) {
			return new CardNoValidation(source);
		}

		@Override
		public CardNoValidation[] newArray(int size) {
			return new CardNoValidation[size];
		}
	};

	private java.util.ArrayList<String> prefixes;
	private String regex;
	private boolean luhnCheck;

	public CardNoValidation() {

	}

	public CardNoValidation(Parcel in) {
		prefixes = in.createStringArrayList();
		regex = in.readString();
		luhnCheck = in.readByte() != 0;
	}

	@Override
	public String toJson() {
		return null;
	}

	@Override
	public Object fromJson(String json) {
		return parse(json);
	}

	/**
	 * This is an instance method, so callers create a throwaway instance to call it; the result is
	 * a separate new object.
	 */
	public final CardNoValidation parse(String json) {
		new JsonArrayParser();
		CardNoValidation dataInfo = new CardNoValidation();

		try {
			SafeJsonObject jsonObject = new SafeJsonObject(json);

			dataInfo.prefixes = JsonArrayParser.parseList(jsonObject.optJSONArray("prefixes"), prefixes);
			dataInfo.regex = jsonObject.optString("regex", "");
			// Unlike the other flags in these models, a missing "luhn" key defaults to true, so
			// luhnCheck stays true unless the JSON sets it to false.
			dataInfo.luhnCheck = jsonObject.optBoolean("luhn", true);
		} catch (Exception ignored) {

		}

		return dataInfo;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public ArrayList<String> getPrefixes() {
		return prefixes;
	}

	public String getRegex() {
		return regex;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeStringList(this.prefixes);
		dest.writeString(this.regex);
		dest.writeByte(luhnCheck ? (byte) 1 : (byte) 0);
	}

}
