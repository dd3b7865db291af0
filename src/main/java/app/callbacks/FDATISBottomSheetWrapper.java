/*
 * Captures every argument of FDATISBottomSheet, which are a condition model, a mutable state,
 * close and select callbacks, a content composable and a changed mask, so the sheet can be called
 * again with the same values and a new Composer.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.product.detail.bottomsheet.FDATISBottomSheetKt;
import com.zalvator.model.model.product.detail.ConditionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FDATISBottomSheetWrapper implements Function2 {

    public final ConditionModel condition;
    public final MutableState state;
    public final Function0 onClose;
    public final Function1 onSelect;
    public final Function2 content;
    public final int changedFlags;

    public FDATISBottomSheetWrapper(ConditionModel conditionModel, MutableState mutableState, Function0 function0, Function1 function1, Function2 function2, int changedFlags) {
        this.condition = conditionModel;
        this.state = mutableState;
        this.onClose = function0;
        this.onSelect = function1;
        this.content = function2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The unboxing just before this line throws away its result but still requires changedArg
        // to be an Integer: null throws NullPointerException and any other type throws
        // ClassCastException. The call itself uses the captured mask with bit 0 set, not
        // changedArg.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        FDATISBottomSheetKt.FDATISBottomSheet(this.condition, this.state, this.onClose, this.onSelect, this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
