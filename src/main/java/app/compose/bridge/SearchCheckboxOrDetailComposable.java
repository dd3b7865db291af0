/*
 * Replays either a FilterSearchCheckbox call or a PendingPointDescriptionDetail call, chosen by
 * the kind given at construction, each time it is invoked with a Composer. Both calls take one
 * object and one callback, so a single untyped target and a raw Function1 serve both. invoke casts
 * target back to the type the chosen call needs.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterCheckboxKt;
import com.zalvator.app.ui.loyalty.landing.component.PendingPointDescriptionBottomSheetScreenKt;
import com.zalvator.model.model.loyalty.ModalModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Adapts FilterSearchCheckbox / PendingPointDescriptionDetail(..) for composable { } lambdas. */
public final class SearchCheckboxOrDetailComposable implements Function2<Composer, Integer, Unit> {
    // kind 0 = FilterSearchCheckbox (target is a MutableState); any other kind = PendingPointDescriptionDetail (target is a ModalModel)
    public final int kind;
    /**
     * Nothing checks the type at construction. A target that does not match kind fails with a
     * ClassCastException only when invoke runs.
     */
    public final Object target;
    public final Function1 onChange;
    public final int changedFlags;

    /**
     * Target comes first and kind last, unlike the field order.
     */
    public SearchCheckboxOrDetailComposable(Object target, Function1 onChange, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (kind) {
            case 0:
                // Bit 0 of changedFlags is set in both branches, e.g. 2 becomes 3, and the Integer
                // argument is ignored.
                FilterCheckboxKt.FilterSearchCheckbox((MutableState) target, onChange, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            default:
                PendingPointDescriptionBottomSheetScreenKt.PendingPointDescriptionDetail((ModalModel) target,
                        onChange, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
