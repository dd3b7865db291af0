/*
 * Adapts two composable calls to the Function2 shape Compose uses to restart a call. Variant 0
 * calls AppBar with two Function0 callbacks, and any other variant calls MyCardListSection with a
 * list and a Function1. content and state are loosely typed and cast in each branch, so the
 * constructor arguments must match the variant.
 */
package app.ui.sections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.card.PaymentMyCardScreenKt;
import com.zalvator.app.ui.seller.compose.common.AppBarKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionComposableContent implements Function2 {
    // 0: app bar, otherwise: card list section
    public final int variant;
    public final Object content;
    public final Function state;
    public final int changed;

    /**
     * The variant comes last, after the captured changed flags.
     */
    public SectionComposableContent(Object content, Function state, int changed, int variant) {
        this.variant = variant;
        this.content = content;
        this.state = state;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                // Both branches OR the lowest bit into the captured flags (for example 6 becomes
                // 7) before updateChangedFlags. The changedArg passed to invoke is never read.
                AppBarKt.AppBar((Function0) this.content, (Function0) this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                PaymentMyCardScreenKt.MyCardListSection((List) this.content, (Function1) this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
