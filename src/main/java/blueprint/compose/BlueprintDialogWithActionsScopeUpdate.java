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

/**
 * Restart lambda for a BlueprintDialog call with content and two buttons. It holds every argument
 * so Compose can re-run the same call when this scope recomposes. The Integer argument is ignored.
 */
public final class BlueprintDialogWithActionsScopeUpdate implements Function2 {
    public final DialogProperties dialogProperties;
    public final BlueprintDialogProperties dialogThemeProperties;
    public final int changedFlags;
    public final int defaultFlags;
    public final Function2 content;
    public final String leftButtonText;
    public final Function1 onAction;
    public final String rightButtonText;
    public final String title;
    public final MutableState visibleState;
    public final Modifier modifier;

    public BlueprintDialogWithActionsScopeUpdate(Modifier modifier, MutableState visibleState, String title, Function2 content, String leftButtonText, String rightButtonText, DialogProperties dialogProperties, BlueprintDialogProperties dialogThemeProperties, Function1 onAction, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.visibleState = visibleState;
        this.title = title;
        this.content = content;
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
        // Setting bit 0 marks the restarted call as forced, so it is not skipped.
        // updateChangedFlags then adjusts the remaining per-parameter bits.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments must stay in BlueprintDialog's parameter order. defaultFlags is passed
        // unchanged, so the same parameters fall back to their defaults on every restart.
        BlueprintDialogKt.BlueprintDialog(this.modifier, this.visibleState, this.title, this.content, this.leftButtonText, this.rightButtonText, this.dialogProperties, this.dialogThemeProperties, this.onAction, (Composer) composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
