package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.UnavailableProductImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs UnavailableProductImage for the captured URL.
 */
public final class UnavailableProductImageContent implements Function2 {
    public final String imageUrl;
    public final int changedFlags;
    public UnavailableProductImageContent(String imageUrl, int changed) {
        this.imageUrl = imageUrl;
        this.changedFlags = changed;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 1 forces recomposition; the flags are taken from the original call.
        UnavailableProductImageKt.UnavailableProductImage(this.imageUrl, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
