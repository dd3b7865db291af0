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
 * so Compose can re-run the same call when this scope recomposes. The Integer argument is read but
 * ignored.
 */
public final class BlueprintDialogWithActionsScopeUpdate implements Function2 {
    public final DialogProperties dialogProperties;
    public final BlueprintDialogProperties dialogThemeProperties;
    public final int changed;
    public final int defaults;
    public final Function2 content;
    public final String leftButtonText;
    public final Function1 onAction;
    public final String rightButtonText;
    public final String title;
    public final MutableState visibleState;
    public final Modifier modifier;

    public BlueprintDialogWithActionsScopeUpdate(Modifier modifier, MutableState mutableState, String str, Function2 function2, String str2, String str3, DialogProperties dialogProperties, BlueprintDialogProperties blueprintDialogProperties, Function1 function1, int i, int i2) {
        this.modifier = modifier;
        this.visibleState = mutableState;
        this.title = str;
        this.content = function2;
        this.leftButtonText = str2;
        this.rightButtonText = str3;
        this.dialogProperties = dialogProperties;
        this.dialogThemeProperties = blueprintDialogProperties;
        this.onAction = function1;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 marks the restarted call as forced, so it is not skipped.
        // updateChangedFlags then adjusts the remaining per-parameter bits.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments must stay in BlueprintDialog's parameter order. defaults is passed unchanged,
        // so the same parameters fall back to their defaults on every restart.
        BlueprintDialogKt.BlueprintDialog(this.modifier, this.visibleState, this.title, this.content, this.leftButtonText, this.rightButtonText, this.dialogProperties, this.dialogThemeProperties, this.onAction, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
