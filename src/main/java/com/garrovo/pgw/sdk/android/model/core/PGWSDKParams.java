/*
 * Holds the settings an SDK caller supplies (an Android context, the API environment, a client id,
 * a locale and a logging flag) and carries them through a Parcel. The context sits behind a
 * WeakReference so these params do not keep it alive. It is never written to the parcel, so an
 * instance rebuilt by CREATOR has a null context field. The Parcel constructor reads fields in the
 * exact order writeToParcel writes them.
 */
package com.garrovo.pgw.sdk.android.model.core;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.enums.APIEnvironment;

import java.lang.ref.WeakReference;

public final class PGWSDKParams implements Parcelable {
    private WeakReference<Context> context;
    private APIEnvironment apiEnvironment;
    private String clientId;
    private String locale;
    private boolean log;

    public PGWSDKParams(Context context, APIEnvironment apiEnvironment) {
        this.clientId = "";
        this.locale = "";
        this.log = false;
        this.context = new WeakReference<>(context);
        this.apiEnvironment = apiEnvironment;
    }

    /**
     * The defaults below are overwritten by the values read afterwards; a string that was written
     * as null comes back as null rather than "".
     */
    public PGWSDKParams(Parcel in) {
        this.clientId = "";
        this.locale = "";
        this.log = false;
        int tmpApiEnvironment = in.readInt();
        // -1 marks a null environment; any other value is an ordinal, so it only maps back
        // correctly while the APIEnvironment constants keep their declared order.
        this.apiEnvironment = tmpApiEnvironment == -1 ? null : APIEnvironment.values()[tmpApiEnvironment];
        this.clientId = in.readString();
        this.locale = in.readString();
        this.log = in.readByte() != 0;
    }

    public boolean isLog() {
        return log;
    }

    public void setLog(boolean log) {
        this.log = log;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.apiEnvironment == null ? -1 : this.apiEnvironment.ordinal());
        dest.writeString(this.clientId);
        dest.writeString(this.locale);
        dest.writeByte(this.log ? (byte) 1 : (byte) 0);
    }

    public APIEnvironment getAPIEnvironment() {
        return apiEnvironment;
    }

    public String getClientId() {
        return clientId;
    }

    /**
     * Callers must check get() for null, since the context may already have been collected, and a
     * parcel-built instance has no reference at all.
     */
    public WeakReference<Context> getContext() {
        return context;
    }

    public String getLocale() {
        return locale;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public static final Parcelable.Creator<PGWSDKParams> CREATOR = new Parcelable.Creator<PGWSDKParams>() {
        public PGWSDKParams createFromParcel(Parcel source) {
            return new PGWSDKParams(source);
        }

        public PGWSDKParams[] newArray(int size) {
            return new PGWSDKParams[size];
        }
    };

    private PGWSDKParams() {
        this.clientId = "";
        this.locale = "";
        this.log = false;
    }
}
