/*
 * Reads a Parcelable of any concrete type from a Bundle by key, using the class-checked
 * getParcelable overload; returns null when the key is absent.
 */
package co.solvilix.android.extensions;

import android.os.Bundle;
import android.os.Parcelable;

public final class a_2 {
    public static Object b(Bundle bundle, String str) {
        Parcelable arg = bundle.getParcelable(str, Parcelable.class);
        return arg;
    }
}
