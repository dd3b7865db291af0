/*
 * Reads the SupportedEcontext stored under a fixed fragment-argument key from a Bundle. Returns
 * null if it is absent or of another class.
 */
package co.solvilix.android.ui;

import android.os.Bundle;

import co.solvilix.android.models.SupportedEcontext;

public final class B_2 {

    public static Object a(Bundle bundle) {
        SupportedEcontext econtextType = bundle.getParcelable("EContextFormFragment.econtextType", SupportedEcontext.class);
        return econtextType;
    }
}
