/*
 * Two Bundle readers, each using a fixed key. One restores a content-cards update handler; the
 * other returns an array of PaymentMethod.
 */
package co.solvilix.android.ui;

import android.os.Bundle;

import co.solvilix.android.models.PaymentMethod;

import com.braze.ui.contentcards.handlers.IContentCardsUpdateHandler;

public final class E_2 {

    public static Object a(Bundle bundle) {
        IContentCardsUpdateHandler updateHandler = bundle.getParcelable("UPDATE_HANDLER_SAVED_INSTANCE_STATE_KEY", IContentCardsUpdateHandler.class);
        return updateHandler;
    }

    /**
     * The element class is given as PaymentMethod, so the typed overload checks the stored array
     * against it.
     */
    public static Object[] b(Bundle bundle) {
        PaymentMethod[] installmentMethods = bundle.getParcelableArray("InstallmentChooserFragment.installmentMethods", PaymentMethod.class);
        return installmentMethods;
    }
}
