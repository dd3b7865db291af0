/*
 * Groups card validation rules: one CardNoValidation and a list of CardTypeValidation entries.
 * parse reads both from JSON and sorts the card types by sequenceNo. The Parcel constructor and
 * writeToParcel carry the nested object and then the typed list.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.message.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.util.JsonArrayParser;

import java.util.ArrayList;
import java.util.Collections;

public final class CommonValidation implements Parcelable, ApiMessage {

	public static final Creator<CommonValidation> CREATOR = new Creator<CommonValidation>() {

		@Override
		public CommonValidation createFromParcel(Parcel source) {
			return new CommonValidation(source);
		}

		@Override
		public CommonValidation[] newArray(int size) {
			return new CommonValidation[size];
		}
	};

	private CardNoValidation cardNo;
	private ArrayList<CardTypeValidation> cardTypes;

	public CommonValidation() {

	}

	public CommonValidation(Parcel in) {
		// The class loader lets the Parcel locate CardNoValidation's CREATOR; createTypedArrayList
		// pairs with writeTypedList in writeToParcel.
		cardNo = in.readParcelable(CardNoValidation.class.getClassLoader());
		cardTypes = in.createTypedArrayList(CardTypeValidation.CREATOR);
	}

	@Override
	public String toJson() {
		return null;
	}

	@Override
	public Object fromJson(String json) {
		return parse(json);
	}

	public final CommonValidation parse(String json) {
		new JsonArrayParser();
		CommonValidation dataInfo = new CommonValidation();

		try {
			SafeJsonObject jsonObject = new SafeJsonObject(json);

			// The nested object is taken as JSON text and parsed again. A missing key supplies
			// "{}", which gives a CardNoValidation with default values.
			dataInfo.cardNo = new CardNoValidation().parse(jsonObject.optString("cardNo", "{}"));

			dataInfo.cardTypes = JsonArrayParser.parseTypedList(jsonObject.optJSONArray("cardTypes"), cardTypes,
					CardTypeValidation.class);
			// Sorts in place by compareTo, so entries with sequenceNo 2, 0, 1 end up as 0, 1, 2.
			// If this throws, the exception is swallowed and cardNo stays set.
			Collections.sort(dataInfo.cardTypes);
		} catch (Exception ignored) {

		}

		return dataInfo;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public CardNoValidation getCardNo() {
		return cardNo;
	}

	public ArrayList<CardTypeValidation> getCardTypes() {
		return cardTypes;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(cardNo, flags);
		dest.writeTypedList(cardTypes);
	}

}
