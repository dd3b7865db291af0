/*
 * Reads the Capability extra from an Intent under a fixed activity key, using the class-checked
 * overload.
 */
package co.solvilix.android.ui;

import android.content.Intent;

import co.solvilix.android.models.Capability;

public final class x_2 {

    public static Object a(Intent intent) {
        Capability capability = intent.getParcelableExtra("SolvilixActivity.capability", Capability.class);
        return capability;
    }
}
