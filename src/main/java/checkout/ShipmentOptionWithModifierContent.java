package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.checkout.component.ShipmentOptionSectionKt;
import com.zalvator.model.model.checkout.DeliveryOptionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes TitleWithAccessoriesSection with the captured arguments when
 * Compose recomposes this scope.
 */
public final class ShipmentOptionWithModifierContent implements Function2 {
    public final Modifier modifier;
    public final DeliveryOptionModel deliveryOption;
    public final boolean selected;
    public final int changedFlags;
    public ShipmentOptionWithModifierContent(Modifier modifier, DeliveryOptionModel deliveryOption, boolean selected, int changed) {
        this.modifier = modifier;
        this.deliveryOption = deliveryOption;
        this.selected = selected;
        this.changedFlags = changed;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 1 forces the call to recompose, and updateChangedFlags reshapes the caller's
        // captured flags for reuse; for example, 0 becomes updateChangedFlags(1).
        ShipmentOptionSectionKt.TitleWithAccessoriesSection(this.modifier, this.deliveryOption, this.selected, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
