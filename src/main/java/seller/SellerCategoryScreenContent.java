/*
 * Replays one SellerCategoryScreen call. The three-argument category click callback and the view
 * model stored at construction are passed back together with the composer supplied at invoke time.
 */
package seller;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.seller.compose.category.SellerCategoryScreenKt;
import com.zalvator.app.ui.seller.compose.category.viewmodel.SellerCategoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda that re-runs SellerCategoryScreen with the captured category click callback
 * and view model.
 */
public final class SellerCategoryScreenContent implements Function2 {
    public final Function3 onCategoryClicked;
    public final SellerCategoryViewModel viewModel;
    /**
     * Holds the changed flags of the original call. Before being passed to updateChangedFlags it
     * is ORed with 1, so a stored 2 becomes 3.
     */
    public final int dirty;
    /**
     * Forwarded to SellerCategoryScreen unchanged on every invocation.
     */
    public final int defaultFlags;

    public SellerCategoryScreenContent(Function3 onCategoryClicked, SellerCategoryViewModel viewModel, int dirty, int defaults) {
        this.onCategoryClicked = onCategoryClicked;
        this.viewModel = viewModel;
        this.dirty = dirty;
        this.defaultFlags = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        SellerCategoryScreenKt.SellerCategoryScreen(this.onCategoryClicked, this.viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
