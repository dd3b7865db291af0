package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.profile.ProductReviewSectionKt;
import com.zalvator.app.ui.profile.viewmodel.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs ProductReviewSection with the captured view model, callback and flag
 * masks.
 */
public final class ProductReviewSectionLambda implements Function2 {
    public final ProfileViewModel viewModel;
    public final Function1 onAction;
    public final int changed;
    public final int defaults;

    public ProductReviewSectionLambda(ProfileViewModel profileViewModel, Function1 function1, int i, int i2) {
        this.viewModel = profileViewModel;
        this.onAction = function1;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR with 1 marks the call as forced so recomposition cannot skip it; the remaining bits
        // keep their captured stability state.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProductReviewSectionKt.ProductReviewSection(this.viewModel, this.onAction, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
