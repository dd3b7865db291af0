/*
 * Compose restart lambda that re-runs the whole cart screen with the activity, enabled flag, view
 * model and action callback captured at construction.
 */
package app.cart.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.fragment.app.FragmentActivity;

import com.zalvator.app.ui.cart.MyCartV2ScreenKt;
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MyCartScreenComposable implements Function2 {
    public final FragmentActivity activity;
    public final int changedFlags;
    public final boolean enabled;
    public final Function1 onAction;
    public final MyCartV2ViewModel viewModel;
    public final int defaults;

    /**
     * The parameters are in the same order as the MyCartV2Screen call, except that the composer is
     * supplied at invoke time.
     */
    public MyCartScreenComposable(FragmentActivity activity, boolean enabled, MyCartV2ViewModel viewModel, Function1 onAction, int changedFlags, int defaults) {
        this.activity = activity;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override 
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only changedFlags goes through updateChangedFlags with bit 0 set; defaults is forwarded
        // as captured, and the second invoke argument is not read.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MyCartV2ScreenKt.MyCartV2Screen(this.activity, this.enabled, this.viewModel, this.onAction, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
