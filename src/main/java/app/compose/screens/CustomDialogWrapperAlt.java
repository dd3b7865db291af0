/*
 * Makes the same call as CustomDialogWrapper, keeping a modifier, three strings, confirm and
 * dismiss callbacks and two masks, and replaying CustomDialogScreenKt.CustomDialog with them.
 * Because both classes call CustomDialog, a change to its parameters has to be applied to each.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.compose.common.CustomDialogScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Calls the composable again with the captured arguments
public final class CustomDialogWrapperAlt implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String message;
    public final String buttonText;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int changedFlags;
    /**
     * Sent as the final argument without change, while changedFlags receives the forced bit.
     */
    public final int defaultFlags;

    public CustomDialogWrapperAlt(Modifier modifier, String title, String message, String buttonText, Function0 onConfirm, Function0 onDismiss, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The Composer comes from the first argument. The second argument is never read, so only
        // the stored masks reach CustomDialog.
        CustomDialogScreenKt.CustomDialog(this.modifier, this.title, this.message, this.buttonText, this.onConfirm, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
