/*
 * Keeps the view model, both callbacks and two flag words from one SellersPickProductListingScreen
 * call so the Compose runtime can run that screen again. When invoked, it casts the first argument
 * to the Composer and rebuilds the first flags word. It then passes everything to the screen in
 * the order its signature expects.
 */
package app.valvilia.listing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.seller.compose.product.listing.SellersPickProductListingScreenKt;
import com.zalvator.app.ui.seller.compose.product.listing.viewmodel.SellersPickProductListingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SellersPickProductListingContent implements Function2 {
    public final int changed;
    public final Function0 onBack;
    public final Function0 onNext;
    public final int changedSecond;
    public final SellersPickProductListingViewModel valviLiaProductViewModel;

    /**
     * The callback parameters are stored under shorter names: onBackButton goes into onBack and
     * onNextButton into onNext. The screen receives them in that same order.
     */
    public SellersPickProductListingContent(SellersPickProductListingViewModel viewModel, Function0 onBackButton,
                                            Function0 onNextButton, int changed, int changedSecond) {
        this.valviLiaProductViewModel = viewModel;
        this.onBack = onBackButton;
        this.onNext = onNextButton;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    // Restarts the listing screen composable with the captured arguments.
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is ORed into the stored flags before updateChangedFlags runs. For example, a
        // stored 0 becomes 1 before the update. The second flags word is passed through unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SellersPickProductListingScreenKt.SellersPickProductListingScreen(this.valviLiaProductViewModel,
                this.onBack, this.onNext, composer, updatedFlags, this.changedSecond);
        return Unit.INSTANCE;
    }
}
