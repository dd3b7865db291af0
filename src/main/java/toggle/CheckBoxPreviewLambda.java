/*
 * Keeps two ints and re-runs one composable on each invoke. The Composer comes from the caller at
 * call time, while the changed mask is the one fixed at construction.
 */
package toggle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.maintenance.ReminderSettingScreenKt;
import com.zalvator.designsystem.compose.checkbox.BlueprintCheckBoxKt;
import com.zalvator.designsystem.compose.toggle.BlueprintToggleButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for three previews picked by variant; note constructor order (changedFlags, variant).
 */
public final class CheckBoxPreviewLambda implements Function2 {
    /**
     * Value 0 picks the toggle-with-icon preview and 1 the reminder setting skeleton. Every other
     * value, including negatives, runs the checkbox preview.
     */
    public final int variant;
    public final int changedFlags;

    public CheckBoxPreviewLambda(int changedFlags, int variant) {
        this.variant = variant;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // changedArg is ignored and this captured mask is used instead. For example, 2 becomes 3
        // after OR 1 and is then passed through updateChangedFlags.
        int changed = this.changedFlags;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                BlueprintToggleButtonKt.PreviewToggleButtonWithIcon(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                // The same flag computation feeds every branch, so only the called composable
                // differs between variants.
                ReminderSettingScreenKt.ReminderSettingSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                BlueprintCheckBoxKt.PreviewCheckBox(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
