/*
 * Reads the Token extra from an Intent under a fixed activity key, returning null if it is absent.
 */
package co.solvilix.android.ui;

import android.content.Intent;

import co.solvilix.android.models.Token;

public final class L_2 {

    public static Object a(Intent intent) {
        Token token = intent.getParcelableExtra("SolvilixActivity.tokenObject", Token.class);
        return token;
    }
}
