/*
 * Restart callback for the registration success screen. It redraws the screen with the captured
 * title, message and image values and the done callback.
 */
package app.affiliate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.affiliate.AffiliateRegistrationSuccessScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RegistrationSuccessScreenLambda implements Function2 {
    /**
     * The title, message and image arrive as ints and are passed through unchecked.
     */
    public final int titleRes;
    public final int messageRes;
    public final int imageRes;
    public final Function0 onDone;
    public final int changed;

    public RegistrationSuccessScreenLambda(int titleRes, int messageRes, int imageRes, Function0 onDone, int changed) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.imageRes = imageRes;
        this.onDone = onDone;
        this.changed = changed;
    }

    public final Object invoke(Object composer, Object changed) {
        // Keep the order title, message, image here and in the constructor. All three are ints, so
        // a swap would compile unnoticed.
        AffiliateRegistrationSuccessScreenKt.AffiliateRegistrationSuccessScreen(this.titleRes, this.messageRes, this.imageRes, this.onDone, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
