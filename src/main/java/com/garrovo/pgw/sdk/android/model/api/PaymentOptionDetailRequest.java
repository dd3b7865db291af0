/*
 * Builds the JSON body that fetches payment option details for a payment token, narrowed by a
 * category code and a group code, and can be parcelled. The two codes start as "", so toJson sends
 * them as empty strings unless a setter replaced them. The parcel holds the base strings, then
 * token, category code and group code.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

public final class PaymentOptionDetailRequest extends BaseRequest implements Parcelable, ApiMessage
{
	// ==========================================================================================
	// Creator
	// ==========================================================================================
	public static final Creator<PaymentOptionDetailRequest>	CREATOR	= new Creator<PaymentOptionDetailRequest>()
																	{
																		public final PaymentOptionDetailRequest createFromParcel(final Parcel source)
																		{
																			return new PaymentOptionDetailRequest(source);
																		}

																		public final PaymentOptionDetailRequest[] newArray(final int size)
																		{
																			return new PaymentOptionDetailRequest[size];
																		}
																	};

	// ==========================================================================================
	// Fields
	// ==========================================================================================
	private String	paymentToken;
	/**
	 * The "" default applies only to objects built with the token constructor; the Parcel
	 * constructor overwrites it with the parcelled value.
	 */
	private String	categoryCode	= "";
	private String	groupCode		= "";

	// ==========================================================================================
	// Constructor
	// ==========================================================================================
	private PaymentOptionDetailRequest() {
	}

	/**
	 * Only the token is supplied; both codes keep their "" defaults until setCategoryCode or
	 * setGroupCode is called.
	 */
	public PaymentOptionDetailRequest(final String paymentToken) {
		this.paymentToken = paymentToken;
	}

	public PaymentOptionDetailRequest(final Parcel source)
	{
		super(source);
		paymentToken = source.readString();
		// Read after the token, in the same order writeToParcel uses.
		categoryCode = source.readString();
		groupCode = source.readString();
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
		// Stays "" if anything in the try throws.
		String json = "";

		try
		{
			final SafeJsonObject jsonObj = new SafeJsonObject();
			jsonObj.put("paymentToken", paymentToken);
			addCommonParams(jsonObj);
			// Without setter calls this puts "" for both codes. For example, only
			// setGroupCode("X") gives categoryCode "" and groupCode "X".
			jsonObj.put("categoryCode", categoryCode);
			jsonObj.put("groupCode", groupCode);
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

	public final String getCategoryCode() {
		return categoryCode;
	}

	public final String getGroupCode() {
		return groupCode;
	}

	/**
	 * Passing null replaces the "" default with null, which then reaches toJson and the parcel.
	 */
	public final void setCategoryCode(final String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public final void setGroupCode(final String groupCode) {
		this.groupCode = groupCode;
	}

	@Override
	public final void writeToParcel(final Parcel dest, final int flags) {
		// Base strings, then token, category code and group code, mirroring the Parcel
		// constructor.
		super.writeToParcel(dest, flags);
		dest.writeString(paymentToken);
		dest.writeString(categoryCode);
		dest.writeString(groupCode);
	}
}
