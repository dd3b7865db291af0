/*
 * Holds the client id and locale that every request in this package sends, and copies them into a
 * request's JSON body. Both values are taken from the PGWSDK singleton when an object is built.
 * Subclasses call addCommonParams from their own toJson. Their Parcel constructors and
 * writeToParcel call through super first, so these two strings lead the parcel of each shown
 * request.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.util.StringUtils;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.core.PGWSDK;

class BaseRequest implements Parcelable
{
	// ==========================================================================================
	// Creator
	// ==========================================================================================
	public static final Creator<BaseRequest>	CREATOR	= new Creator<BaseRequest>()
														{
															// Android builds a parcelled BaseRequest through
															// this creator.
															public final BaseRequest createFromParcel(final Parcel source)
															{
																return new BaseRequest(source);
															}

															public final BaseRequest[] newArray(final int size)
															{
																return new BaseRequest[size];
															}
														};

	// ==========================================================================================
	// Fields
	// ==========================================================================================
	private String clientId = PGWSDK.getInstance().getClientId();
	/**
	 * Field initializers run on every construction, including the Parcel constructor, so
	 * PGWSDK.getInstance() is read even when both values are about to be replaced from the parcel.
	 */
	private String		locale				= PGWSDK.getInstance().getPGWSDKParams().getLocale();

	// ==========================================================================================
	// Constructor
	// ==========================================================================================
	public BaseRequest() {
	}

	public BaseRequest(final Parcel source)
	{
		// Reads clientId then locale, the same order writeToParcel uses; a subclass reads its own
		// fields only after this returns.
		clientId = source.readString();
		locale = source.readString();
	}

	// ==========================================================================================
	// Methods
	// ==========================================================================================
	public final void addCommonParams(final SafeJsonObject jsonObj)
	{
		try
		{
			// clientId goes in on every call, under the key "clientID".
			jsonObj.put("clientID", clientId);
			// Locale is only added when it is non-null and StringUtils.isEmpty does not report it
			// empty. For example, locale "" yields a body with clientID but no locale key.
			if (
				locale != null &&
				!StringUtils.isEmpty(locale))
			{
				jsonObj.put("locale", locale);
			}
		}
		catch (final Exception e)
		{
		}
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so the flags are 0.
		return 0;
	}

	// ==========================================================================================
	// Getters & Setters
	// ==========================================================================================
	public String getClientId() {
		return clientId;
	}

	public String getLocale() {
		return locale;
	}

	public void setClientId(final String clientId) {
		this.clientId = clientId;
	}

	public void setLocale(final String locale) {
		this.locale = locale;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// Must stay in step with the Parcel constructor: clientId first, then locale.
		dest.writeString(clientId);
		dest.writeString(locale);
	}
}
