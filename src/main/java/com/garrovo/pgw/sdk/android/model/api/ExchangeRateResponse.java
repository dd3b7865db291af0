/*
 * Parses an exchange-rate answer into the base code and description, a payment token, a provider
 * code, an expire value and a list of FXRate entries. It then sorts that list in place by FXRate's
 * natural order, so getFXRates returns the rates already ordered. The parcel holds the base
 * strings, then the token, provider code, expire value and list, in that order.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.util.JsonArrayParser;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;
import com.garrovo.pgw.sdk.android.model.FXRate;

import java.util.ArrayList;
import java.util.Collections;

public final class ExchangeRateResponse extends BaseResponse implements Parcelable, ApiMessage
{
	// ==========================================================================================
	// Creator
	// ==========================================================================================
	public static final Creator<ExchangeRateResponse>	CREATOR	= new Creator<ExchangeRateResponse>()
																{
																	public final ExchangeRateResponse createFromParcel(final Parcel source)
																	{
																		return new ExchangeRateResponse(source);
																	}

																	public final ExchangeRateResponse[] newArray(final int size)
																	{
																		return new ExchangeRateResponse[size];
																	}
																};

	// ==========================================================================================
	// Fields
	// ==========================================================================================
	private String	paymentToken;
	private String	providerCode;
	/**
	 * Read with optLong and a default of 0L, so a missing key leaves 0.
	 */
	private long	expire;
	/**
	 * Collections.sort is applied to this list, so FXRate must be Comparable; its compareTo
	 * decides the order.
	 */
	private ArrayList<FXRate> fxRates;

	// ==========================================================================================
	// Constructor
	// ==========================================================================================
	public ExchangeRateResponse() {
	}

	public ExchangeRateResponse(final Parcel source)
	{
		super(source);
		paymentToken = source.readString();
		providerCode = source.readString();
		expire = source.readLong();
		// Rebuilt with FXRate.CREATOR, paired with writeTypedList in writeToParcel.
		fxRates = source.createTypedArrayList(FXRate.CREATOR);
	}

	// ==========================================================================================
	// Methods
	// ==========================================================================================
	@Override
	public final Object parse(final String json)
	{
		return parseResponse(json);
	}

	private ExchangeRateResponse parseResponse(final String json)
	{
		new JsonArrayParser();
		// parse fills this new instance and returns it.
		final ExchangeRateResponse exchangeRateResponse = new ExchangeRateResponse();

		try
		{
			final SafeJsonObject jsonObj = new SafeJsonObject(json);
			BaseResponse.parseFields(jsonObj, exchangeRateResponse);
			exchangeRateResponse.paymentToken = jsonObj.optString("paymentToken", "");
			exchangeRateResponse.providerCode = jsonObj.optString("providerCode", "");
			exchangeRateResponse.expire = jsonObj.optLong("expire", 0L);
			// Converts the "fxRates" JSON array into FXRate objects through
			// JsonArrayParser.parseList.
			exchangeRateResponse.fxRates = JsonArrayParser.parseList(jsonObj.optJSONArray("fxRates"), fxRates, FXRate.class);
			// Sorting runs inside the try. Anything it throws is dropped, and the fields assigned
			// before it are kept.
			Collections.sort(exchangeRateResponse.fxRates);
		}
		catch (final Exception e)
		{
		}

		return exchangeRateResponse;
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
	public final long getExpire() {
		return expire;
	}

	public final ArrayList<FXRate> getFXRates() {
		// Returns the sorted list itself, not a copy.
		return fxRates;
	}

	public final String getPaymentToken() {
		return paymentToken;
	}

	public final String getProviderCode() {
		return providerCode;
	}

	@Override
	public final void writeToParcel(final Parcel dest, final int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(paymentToken);
		dest.writeString(providerCode);
		dest.writeLong(expire);
		// The list goes last, after the long, matching the read order.
		dest.writeTypedList(fxRates);
	}
}
