/*
 * Composable content for the pending-point description bottom sheet: it renders
 * PendingPointDescriptionDetail for the captured ModalModel and hands it a Function1 callback
 * built from the fragment. The callback is kept in the composition's remembered slot, so it is
 * reused across recompositions and rebuilt only when a different fragment instance arrives or
 * nothing has been stored yet.
 */
package com.zalvator.app.ui.loyalty.landing.bottomsheet;

import app.product.UiActionCallback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.zalvator.app.ui.loyalty.landing.component.PendingPointDescriptionBottomSheetScreenKt;
import com.zalvator.model.model.loyalty.ModalModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PendingPointDescriptionContent implements Function2 {
    public final ModalModel modal;
    public final PendingPointDescriptionBottomSheetFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skip when the arguments are unchanged and the composer allows skipping
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1320470026, intValue, -1, "com.zalvator.app.ui.loyalty.landing.bottomsheet.PendingPointDescriptionBottomSheetFragment.initView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PendingPointDescriptionBottomSheetFragment.kt:58)");
            }
            // The replace group scopes the slot that rememberedValue reads and
            // updateRememberedValue writes, so both calls refer to the same position.
            composer.startReplaceGroup(5004770);
            // changedInstance compares by identity with the fragment seen in the previous
            // composition. On the first composition the slot holds the Empty sentinel, so either
            // condition leads to a new callback.
            boolean changedInstance = composer.changedInstance(this.fragment);
            Object rememberedValue = composer.rememberedValue();
            PendingPointDescriptionBottomSheetFragment pendingPointDescriptionBottomSheetFragment = this.fragment;
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new UiActionCallback(pendingPointDescriptionBottomSheetFragment, 8);
                // Storing the callback means later compositions with the same fragment reuse it
                // instead of allocating a new one, which keeps the argument passed to the detail
                // screen stable.
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // The cast to Function1 holds because the only value written to this slot is the
            // UiActionCallback created above.
            PendingPointDescriptionBottomSheetScreenKt.PendingPointDescriptionDetail(this.modal, (Function1) rememberedValue, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public PendingPointDescriptionContent(ModalModel modal, PendingPointDescriptionBottomSheetFragment fragment) {
        this.modal = modal;
        this.fragment = fragment;
    }
}
