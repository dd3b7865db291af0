/*
 * Re-invokes the card selection screen composable with a captured view model, three callbacks and
 * two int masks whenever this Function2 is called with a Composer. The stored changed value gets
 * bit 0 set and goes through updateChangedFlags. defaultMask is forwarded untouched as the last
 * argument, and the Object passed as invoke's second argument is not read.
 */
package app.dalrovik;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.ipp.IPPCardSelectionScreenKtKt;
import com.zalvator.app.ui.payment.compose.ipp.viewmodel.IPPCardSelectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IPPCardSelectionContent implements Function2 {
    public final int changed;
    /**
     * Passed through unchanged as the final argument, after the Composer and changed flags; unlike
     * changed, no bit is added to it.
     */
    public final int defaultMask;
    public final IPPCardSelectionViewModel viewModel;
    public final Function0 onFirstAction;
    public final Function1 onSelected;
    public final Function0 onSecondAction;

    public IPPCardSelectionContent(IPPCardSelectionViewModel viewModel, Function0 onFirstAction, Function1 onSelected, Function0 onSecondAction, int changed, int defaultMask) {
        this.viewModel = viewModel;
        this.onFirstAction = onFirstAction;
        this.onSelected = onSelected;
        this.onSecondAction = onSecondAction;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The two Function0 fields sit on either side of onSelected, so swapping them still
        // compiles but passes each in the other's place.
        IPPCardSelectionScreenKtKt.IPPCardSelectionScreen(this.viewModel, this.onFirstAction, this.onSelected, this.onSecondAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
        return Unit.INSTANCE;
    }
}
