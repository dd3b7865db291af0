/*
 * Models the answer to a cancel call. It adds no fields, so its JSON parsing and parcel layout are
 * exactly those of BaseTransactionResultResponse. parse builds a fresh instance from the JSON text
 * instead of filling the instance it is called on.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

public final class CancelTransactionResponse extends BaseTransactionResultResponse implements Parcelable, ApiMessage
{
	// ==========================================================================================
	// Creator
	// ==========================================================================================
	public static final Creator<CancelTransactionResponse>	CREATOR	= new Creator<CancelTransactionResponse>()
																	{
																		public final CancelTransactionResponse createFromParcel(final Parcel source)
																		{
																			return new CancelTransactionResponse(source);
																		}

																		public final CancelTransactionResponse[] newArray(final int size)
																		{
																			return new CancelTransactionResponse[size];
																		}
																	};

	/**
	 * A new object is returned even when the JSON text cannot be parsed. In that case its fields
	 * keep their defaults: null strings and an expiryTimer of 0.
	 */
	private static CancelTransactionResponse parseResponse(final String json)
	{
		final CancelTransactionResponse cancelTransactionResponse = new CancelTransactionResponse();

		try
		{
			final SafeJsonObject jsonObj = new SafeJsonObject(json);
			BaseTransactionResultResponse.parseFields(jsonObj, cancelTransactionResponse);
		}
		catch (final Exception e)
		{
		}

		return cancelTransactionResponse;
	}

	// ==========================================================================================
	// Constructor
	// ==========================================================================================
	public CancelTransactionResponse() {
	}

	public CancelTransactionResponse(final Parcel source)
	{
		// All reading is inherited; this class only supplies the CREATOR that brings the parcel
		// back as this type.
		super(source);
	}

	// ==========================================================================================
	// Methods
	// ==========================================================================================
	@Override
	public final Object parse(final String json)
	{
		// Declared to return Object, so the caller casts the result to this class.
		return CancelTransactionResponse.parseResponse(json);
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

	@Override
	public final void writeToParcel(final Parcel dest, final int flags) {
		// Writes only the inherited fields, since none are declared here.
		super.writeToParcel(dest, flags);
	}
}
