/*
 * Describes one card type with an order number, name, prefix list, pattern and icon URL, built
 * from JSON through fromJson and ordered by compareTo. CommonValidation parses a list of these and
 * sorts it, so sequenceNo decides their order. The Parcel constructor and writeToParcel keep the
 * order int, string, list, string, string.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.message.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.util.JsonArrayParser;

import java.util.ArrayList;

public final class CardTypeValidation implements Parcelable, ApiMessage, Comparable {

	public static final Creator<CardTypeValidation> CREATOR = new Creator<CardTypeValidation>() {

		@Override
		public CardTypeValidation createFromParcel(Parcel source) {
			return new CardTypeValidation(source);
		}

		@Override
		public CardTypeValidation[] newArray(int size) {
			return new CardTypeValidation[size];
		}
	};

	private int sequenceNo;
	private String name;
	private java.util.ArrayList<String> prefixes;
	private String regex;
	private String iconUrl;

	public CardTypeValidation() {

	}

	public CardTypeValidation(Parcel in) {
		sequenceNo = in.readInt();
		name = in.readString();
		// The list is read with createStringArrayList to pair with writeStringList in
		// writeToParcel.
		prefixes = in.createStringArrayList();
		regex = in.readString();
		iconUrl = in.readString();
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
	 * Private, so the only way in is fromJson on an existing instance, which returns a new object
	 * rather than filling the receiver.
	 */
	private CardTypeValidation parse(String json) {
		new JsonArrayParser();
		CardTypeValidation dataInfo = new CardTypeValidation();

		try {
			SafeJsonObject jsonObject = new SafeJsonObject(json);

			dataInfo.sequenceNo = jsonObject.optInt("sequenceNo", 0);
			dataInfo.name = jsonObject.optString("name", "");
			dataInfo.prefixes = JsonArrayParser.parseList(jsonObject.optJSONArray("prefixes"), prefixes);
			dataInfo.regex = jsonObject.optString("regex", "");
			dataInfo.iconUrl = jsonObject.optString("iconUrl", "");
		} catch (Exception ignored) {

		}

		return dataInfo;
	}

	/**
	 * Orders ascending by sequenceNo: for sequence numbers 3 and 1 this returns 2, placing 1
	 * first, and equal numbers return 0. Comparing with an object that is not a CardTypeValidation
	 * throws ClassCastException.
	 */
	@Override
	public int compareTo(Object another) {
		CardTypeValidation anotherDataInfo = (CardTypeValidation) another;
		return this.getSequenceNo() - anotherDataInfo.getSequenceNo();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getName() {
		return name;
	}

	public ArrayList<String> getPrefixes() {
		return prefixes;
	}

	public String getRegex() {
		return regex;
	}

	public int getSequenceNo() {
		return sequenceNo;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(sequenceNo);
		dest.writeString(name);
		dest.writeStringList(prefixes);
		dest.writeString(regex);
		dest.writeString(iconUrl);
	}

}
