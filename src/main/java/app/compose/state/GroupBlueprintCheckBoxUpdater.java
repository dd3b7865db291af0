/*
 * Captures every argument of one GroupBlueprintCheckBox call, including the items list, the
 * required flag and the variant, so the group checkbox can be composed again from the same values.
 * Invoking it with a Composer replays that call. The second argument is ignored and the stored
 * flags are used.
 */
package app.compose.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.designsystem.compose.checkbox.BlueprintCheckBoxKt;
import com.zalvator.designsystem.compose.theme.CheckBoxStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GroupBlueprintCheckBoxUpdater implements Function2 {


    public final int changedFlags;
    public final boolean checked;
    public final Modifier modifier;
    public final String label;
    public final int defaultFlags;


    public final int sizeKind;
    public final CheckBoxStyle style;

    public final int variant;



    public final List items;

    public final Function1 onCheckedChange;

    public final boolean enabled;
    public final boolean required;


    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The argument order must match GroupBlueprintCheckBox: items comes right after label, and
        // required sits between enabled and style. changedFlags gets its lowest bit set through
        // updateChangedFlags, while defaultFlags passes unchanged.
        BlueprintCheckBoxKt.GroupBlueprintCheckBox(modifier, label, items, checked, enabled, required, style, sizeKind, variant, onCheckedChange, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public GroupBlueprintCheckBoxUpdater(Modifier modifier, String label, List items, boolean checked, boolean enabled, boolean required, CheckBoxStyle checkBoxStyle, int sizeKind, int variant, Function1 onCheckedChange, int changedFlags, int defaultFlags) {

        this.modifier = modifier;
        this.label = label;
        this.items = items;
        this.checked = checked;
        this.enabled = enabled;
        this.required = required;
        this.style = checkBoxStyle;
        this.sizeKind = sizeKind;
        this.variant = variant;
        this.onCheckedChange = onCheckedChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

}
