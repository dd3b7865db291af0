/*
 * Re-runs one of two composables that each take a single model and a Function0, chosen by variant.
 * Because target is untyped, each variant must be built with the matching model class. Otherwise
 * invoke throws ClassCastException.
 */
package app.compose.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.affiliate.AffiliateLandingScreenKt;
import com.zalvator.app.ui.maintenance.ReminderSettingScreenKt;
import com.zalvator.model.model.affiliate.ConsentDocumentModel;
import com.zalvator.model.model.maintenance.reminder.GetNextServiceDateModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConsentDialogHolder implements Function2 {
    public final int changed;
    public final int variant;
    /**
     * Holds a GetNextServiceDateModel for variant 0 and a ConsentDocumentModel for any other
     * variant.
     */
    public final Object target;
    public final Function0 onAction;

    /**
     * Both int parameters come last, as changed then variant. This order does not match the field
     * declarations.
     */
    public ConsentDialogHolder(Object target, Function0 onAction, int changed, int variant) {
        this.variant = variant;
        this.target = target;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0: {
                // The captured mask with bit 0 set, for example 0 becoming 1, is adjusted by
                // updateChangedFlags. The runtime's changedArg is not consulted.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReminderSettingScreenKt.ReminderSettingContent((GetNextServiceDateModel) this.target, this.onAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Every variant other than 0 shows the terms-of-service dialog, with onAction passed
            // as its action.
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AffiliateLandingScreenKt.TermOfServiceFullScreenDialog((ConsentDocumentModel) this.target, this.onAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
