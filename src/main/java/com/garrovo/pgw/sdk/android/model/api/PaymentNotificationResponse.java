package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

/**
 * Models the answer to a payment-notification request, which carries only the base response code
 * and description. parse builds a fresh instance from the JSON text through parseResponse. The
 * parcel layout is exactly the base one, because no fields are added.
 */
public final class PaymentNotificationResponse extends BaseResponse implements Parcelable, ApiMessage
{

	// ==========================================================================================
	// Creator
	// ==========================================================================================
	public static final Creator<PaymentNotificationResponse>	CREATOR	= new Creator<PaymentNotificationResponse>()
																		{
																			public final PaymentNotificationResponse createFromParcel(final Parcel source)
																			{
																				return new PaymentNotificationResponse(source);
																			}

																			public final PaymentNotificationResponse[] newArray(final int size)
																			{
																				return new PaymentNotificationResponse[size];
																			}
																		};

	/**
	 * Returns a new object even when the JSON cannot be parsed. In that case responseCode and
	 * responseDescription stay null.
	 */
	private static PaymentNotificationResponse parseResponse(final String json)
	{
		final PaymentNotificationResponse paymentNotificationResponse = new PaymentNotificationResponse();

		try
		{
			final SafeJsonObject jsonObj = new SafeJsonObject(json);
			BaseResponse.parseFields(jsonObj, paymentNotificationResponse);
		}
		catch (final Exception e)
		{
		}

		return paymentNotificationResponse;
	}

	// ==========================================================================================
	// Constructor
	// ==========================================================================================
	public PaymentNotificationResponse() {
	}

	public PaymentNotificationResponse(final Parcel source)
	{
		// All reading is inherited; the CREATOR above brings the parcel back as this type.
		super(source);
	}

	// ==========================================================================================
	// Methods
	// ==========================================================================================
	@Override
	public final Object parse(final String json)
	{
		// Declared to return Object, so the caller casts it to this class.
		return PaymentNotificationResponse.parseResponse(json);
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
		// Writes only the base code and description.
		super.writeToParcel(dest, flags);
	}
}
