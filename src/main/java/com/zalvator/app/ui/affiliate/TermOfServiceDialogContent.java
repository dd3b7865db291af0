/*
 * Composable body for the bottom bar of the terms-of-service dialog. It renders an accept button
 * whose enabled flag is read from one mutable state. The button's click action is a remembered
 * DismissSheetAction built from the other state and the accept callback.
 */
package com.zalvator.app.ui.affiliate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.affiliate.DismissSheetAction;

import com.zalvator.app.compose.common.BottomBarButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TermOfServiceDialogContent implements Function2 {
    public final MutableState<Boolean> acceptEnabled;
    public final MutableState<Boolean> scrolledState;
    public final Function0<Unit> onAccept;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(final Object composerArg, final Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changedFlags = ((Number)changedArg).intValue();
        // Skips the whole group when the low change bits equal 2 and the composer allows skipping,
        // leaving the button as it was.
        if((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1107171175, changedFlags, -1, "com.zalvator.app.ui.affiliate.TermOfServiceFullScreenDialog.<anonymous>.<anonymous>.<anonymous> (AffiliateLandingScreen.kt:214)");
            }

            composer.startReplaceGroup(-1633490746);
            // Only onAccept is compared, by equality rather than identity, so a new scrolledState
            // object alone does not rebuild the action.
            boolean changed = composer.changed(this.onAccept);
            Object remembered = composer.rememberedValue();
            if(changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new DismissSheetAction(this.scrolledState, this.onAccept);
                composer.updateRememberedValue(remembered);
            }
            Function0 acceptAction = (Function0)remembered;
            composer.endReplaceGroup();
            // Reading acceptEnabled here subscribes this group to that state, so a change to it
            // recomposes the button with the new enabled flag.
            BottomBarButtonKt.BottomBarButton(com.zalvator.app.R.string.affiliate_term_of_service_accept, acceptAction, this.acceptEnabled.getValue().booleanValue(), composer, 6);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            return Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }

    public TermOfServiceDialogContent(Function0<Unit> onAccept, MutableState<Boolean> acceptEnabled, MutableState<Boolean> scrolledState) {
        super();
        this.onAccept = onAccept;
        this.acceptEnabled = acceptEnabled;
        this.scrolledState = scrolledState;
    }
}
