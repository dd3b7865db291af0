/*
 * Request for system initialization that carries no fields of its own: toJson sends an empty JSON
 * object with no common parameters, and writeToParcel writes nothing. Because the parcel form is
 * empty, CREATOR builds a new instance through the byte constructor without reading from the
 * Parcel.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.ApiMessage;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

public final class SystemInitializationRequest
    extends BaseRequest implements ApiMessage, Parcelable
{

    public static final Creator<SystemInitializationRequest> CREATOR = new Creator<SystemInitializationRequest>() {
                                                                         @Override
                                                                         public SystemInitializationRequest createFromParcel(
                                                                                 Parcel in) {
                                                                             // Nothing is read from in, which matches
                                                                             // writeToParcel writing nothing.
                                                                             return new SystemInitializationRequest(
                                                                                     (byte) 0);
                                                                         }

                                                                         @Override
                                                                         public SystemInitializationRequest[] newArray(
                                                                                 int size) {
                                                                             return new SystemInitializationRequest[size];
                                                                         }
                                                                     };

    /**
     * No-argument constructor used by callers that send the request.
     */
    public SystemInitializationRequest() {
    }

    /**************************** Serialization Functions **********************************/

    @Override
    public String toJson() {
        // An empty object; addCommonParams is not called here, unlike the other requests.
        return new SafeJsonObject().toString();
    }

    @Override
    public Object fromJson(String json) {
        // Requests are not decoded; this returns null.
        return (null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This request carries no fields to write
    }

    /**
     * The byte only tells this constructor apart from the no-argument one; its value is not used.
     */
    public SystemInitializationRequest(byte ignored) {
    }
}
