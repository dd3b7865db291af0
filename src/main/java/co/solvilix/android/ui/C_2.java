/*
 * Returns the Bank array stored under a fixed key in a Bundle, read with the class-checked
 * overload.
 */
package co.solvilix.android.ui;

import android.os.Bundle;

import co.solvilix.android.models.Bank;

public final class C_2 {

    public static Object[] a(Bundle bundle) {
        Bank[] banks = bundle.getParcelableArray("FpxBankChooserFragment.banks", Bank.class);
        return banks;
    }
}
