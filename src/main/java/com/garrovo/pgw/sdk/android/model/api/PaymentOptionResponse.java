/*
 * Decodes the reply that lists payment options for a payment token: merchant, user and transaction
 * details, configuration, and the channel categories, which are sorted after reading. fromJson
 * calls parse, which returns a new instance. parseFields fills the base fields first; then each
 * nested object is parsed from its own JSON text, and an absent key becomes {}. Parcelable support
 * writes and reads six fields in one fixed order after the base class data.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.util.JsonArrayParser;
import com.garrovo.pgw.sdk.android.model.ConfigurationInfo;
import com.garrovo.pgw.sdk.android.model.MerchantInfo;
import com.garrovo.pgw.sdk.android.model.PaymentChannelCategory;
import com.garrovo.pgw.sdk.android.model.TransactionInfo;
import com.garrovo.pgw.sdk.android.model.UserInfo;

import java.util.ArrayList;

public final class PaymentOptionResponse extends BaseResponse
		implements ApiMessage, Parcelable {

	private String paymentToken;

	private MerchantInfo merchantInfo;
	private UserInfo userInfo;
	/**
	 * Holds categories, filled from the JSON key channelCategories.
	 */
	private ArrayList<PaymentChannelCategory> channels;
	private TransactionInfo transactionInfo;
	private ConfigurationInfo configurationInfo;

	public static final Creator<PaymentOptionResponse> CREATOR = new Creator<PaymentOptionResponse>() {
		@Override
		public PaymentOptionResponse createFromParcel(Parcel in) {
			return new PaymentOptionResponse(in);
		}

		@Override
		public PaymentOptionResponse[] newArray(int size) {
			return new PaymentOptionResponse[size];
		}
	};

	/**
	 * Empty instance; parse fills it, and the getters return null until then.
	 */
	public PaymentOptionResponse() {
		super();
	}

	public ArrayList<PaymentChannelCategory> getChannels() {
		return channels;
	}

	public ConfigurationInfo getConfigurationInfo() {
		return configurationInfo;
	}

	public MerchantInfo getMerchantInfo() {
		return merchantInfo;
	}

	public String getPaymentToken() {
		return paymentToken;
	}

	public TransactionInfo getTransactionInfo() {
		return transactionInfo;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	/**************************** Serialization Functions ***********************************/

	@Override
	public String toJson() {
		// No JSON text is produced for this response; toJson returns null.
		return (null);
	}

	@Override
	public Object fromJson(String json) {
		return (parse(json));
	}

	/**
	 * If any step throws, the try block ends early and the instance is returned with the fields
	 * set up to that point; the getters for the rest return null.
	 */
	private PaymentOptionResponse parse(String json) {

		JsonArrayParser jsonArrayParser = new JsonArrayParser();
		PaymentOptionResponse paymentOptionResponse = new PaymentOptionResponse();

		try {
			SafeJsonObject jsonObject = new SafeJsonObject(json);

			parseFields(jsonObject, paymentOptionResponse);

			paymentOptionResponse.paymentToken = jsonObject.optString(
					"paymentToken", "");
			// JSON key names differ from field names: merchantDetails, userDetails,
			// transactionDetails and configuration are read into merchantInfo, userInfo,
			// transactionInfo and configurationInfo.
			paymentOptionResponse.merchantInfo = new MerchantInfo().parse(jsonObject
					.optString("merchantDetails", "{}"));

			paymentOptionResponse.userInfo = new UserInfo()
					.parse(jsonObject.optString("userDetails", "{}"));

			// The channelCategories array is turned into PaymentChannelCategory objects by
			// JsonArrayParser before the sort below.
			paymentOptionResponse.channels = jsonArrayParser.parseArray(jsonObject
					.optJSONArray("channelCategories"), channels,
					PaymentChannelCategory.class);
			paymentOptionResponse.transactionInfo = new TransactionInfo()
					.parse(jsonObject.optString("transactionDetails", "{}"));

			paymentOptionResponse.configurationInfo = new ConfigurationInfo()
					.parse(jsonObject.optString("configuration", "{}"));

            // Forcing the channels order
            java.util.Collections.sort(paymentOptionResponse.channels);

		} catch (Exception e) {
		}

		return paymentOptionResponse;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order is base data, token, merchant, user, channels, transaction, configuration; the
		// Parcel constructor reads in this same order.
		super.writeToParcel(dest, flags);
		dest.writeString(paymentToken);
		dest.writeParcelable(merchantInfo, flags);
		dest.writeParcelable(userInfo, flags);
		dest.writeTypedList(channels);
		dest.writeParcelable(transactionInfo, flags);
		dest.writeParcelable(configurationInfo, flags);
	}

	public PaymentOptionResponse(Parcel in) {
		super(in);
		paymentToken = in.readString();
		merchantInfo = in.readParcelable(MerchantInfo.class.getClassLoader());
		userInfo = in.readParcelable(UserInfo.class.getClassLoader());
		channels = in.createTypedArrayList(PaymentChannelCategory.CREATOR);
		transactionInfo = in.readParcelable(TransactionInfo.class
				.getClassLoader());
		configurationInfo = in.readParcelable(ConfigurationInfo.class
				.getClassLoader());
	}
}
