/*
 * Compose restart lambda that calls the captured fragment's SetContent again with the composer it
 * is given.
 */
package app.cart.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.cart.MyCartV2Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MyCartContentComposable implements Function2 {
    public final int changedFlags;
    public final MyCartV2Fragment fragment;

    public MyCartContentComposable(MyCartV2Fragment fragment, int changedFlags) {
        this.fragment = fragment;
        this.changedFlags = changedFlags;
    }

    @Override 
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed flags come from the captured value with bit 0 set; the second invoke
        // argument is not read.
        this.fragment.SetContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
