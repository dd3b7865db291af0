/*
 * Two helpers: one builds a ResolveInfoFlags value with no bits set, and the other reads a Bank
 * array from a Bundle by a fixed key.
 */
package co.solvilix.android.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;

import co.solvilix.android.models.Bank;

public final class z_2 {

    public static PackageManager.ResolveInfoFlags a() {
        PackageManager.ResolveInfoFlags of;
        // A value of 0 sets no resolve flags, so package queries that use this value add no extra
        // options.
        of = PackageManager.ResolveInfoFlags.of(0L);
        return of;
    }

    public static Object[] b(Bundle bundle) {
        Bank[] banks = bundle.getParcelableArray("DuitNowOBWBankChooserFragment.banks", Bank.class);
        return banks;
    }
}
