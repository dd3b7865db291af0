/*
 * Holds every argument of one BlueprintDialog call that takes title and body text plus two button
 * labels, so Compose can re-run that call when its scope is invalidated. invoke casts its first
 * argument to the Composer, rebuilds the changed mask and forwards the stored values; the second
 * argument is ignored.
 */
package blueprint.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;

import com.zalvator.designsystem.compose.dialog.BlueprintDialogKt;
import com.zalvator.designsystem.compose.dialog.model.BlueprintDialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BlueprintDialogScopeUpdate implements Function2 {
    public final String rightButtonText;
    public final DialogProperties dialogProperties;
    public final BlueprintDialogProperties dialogThemeProperties;
    /**
     * Changed-parameter mask from the original call; it is final, so every restart begins from the
     * same captured bits.
     */
    public final int changedFlags;
    /**
     * Default-parameter mask, passed through untouched so the same parameters take their defaults
     * on every restart.
     */
    public final int defaultFlags;
    public final Function1 onAction;
    public final String leftButtonText;
    public final String text;
    public final String title;
    public final MutableState visibleState;
    public final Modifier modifier;

    public BlueprintDialogScopeUpdate(Modifier modifier, MutableState visibleState, String title, String text, String leftButtonText, String rightButtonText, DialogProperties dialogProperties, BlueprintDialogProperties dialogThemeProperties, Function1 onAction, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.visibleState = visibleState;
        this.title = title;
        this.text = text;
        this.leftButtonText = leftButtonText;
        this.rightButtonText = rightButtonText;
        this.dialogProperties = dialogProperties;
        this.dialogThemeProperties = dialogThemeProperties;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The lowest bit is set on the captured mask before updateChangedFlags adjusts it for the
        // restarted call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Order must match the overload taking title, text, leftButtonText and rightButtonText.
        // Swapping two String arguments would still compile.
        BlueprintDialogKt.BlueprintDialog(this.modifier, this.visibleState, this.title, this.text, this.leftButtonText, this.rightButtonText, this.dialogProperties, this.dialogThemeProperties, this.onAction, (Composer) composer, updatedFlags, this.defaultFlags);
        // Function2 must return an object, so the Kotlin Unit singleton stands for no result.
        return Unit.INSTANCE;
    }
}
