/*
 * Given a Composer, calls ProductReviewSection again with the captured view model, action
 * callback, change mask and default mask, and returns Unit.
 */
package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.profile.ProductReviewSectionKt;
import com.zalvator.app.ui.profile.viewmodel.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductReviewSectionLambda implements Function2 {
    public final ProfileViewModel viewModel;
    public final Function1 onAction;
    /**
     * Change mask from the first call; invoke's own second argument is never read.
     */
    public final int changed;
    /**
     * Passed through unchanged, so parameters that took their defaults the first time still take
     * them.
     */
    public final int defaults;

    public ProductReviewSectionLambda(ProfileViewModel viewModel, Function1 onAction, int changed, int defaults) {
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Setting the lowest bit forces the call to run rather than skip.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProductReviewSectionKt.ProductReviewSection(this.viewModel, this.onAction, (Composer) composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
