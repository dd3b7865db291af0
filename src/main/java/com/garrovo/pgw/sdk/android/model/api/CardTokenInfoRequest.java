/*
 * Builds the JSON body for looking up stored card tokens tied to a payment token, and can be
 * parcelled. toJson writes the token, then lets BaseRequest add clientID and, when set, locale.
 * The parcel holds the base strings followed by the token.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

public final class CardTokenInfoRequest extends BaseRequest implements Parcelable, ApiMessage
{
	// ==========================================================================================
	// Creator
	// ==========================================================================================
	public static final Creator<CardTokenInfoRequest>	CREATOR	= new Creator<CardTokenInfoRequest>()
																{
																	public final CardTokenInfoRequest createFromParcel(final Parcel source)
																	{
																		return new CardTokenInfoRequest(source);
																	}

																	public final CardTokenInfoRequest[] newArray(final int size)
																	{
																		return new CardTokenInfoRequest[size];
																	}
																};

	// ==========================================================================================
	// Fields
	// ==========================================================================================
	private String	paymentToken;

	// ==========================================================================================
	// Constructor
	// ==========================================================================================
	private CardTokenInfoRequest() {
	}

	/**
	 * Only the token is passed in; clientId and locale come from BaseRequest's initializers.
	 */
	public CardTokenInfoRequest(final String paymentToken) {
		this.paymentToken = paymentToken;
	}

	public CardTokenInfoRequest(final Parcel source)
	{
		super(source);
		// Read after super(source) so the base strings are consumed first.
		paymentToken = source.readString();
	}

	// ==========================================================================================
	// Methods
	// ==========================================================================================
	@Override
	public final Object parse(final String json)
	{
		return null;
	}

	@Override
	public final String toJson()
	{
		// Returned unchanged, as "", when any step inside the try throws.
		String json = "";

		try
		{
			final SafeJsonObject jsonObj = new SafeJsonObject();
			jsonObj.put("paymentToken", paymentToken);
			// Called after the token is put, on the same object, so one toString covers all keys.
			addCommonParams(jsonObj);
			json = jsonObj.toString();
		}
		catch (final Exception e)
		{
		}

		return json;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(final Parcel dest, final int flags) {
		super.writeToParcel(dest, flags);
		// Token written last, mirroring the Parcel constructor.
		dest.writeString(paymentToken);
	}
}
