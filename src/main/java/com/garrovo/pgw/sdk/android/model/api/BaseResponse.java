/*
 * Holds the response code and description shared by the shown responses. The static parseFields
 * fills them from a parsed JSON object, and Parcelable support carries them between components.
 * Subclasses create an empty instance and hand it, with the JSON object, to parseFields. Their
 * Parcel constructor and writeToParcel call super first, so these two strings lead every subclass
 * parcel.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

class BaseResponse implements Parcelable
{
	// ==========================================================================================
	// Creator
	// ==========================================================================================
	public static final Creator<BaseResponse>	CREATOR	= new Creator<BaseResponse>()
														{
															public final BaseResponse createFromParcel(final Parcel source)
															{
																return new BaseResponse(source);
															}

															public final BaseResponse[] newArray(final int size)
															{
																return new BaseResponse[size];
															}
														};

	// ==========================================================================================
	// Fields
	// ==========================================================================================
	private String	responseCode;
	private String	responseDescription;

	// ==========================================================================================
	// Constructor
	// ==========================================================================================
	public BaseResponse() {
	}

	public BaseResponse(final Parcel source)
	{
		// Order matches writeToParcel: code, then description.
		responseCode = source.readString();
		responseDescription = source.readString();
	}

	// ==========================================================================================
	// Methods
	// ==========================================================================================
	public static void parseFields(final SafeJsonObject jsonObj, final BaseResponse response)
	{
		// Static and taking the target instance, so a subclass can fill these private fields on an
		// object it just built. If either call throws, the exception is dropped and any field not
		// yet assigned keeps its previous value (null on a fresh object).
		try
		{
			// Maps JSON "respCode" to responseCode, with "" passed as the default for a missing
			// key.
			response.responseCode = jsonObj.optString("respCode", "");
			// Maps "respDesc" to responseDescription, again defaulting to "".
			response.responseDescription = jsonObj.optString("respDesc", "");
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
	public String getResponseCode() {
		return responseCode;
	}

	public String getResponseDescription() {
		return responseDescription;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// Write order must mirror the Parcel constructor, because subclasses append their fields
		// right after these two.
		dest.writeString(responseCode);
		dest.writeString(responseDescription);
	}
}
