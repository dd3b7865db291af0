/*
 * One restart lambda serves two composables, chosen by mode: 0 replays ImageSelection and any
 * other value replays CheckoutScreen. The shared fields are typed loosely and cast inside each
 * branch, so the caller must pair each mode with matching argument types.
 */
package review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.FragmentActivity;

import com.zalvator.app.ui.base.BaseViewModel;
import com.zalvator.app.ui.checkout.CheckoutScreenKtKt;
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModel;
import com.zalvator.app.ui.product.review.rating.RatingReviewScreenKt;
import com.zalvator.app.ui.product.review.viewmodel.ProductReviewComposeViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageSelectionCheckoutContent implements Function2 {
    /**
     * Only 0 is tested, so 1, 2 or any other value takes the checkout branch.
     */
    public final int mode;
    public final Object target;
    public final BaseViewModel viewModel;
    public final Function callback;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Takes mode as its last parameter, after both masks, even though it is the first field.
     */
    public ImageSelectionCheckoutContent(Object target, BaseViewModel viewModel, Function callback, int changedFlags, int defaultFlags, int mode) {
        this.mode = mode;
        this.target = target;
        this.viewModel = viewModel;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument from the runtime is not read in either branch; only the stored
        // masks are used.
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // A target that is not a Modifier, or a view model or callback of the checkout
                // types, throws ClassCastException here.
                RatingReviewScreenKt.ImageSelection((Modifier) target, (ProductReviewComposeViewModel) viewModel, (Function0) callback, composer, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }  default: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // In this branch the target must be a FragmentActivity, the view model a
                // CheckoutViewModel and the callback a one-argument function.
                CheckoutScreenKtKt.CheckoutScreen((FragmentActivity) target, (CheckoutViewModel) viewModel, (Function1) callback, composer, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
        }

    }
}
