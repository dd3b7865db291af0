/*
 * Reads the PaymentMethod extra for the selected installments from an Intent by fixed key. Returns
 * null when it is missing or of another class.
 */
package co.solvilix.android.ui;

import android.content.Intent;

import co.solvilix.android.models.PaymentMethod;

public final class w_2 {

    public static Object a(Intent intent) {
        PaymentMethod selectedInstallmentsPaymentMethod = intent.getParcelableExtra("SolvilixActivity.selectedInstallmentsPaymentMethod", PaymentMethod.class);
        return selectedInstallmentsPaymentMethod;
    }
}
