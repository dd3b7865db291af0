/*
 * Builds the JSON body that asks for a payment notification to be sent. The body holds the payment
 * token, the common client fields, a platform, a recipient id and a recipient name. Only the token
 * comes in through the constructor; the other three stay null until their setters run. The parcel
 * holds the base strings, then token, platform, recipient id and recipient name.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

public final class PaymentNotificationRequest extends BaseRequest implements Parcelable, ApiMessage
{
	// ==========================================================================================
	// Creator
	// ==========================================================================================
	public static final Creator<PaymentNotificationRequest>	CREATOR	= new Creator<PaymentNotificationRequest>()
																	{
																		public final PaymentNotificationRequest createFromParcel(final Parcel source)
																		{
																			return new PaymentNotificationRequest(source);
																		}

																		public final PaymentNotificationRequest[] newArray(final int size)
																		{
																			return new PaymentNotificationRequest[size];
																		}
																	};

	// ==========================================================================================
	// Fields
	// ==========================================================================================
	private String	paymentToken;
	private String	platform;
	/**
	 * Sent under the JSON key "recipientID", with a capital D.
	 */
	private String	recipientId;
	private String	recipientName;

	// ==========================================================================================
	// Constructor
	// ==========================================================================================
	private PaymentNotificationRequest() {
	}

	/**
	 * platform, recipientId and recipientName are not set here, so callers set them before toJson
	 * if they are to carry values.
	 */
	public PaymentNotificationRequest(final String paymentToken) {
		this.paymentToken = paymentToken;
	}

	public PaymentNotificationRequest(final Parcel source)
	{
		super(source);
		// Read in the same order writeToParcel writes: token, platform, recipient id, recipient
		// name.
		paymentToken = source.readString();
		platform = source.readString();
		recipientId = source.readString();
		recipientName = source.readString();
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
		// Returned as "" when any step in the try throws.
		String json = "";

		try
		{
			final SafeJsonObject jsonObj = new SafeJsonObject();
			jsonObj.put("paymentToken", paymentToken);
			// clientID and locale go into the same object between the token and the recipient
			// fields.
			addCommonParams(jsonObj);
			jsonObj.put("platform", platform);
			// The key spelling differs from the field name, so a rename must keep "recipientID".
			jsonObj.put("recipientID", recipientId);
			jsonObj.put("recipientName", recipientName);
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

	public final String getPlatform() {
		return platform;
	}

	public final String getRecipientId() {
		return recipientId;
	}

	public final String getRecipientName() {
		return recipientName;
	}

	/**
	 * Values are stored as given, with no checks, and sent as-is by toJson.
	 */
	public final void setPlatform(final String platform) {
		this.platform = platform;
	}

	public final void setRecipientId(String recipientId) {
		this.recipientId = recipientId;
	}

	public final void setRecipientName(String recipientName) {
		this.recipientName = recipientName;
	}

	@Override
	public final void writeToParcel(final Parcel dest, final int flags) {
		// Any change to the field order here must be made in the Parcel constructor too.
		super.writeToParcel(dest, flags);
		dest.writeString(paymentToken);
		dest.writeString(platform);
		dest.writeString(recipientId);
		dest.writeString(recipientName);
	}
}
