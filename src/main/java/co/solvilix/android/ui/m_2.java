/*
 * Reads the UiCustomization extra from an Intent under a fixed activity key, returning null when
 * it is missing.
 */
package co.solvilix.android.ui;

import android.content.Intent;

import co.solvilix.android.config.UiCustomization;

public final class m_2 {

    public static Object a(Intent intent) {
        UiCustomization uiCustomization = intent.getParcelableExtra("SolvilixActivity.uiCustomization", UiCustomization.class);
        return uiCustomization;
    }
}
