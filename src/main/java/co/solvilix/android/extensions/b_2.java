/*
 * Returns the Parcelable array stored under a key in a Bundle, read with the class-checked
 * getParcelableArray overload.
 */
package co.solvilix.android.extensions;

import android.os.Bundle;
import android.os.Parcelable;

public final class b_2 {
    public static Object[] a(Bundle bundle, String str) {
        Object[] arg = bundle.getParcelableArray(str, Parcelable.class);
        return arg;
    }
}
