/*
 * Parses the answer to a card-token lookup into the base code and description, a payment token and
 * a list of CardTokenInfo entries. parse delegates to parseResponse, which builds a new instance
 * and fills the base fields. It then reads paymentToken and turns the "cardTokens" JSON array into
 * objects through JsonArrayParser.parseList. The parcel holds the base strings, then the token,
 * then the list.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.util.JsonArrayParser;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;
import com.garrovo.pgw.sdk.android.model.CardTokenInfo;

import java.util.ArrayList;

public final class CardTokenInfoResponse extends BaseResponse implements Parcelable, ApiMessage
{
	// ==========================================================================================
	// Creator
	// ==========================================================================================
	public static final Creator<CardTokenInfoResponse>	CREATOR	= new Creator<CardTokenInfoResponse>()
																{
																	public final CardTokenInfoResponse createFromParcel(final Parcel source)
																	{
																		return new CardTokenInfoResponse(source);
																	}

																	public final CardTokenInfoResponse[] newArray(final int size)
																	{
																		return new CardTokenInfoResponse[size];
																	}
																};

	// ==========================================================================================
	// Fields
	// ==========================================================================================
	private String	paymentToken;
	/**
	 * Written with writeTypedList and rebuilt with createTypedArrayList(CardTokenInfo.CREATOR), so
	 * CardTokenInfo must be Parcelable with a CREATOR.
	 */
	private ArrayList<CardTokenInfo> cardTokens;

	// ==========================================================================================
	// Constructor
	// ==========================================================================================
	public CardTokenInfoResponse() {
	}

	public CardTokenInfoResponse(final Parcel source)
	{
		super(source);
		paymentToken = source.readString();
		// Read after the token, matching the order writeToParcel uses.
		cardTokens = source.createTypedArrayList(CardTokenInfo.CREATOR);
	}

	// ==========================================================================================
	// Methods
	// ==========================================================================================
	@Override
	public final Object parse(final String json)
	{
		return parseResponse(json);
	}

	private CardTokenInfoResponse parseResponse(final String json)
	{
		new JsonArrayParser();
		// The result goes into this new instance, which is what parse returns.
		final CardTokenInfoResponse cardTokenInfoResponse = new CardTokenInfoResponse();

		try
		{
			// If the JSON text cannot be parsed, the catch below returns the instance with its
			// token and list still null.
			final SafeJsonObject jsonObj = new SafeJsonObject(json);
			BaseResponse.parseFields(jsonObj, cardTokenInfoResponse);
			// A missing key gives "".
			cardTokenInfoResponse.paymentToken = jsonObj.optString("paymentToken", "");
			cardTokenInfoResponse.cardTokens = JsonArrayParser.parseList(jsonObj.optJSONArray("cardTokens"), cardTokens, CardTokenInfo.class);
		}
		catch (final Exception e)
		{
		}

		return cardTokenInfoResponse;
	}

	@Override
	public final String toJson()
	{
		return null;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	// ==========================================================================================
	// Getters & Setters
	// ==========================================================================================
	public final ArrayList<CardTokenInfo> getCardTokens() {
		// Returns the list object itself, so a caller's changes show up in this response.
		return cardTokens;
	}

	public final String getPaymentToken() {
		return paymentToken;
	}

	@Override
	public final void writeToParcel(final Parcel dest, final int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(paymentToken);
		// List written last, after the token.
		dest.writeTypedList(cardTokens);
	}
}
