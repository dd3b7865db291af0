/*
 * Builds the JSON body that cancels the transaction named by a payment token, and can be carried
 * in a Parcel. toJson puts paymentToken, then lets BaseRequest add clientID and, when set, locale.
 * The parcel holds the base strings followed by the token.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

public final class CancelTransactionRequest extends BaseRequest implements Parcelable, ApiMessage
{
	// ==========================================================================================
	// Creator
	// ==========================================================================================
	public static final Creator<CancelTransactionRequest>	CREATOR	= new Creator<CancelTransactionRequest>()
																	{
																		public final CancelTransactionRequest createFromParcel(final Parcel source)
																		{
																			return new CancelTransactionRequest(source);
																		}

																		public final CancelTransactionRequest[] newArray(final int size)
																		{
																			return new CancelTransactionRequest[size];
																		}
																	};

	// ==========================================================================================
	// Fields
	// ==========================================================================================
	private String	paymentToken;

	// ==========================================================================================
	// Constructor
	// ==========================================================================================
	private CancelTransactionRequest() {
	}

	/**
	 * The public way to build one outside parcelling. clientId and locale come from BaseRequest's
	 * field initializers, not from arguments.
	 */
	public CancelTransactionRequest(final String paymentToken) {
		this.paymentToken = paymentToken;
	}

	public CancelTransactionRequest(final Parcel source)
	{
		// Base strings are read before the token, matching writeToParcel.
		super(source);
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
		// Stays "" if anything in the try throws, so the caller gets an empty body rather than an
		// exception.
		String json = "";

		try
		{
			final SafeJsonObject jsonObj = new SafeJsonObject();
			jsonObj.put("paymentToken", paymentToken);
			// Adds to the same object, so token "abc" with a non-empty locale produces
			// paymentToken, clientID and locale keys.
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
		// The token follows the inherited strings, as the Parcel constructor expects.
		super.writeToParcel(dest, flags);
		dest.writeString(paymentToken);
	}
}
