/*
 * Reads a Parcelable extra of any type from an Intent by name, using the class-checked
 * getParcelableExtra overload.
 */
package co.solvilix.android.extensions;

import android.content.Intent;
import android.os.Parcelable;

public final class c_2 {
    public static Object a(Intent intent, String name) {
        Parcelable extra = intent.getParcelableExtra(name, Parcelable.class);
        return extra;
    }
}
