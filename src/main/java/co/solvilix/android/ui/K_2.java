/*
 * Reads the Capability stored under a fixed chooser key from a Bundle, using the class-checked
 * getParcelable overload.
 */
package co.solvilix.android.ui;

import android.os.Bundle;

import co.solvilix.android.models.Capability;

public final class K_2 {

    public static Object a(Bundle bundle) {
        Capability capability = bundle.getParcelable("PaymentChooserFragment.capability", Capability.class);
        return capability;
    }
}
