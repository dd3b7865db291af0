/*
 * Two Bundle readers, each using a fixed key. One returns a single PaymentMethod for the
 * installment term; the other restores a content-cards view-binding handler.
 */
package co.solvilix.android.ui;

import android.os.Bundle;

import co.solvilix.android.models.PaymentMethod;

import com.braze.ui.contentcards.handlers.IContentCardsViewBindingHandler;

public final class F_2 {

    public static Object a(Bundle bundle) {
        PaymentMethod installment = bundle.getParcelable("InstallmentTermChooserFragment.installment", PaymentMethod.class);
        return installment;
    }

    /**
     * Returns null when the key is missing or holds another class.
     */
    public static Object b(Bundle bundle) {
        IContentCardsViewBindingHandler viewBindingHandler = bundle.getParcelable("VIEW_BINDING_HANDLER_SAVED_INSTANCE_STATE_KEY", IContentCardsViewBindingHandler.class);
        return viewBindingHandler;
    }
}
