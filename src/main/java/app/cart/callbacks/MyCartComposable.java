/*
 * Compose restart lambda that re-runs the cart action content with the captured onAction callback.
 */
package app.cart.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.cart.MyCartV2ScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MyCartComposable implements Function2 {
    public final int changedFlags;
    public final Function1 onAction;

    public MyCartComposable(int changedFlags, Function1 onAction) {
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override 
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Function1 onAction = this.onAction;
        // The flags are derived from the captured changedFlags with bit 0 set, not from the second
        // invoke argument, which is only unboxed.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MyCartV2ScreenKt.CartActionContent(onAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
