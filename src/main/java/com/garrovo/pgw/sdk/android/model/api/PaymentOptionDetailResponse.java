/*
 * Holds one payment option's details decoded from a server JSON reply: its name, category and
 * group codes, icon URL, validation rules, payment channels with their reported count, and
 * configuration. fromJson passes the text to parse, which builds and fills a new instance.
 * parseFields lets the base class read the shared response fields first; then this class reads its
 * own fields and sorts the channels. The object can also travel between Android components as a
 * Parcelable, so writeToParcel and the Parcel constructor must use the same field order, with base
 * fields first.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.util.JsonArrayParser;
import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.ApiMessage;
import com.garrovo.pgw.sdk.android.model.CommonValidation;
import com.garrovo.pgw.sdk.android.model.ConfigurationInfo;
import com.garrovo.pgw.sdk.android.model.PaymentChannel;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

import java.util.ArrayList;

public final class PaymentOptionDetailResponse
    extends BaseResponse implements ApiMessage, Parcelable
{

    private String                             name;
    private String                             categoryCode;
    private String                             groupCode;
    private String                             iconUrl;
    private CommonValidation                   validation;
    private ArrayList<PaymentChannel>          channels;
    /**
     * Read as given from totalChannel and not computed from the size of channels; it is 0 when the
     * key is absent.
     */
    private int                                totalChannel;
    private ConfigurationInfo                  configurationInfo;

    /**
     * Android uses this to rebuild instances from a Parcel; every rebuilt object goes through the
     * Parcel constructor, so that constructor's read order decides the layout.
     */
    public static final Creator<PaymentOptionDetailResponse> CREATOR = new Creator<PaymentOptionDetailResponse>() {
                                                                         @Override
                                                                         public PaymentOptionDetailResponse createFromParcel(
                                                                                 Parcel in) {
                                                                             return new PaymentOptionDetailResponse(in);
                                                                         }

                                                                         @Override
                                                                         public PaymentOptionDetailResponse[] newArray(
                                                                                 int size) {
                                                                             return new PaymentOptionDetailResponse[size];
                                                                         }
                                                                     };

    /**
     * Empty instance that parse creates and then fills; until then the object fields are null and
     * totalChannel is 0.
     */
    public PaymentOptionDetailResponse() {

    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public ArrayList<PaymentChannel> getChannels() {
        return channels;
    }

    public ConfigurationInfo getConfigurationInfo() {
        return configurationInfo;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public int getTotalChannel() {
        return totalChannel;
    }

    public CommonValidation getValidation() {
        return validation;
    }

    /**************************** Serialization Functions ***********************************/

    @Override
    public String toJson() {
        // No JSON text is produced for this response; toJson returns null.
        return null;
    }

    @Override
    public Object fromJson(String json) {
        // The result is a new object built from json; the receiver's own fields are not changed.
        return (parse(json));
    }

    /**
     * A missing string key gives an empty string, not null, and a missing nested object is parsed
     * from the text {}. If any step throws, the remaining fields are skipped, and the object comes
     * back holding only the fields set before the failure.
     */
    private PaymentOptionDetailResponse parse(String json) {

        JsonArrayParser jsonArrayParser = new JsonArrayParser();
        PaymentOptionDetailResponse paymentOptionDetailResponse = new PaymentOptionDetailResponse();

        try {
            SafeJsonObject jsonObject = new SafeJsonObject(json);

            // Base fields are read first from the same JSON object, so shared response data is set
            // even when a later field of this class fails.
            parseFields(jsonObject, paymentOptionDetailResponse);

            paymentOptionDetailResponse.name = jsonObject.optString("name", "");
            paymentOptionDetailResponse.categoryCode = jsonObject.optString(
                    "categoryCode", "");
            paymentOptionDetailResponse.groupCode = jsonObject.optString(
                    "groupCode", "");
            paymentOptionDetailResponse.iconUrl = jsonObject.optString(
                    "iconUrl", "");
            // validation is taken as raw text and handed to a new CommonValidation's parse; an
            // absent key gives {}, so parse still runs on an empty object.
            paymentOptionDetailResponse.validation = new CommonValidation()
                    .parse(jsonObject.optString("validation", "{}"));

            // The channels JSON array is turned into PaymentChannel objects by JsonArrayParser.
            paymentOptionDetailResponse.channels = jsonArrayParser.parseArray(
                    jsonObject.optJSONArray("channels"), channels,
                    PaymentChannel.class);
            paymentOptionDetailResponse.totalChannel = jsonObject.optInt(
                    "totalChannel", 0);

            // The JSON key is configuration, not configurationInfo.
            paymentOptionDetailResponse.configurationInfo = new ConfigurationInfo()
                    .parse(jsonObject.optString("configuration", "{}"));

            // Forcing the channels order
            java.util.Collections.sort(paymentOptionDetailResponse.channels);

        } catch (Exception e) {
        }

        return paymentOptionDetailResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the Parcel constructor calls super(in) before reading this
        // class's fields.
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(categoryCode);
        dest.writeString(groupCode);
        dest.writeString(iconUrl);
        dest.writeParcelable(validation, flags);
        // writeTypedList pairs with createTypedArrayList in the constructor below; the order name,
        // category, group, icon, validation, channels, total, configuration must match the read
        // order exactly.
        dest.writeTypedList(channels);
        dest.writeInt(totalChannel);
        dest.writeParcelable(configurationInfo, flags);
    }

    public PaymentOptionDetailResponse(Parcel in) {
        super(in);
        name = in.readString();
        categoryCode = in.readString();
        groupCode = in.readString();
        iconUrl = in.readString();
        // Each nested type's class loader is passed so that Android can find that type's CREATOR
        // while reading.
        validation = in.readParcelable(CommonValidation.class
                .getClassLoader());
        channels = in.createTypedArrayList(PaymentChannel.CREATOR);
        totalChannel = in.readInt();
        configurationInfo = in.readParcelable(ConfigurationInfo.class
                .getClassLoader());
    }
}
