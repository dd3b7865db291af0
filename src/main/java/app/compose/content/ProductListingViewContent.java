/*
 * Bundles the inputs of ProductListingView (a StateFlow, two single-argument callbacks, an item
 * callback taking two arguments, and the changed and defaults masks) so the view can be called
 * again with the same values whenever this object receives a Composer.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.product.ProductListingViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class ProductListingViewContent implements Function2 {

    /**
     * Handed to ProductListingView as is; this class never reads or collects it itself.
     */
    public final StateFlow state;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function2 itemCallback;
    public final int changed;
    public final int defaults;

    /**
     * The order here, state then the two Function1 callbacks then the Function2, is kept unchanged
     * in the call below, so swapping the two Function1 arguments would not be caught by the types.
     */
    public ProductListingViewContent(StateFlow state, Function1 firstCallback, Function1 secondCallback, Function2 itemCallback, int changed, int defaults) {
        this.state = state;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.itemCallback = itemCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting bit 0 turns a stored changed of 2 into 3 before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProductListingViewKt.ProductListingView(this.state, this.firstCallback, this.secondCallback, this.itemCallback, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
