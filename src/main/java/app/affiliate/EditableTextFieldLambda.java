/*
 * Restart callback for an editable text field. Compose calls it to redraw
 * EditableTextFieldComponent with the same label, hint texts, text state, error flag and two
 * callbacks. The text lives in the shared MutableState, so a restart keeps what the user typed.
 */
package app.affiliate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.affiliate.AffiliateRegistrationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditableTextFieldLambda implements Function2 {
    public final String label;
    public final String placeholder;
    public final String helperText;
    public final MutableState textState;
    public final String errorText;
    public final boolean isError;
    /**
     * Both the value and focus callbacks are handed to the field unchanged; this object never
     * calls them itself.
     */
    public final Function1 onValueChange;
    public final Function1 onFocusChange;
    public final int changed;
    public final int defaults;

    public EditableTextFieldLambda(String label, String placeholder, String helperText, MutableState textState, String errorText, boolean isError, Function1 onValueChange, Function1 onFocusChange, int changed, int defaults) {
        this.label = label;
        this.placeholder = placeholder;
        this.helperText = helperText;
        this.textState = textState;
        this.errorText = errorText;
        this.isError = isError;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final Object invoke(Object composer, Object changed) {
        // The argument order must match EditableTextFieldComponent's parameters. Several of them
        // are Strings, so swapping two would still compile and show the wrong text.
        AffiliateRegistrationScreenKt.EditableTextFieldComponent(this.label, this.placeholder, this.helperText, this.textState, this.errorText, this.isError, this.onValueChange, this.onFocusChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
