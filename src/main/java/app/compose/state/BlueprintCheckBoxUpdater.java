/*
 * Holds every argument of one BlueprintCheckBox call so the checkbox can be composed again later
 * from the same values. When invoked with a Composer, it passes the stored modifier, label,
 * checked and enabled state, style, size kind and change callback to BlueprintCheckBox. It ignores
 * the second argument and uses the stored flags instead.
 */
package app.compose.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.designsystem.compose.checkbox.BlueprintCheckBoxKt;
import com.zalvator.designsystem.compose.theme.CheckBoxStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BlueprintCheckBoxUpdater implements Function2 {


    public final int changedFlags;
    public final boolean checked;
    public final Modifier modifier;
    public final String label;
    public final int defaultFlags;


    public final int sizeKind;
    public final CheckBoxStyle style;


   public final Function1 onCheckedChange;

    public final boolean enabled;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The flags from the original call get their lowest bit set and pass through
        // updateChangedFlags. defaultFlags goes through unchanged, so parameters left at their
        // defaults stay defaulted on this call.
        BlueprintCheckBoxKt.BlueprintCheckBox(this.modifier, this.label, this.checked, this.enabled, this.style, this.sizeKind, this.onCheckedChange, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }

    public BlueprintCheckBoxUpdater(Modifier modifier, String label, boolean checked, boolean enabled, CheckBoxStyle checkBoxStyle, int sizeKind, Function1 onCheckedChange, int changedFlags, int defaultFlags) {

        this.modifier = modifier;
        this.label = label;
        this.checked = checked;
        this.enabled = enabled;
        this.style = checkBoxStyle;
        this.sizeKind = sizeKind;
        this.onCheckedChange = onCheckedChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

}
