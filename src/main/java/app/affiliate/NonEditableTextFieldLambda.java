/*
 * Restart callback that redraws a read-only text field with its captured label, value and
 * description when Compose re-runs its scope.
 */
package app.affiliate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.affiliate.AffiliateRegistrationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NonEditableTextFieldLambda implements Function2 {
    public final String label;
    public final String value;
    public final String description;
    public final int changed;

    public NonEditableTextFieldLambda(String label, String value, String description, int changed) {
        this.label = label;
        this.value = value;
        this.description = description;
        this.changed = changed;
    }

    public final Object invoke(Object composer, Object changed) {
        // All three texts are plain final Strings, so the shown value is fixed when this object is
        // built; a new value needs a new instance.
        AffiliateRegistrationScreenKt.NonEditableTextFieldComponent(this.label, this.value, this.description, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
