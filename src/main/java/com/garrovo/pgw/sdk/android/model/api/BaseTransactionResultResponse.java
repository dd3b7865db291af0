/*
 * Adds transaction-outcome fields to the base response: channel code, invoice number, type, data,
 * fallback data, an expiry timer and its description. parseFields fills these and then delegates
 * to BaseResponse.parseFields, so one call populates the whole object. The parcel holds the two
 * base strings followed by these seven fields in declaration order. CancelTransactionResponse adds
 * nothing, so it relies on this class for both parsing and parcelling.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

class BaseTransactionResultResponse extends BaseResponse implements Parcelable
{
	// ==========================================================================================
	// Creator
	// ==========================================================================================
	public static final Creator<BaseTransactionResultResponse>	CREATOR	= new Creator<BaseTransactionResultResponse>()
																		{
																			public final BaseTransactionResultResponse createFromParcel(final Parcel source)
																			{
																				return new BaseTransactionResultResponse(source);
																			}

																			public final BaseTransactionResultResponse[] newArray(final int size)
																			{
																				return new BaseTransactionResultResponse[size];
																			}
																		};

	// ==========================================================================================
	// Fields
	// ==========================================================================================
	private String	channelCode;
	private String	invoiceNo;
	private String	type;
	private String	data;
	private String	fallbackData;
	/**
	 * Read with optInt and a default of 0, so a missing key leaves 0.
	 */
	private int		expiryTimer;
	private String	expiryDescription;

	// ==========================================================================================
	// Constructor
	// ==========================================================================================
	public BaseTransactionResultResponse() {
	}

	public BaseTransactionResultResponse(final Parcel source)
	{
		// Must come first: the base wrote its two strings ahead of these fields, and reading out
		// of step would shift every later value.
		super(source);
		channelCode = source.readString();
		invoiceNo = source.readString();
		type = source.readString();
		data = source.readString();
		fallbackData = source.readString();
		// The only int in the layout, paired with writeInt in writeToParcel.
		expiryTimer = source.readInt();
		expiryDescription = source.readString();
	}

	// ==========================================================================================
	// Methods
	// ==========================================================================================
	public static void parseFields(final SafeJsonObject jsonObj, final BaseTransactionResultResponse response)
	{
		try
		{
			// Every string key falls back to "", so a successful parse leaves no null strings.
			response.channelCode = jsonObj.optString("channelCode", "");
			response.invoiceNo = jsonObj.optString("invoiceNo", "");
			response.type = jsonObj.optString("type", "");
			response.data = jsonObj.optString("data", "");
			response.fallbackData = jsonObj.optString("fallbackData", "");
			response.expiryTimer = jsonObj.optInt("expiryTimer", 0);
			response.expiryDescription = jsonObj.optString("expiryDescription", "");
			// Base fields are parsed last. If an earlier call throws, respCode and respDesc stay
			// unset on the returned object.
			BaseResponse.parseFields(jsonObj, response);
		}
		catch (final Exception e)
		{
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	// ==========================================================================================
	// Getters & Setters
	// ==========================================================================================
	public String getChannelCode() {
		return channelCode;
	}

	public String getData() {
		return data;
	}

	public String getExpiryDescription() {
		return expiryDescription;
	}

	public int getExpiryTimer() {
		return expiryTimer;
	}

	public String getFallbackData() {
		return fallbackData;
	}

	public String getInvoiceNo() {
		return invoiceNo;
	}

	public String getType() {
		return type;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// super first, then the seven fields in the exact order the Parcel constructor reads them.
		super.writeToParcel(dest, flags);
		dest.writeString(channelCode);
		dest.writeString(invoiceNo);
		dest.writeString(type);
		dest.writeString(data);
		dest.writeString(fallbackData);
		dest.writeInt(expiryTimer);
		dest.writeString(expiryDescription);
	}
}
