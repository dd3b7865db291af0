/*
 * Captures the arguments of CustomDialogScreen, including a MutableState, and composes that dialog
 * again when invoke gets a Composer. Two int masks are kept. The first is rewritten on every call,
 * and the second is forwarded unchanged as the final argument.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.compose.common.CustomDialogScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Calls the composable again with the captured arguments
public final class CustomDialogScreenWrapper implements Function2 {
    public final Modifier modifier;
    /**
     * The same state object goes to every call, so a value written to it between invokes is what
     * the next replay reads.
     */
    public final MutableState visibleState;
    public final String title;
    public final String message;
    public final String buttonText;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int changedFlags;
    /**
     * Forwarded as the last argument without modification; unlike changedFlags, it never gets the
     * forced bit.
     */
    public final int changedFlags1;

    public CustomDialogScreenWrapper(Modifier modifier, MutableState visibleState, String title, String message, String buttonText, Function0 onConfirm, Function0 onDismiss, int changed, int changed1) {
        this.modifier = modifier;
        this.visibleState = visibleState;
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changedFlags = changed;
        this.changedFlags1 = changed1;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Bit 0 is set only in changedFlags. changedFlags1 follows it after the Composer taken
        // from the first argument, and the second invoke argument is ignored.
        CustomDialogScreenKt.CustomDialogScreen(this.modifier, this.visibleState, this.title, this.message, this.buttonText, this.onConfirm, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
        return Unit.INSTANCE;
    }
}
