/*
 * Builds the JSON body for an exchange-rate query from a payment token, a card BIN and the common
 * client fields, and can be parcelled. The BIN is not a constructor argument, so it carries a
 * value only if setBin is called before toJson or writeToParcel. The parcel holds the base
 * strings, then the token, then the BIN.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

public final class ExchangeRateRequest extends BaseRequest implements Parcelable, ApiMessage
{
	// ==========================================================================================
	// Creator
	// ==========================================================================================
	public static final Creator<ExchangeRateRequest>	CREATOR	= new Creator<ExchangeRateRequest>()
																{
																	public final ExchangeRateRequest createFromParcel(final Parcel source)
																	{
																		return new ExchangeRateRequest(source);
																	}

																	public final ExchangeRateRequest[] newArray(final int size)
																	{
																		return new ExchangeRateRequest[size];
																	}
																};

	// ==========================================================================================
	// Fields
	// ==========================================================================================
	private String	paymentToken;
	private String	bin;

	// ==========================================================================================
	// Constructor
	// ==========================================================================================
	private ExchangeRateRequest() {
	}

	/**
	 * Leaves bin null until setBin is called.
	 */
	public ExchangeRateRequest(final String paymentToken) {
		this.paymentToken = paymentToken;
	}

	public ExchangeRateRequest(final Parcel source)
	{
		super(source);
		paymentToken = source.readString();
		// BIN read after the token, matching writeToParcel.
		bin = source.readString();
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
		// Stays "" if building or serialising the object throws.
		String json = "";

		try
		{
			final SafeJsonObject jsonObj = new SafeJsonObject();
			jsonObj.put("paymentToken", paymentToken);
			// Without a prior setBin call, bin is null here, and the outcome depends on
			// SafeJsonObject.put.
			jsonObj.put("bin", bin);
			// clientID and locale are added to the same object after the two request fields.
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

	public final String getBin() {
		return bin;
	}

	public final void setBin(String bin) {
		this.bin = bin;
	}

	@Override
	public final void writeToParcel(final Parcel dest, final int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(paymentToken);
		// Write order mirrors the Parcel constructor: base strings, token, BIN.
		dest.writeString(bin);
	}
}
