/*
 * Returns the PaymentMethod array stored in a Bundle under a fixed internet-banking key, using the
 * class-checked overload.
 */
package co.solvilix.android.ui;

import android.os.Bundle;

import co.solvilix.android.models.PaymentMethod;

public final class G_2 {

    public static Object[] a(Bundle bundle) {
        return bundle.getParcelableArray("InternetBankingChooserFragment.internetBankingMethods", PaymentMethod.class);
    }
}
