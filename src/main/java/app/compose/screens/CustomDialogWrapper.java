/*
 * Holds the arguments of CustomDialogScreenKt.CustomDialog, the overload without a visibility
 * state, and calls it again through Function2 with the Composer passed as the first argument. All
 * fields are final and are set once in the constructor, in call order.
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
public final class CustomDialogWrapper implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String message;
    public final String buttonText;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int changedFlags;
    /**
     * Passed last and unmodified, so the callee sees which arguments were left at their defaults.
     */
    public final int defaultFlags;

    public CustomDialogWrapper(Modifier modifier, String title, String message, String buttonText, Function0 onConfirm, Function0 onDismiss, int changed, int defaults) {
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
        // changedFlags | 1 forces the call. A first argument that is not a Composer fails at the
        // cast above with ClassCastException.
        CustomDialogScreenKt.CustomDialog(this.modifier, this.title, this.message, this.buttonText, this.onConfirm, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
