/*
 * Decodes the system initialization reply. The base class fills the shared response fields through
 * parseFields, and the single initialization object is parsed from the initialization key. parse
 * is static and builds a new instance, so fromJson leaves the receiver unchanged. The Parcel form
 * writes the base data and then initialization, and the constructor reads them back in that order.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;
import com.garrovo.pgw.sdk.android.model.SystemInitialization;

public final class SystemInitializationResponse
    extends BaseResponse implements ApiMessage, Parcelable
{

    /**
     * Set only by parse or the Parcel constructor; it is null on a plain new instance.
     */
    private SystemInitialization initialization;

    public static final Creator<SystemInitializationResponse> CREATOR = new Creator<SystemInitializationResponse>() {
                                                                          @Override
                                                                          public SystemInitializationResponse createFromParcel(
                                                                                  Parcel in) {
                                                                              return new SystemInitializationResponse(
                                                                                      in);
                                                                          }

                                                                          @Override
                                                                          public SystemInitializationResponse[] newArray(
                                                                                  int size) {
                                                                              return new SystemInitializationResponse[size];
                                                                          }
                                                                      };

    public SystemInitializationResponse() {
        super();
    }

    public SystemInitialization getInitialization() {
        return initialization;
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
     * If the text cannot be read or any step throws, the exception is dropped and the instance is
     * returned as it stands; initialization stays null if the failure happens before it is set.
     */
    private static SystemInitializationResponse parse(String json) {

        SystemInitializationResponse systemInitializationResponse = new SystemInitializationResponse();

        try {
            SafeJsonObject jsonObject = new SafeJsonObject(json);

            parseFields(jsonObject, systemInitializationResponse);

            // An absent key gives {}, so SystemInitialization.parse still runs and returns an
            // object for an empty input.
            systemInitializationResponse.initialization = new SystemInitialization()
                    .parse(jsonObject.optString("initialization", "{}"));

        } catch (Exception e) {
        }

        return systemInitializationResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // Written after the base data to match the read in the Parcel constructor.
        dest.writeParcelable(initialization, flags);
    }

    public SystemInitializationResponse(Parcel in) {
        super(in);

        // The class loader of SystemInitialization is passed so its CREATOR can be found.
        initialization = in.readParcelable(SystemInitialization.class.getClassLoader());
    }
}
