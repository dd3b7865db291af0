/*
 * Serves three composables from one restart-style function object, chosen by kind: 0 draws the
 * lifestyle listing, 1 draws a discontinued cart product row, and any other value draws a filter
 * pictogram. The content and callback fields are loosely typed, so whoever builds the object must
 * pair each kind with the matching model and function type. invoke casts both fields and calls the
 * chosen composable with the shared flag computation.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterPictogramKt;
import com.zalvator.app.ui.cart.component.ProductUnavailableSectionKt;
import com.zalvator.app.ui.home.foryou.viewholder.LifestyleSectionKt;
import com.zalvator.app.ui.home.foryou.viewmodel.LifestyleListingUiState;
import com.zalvator.model.model.cart.UnavailableProductModel;
import com.zalvator.model.model.product.filter.ProductSearchFilterModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiContentLambda implements Function2 {

    // Selects which composable this lambda renders
    public final int      kind;
    /**
     * Holds the model for the selected kind: LifestyleListingUiState.Success,
     * UnavailableProductModel or ProductSearchFilterModel. A mismatch throws ClassCastException in
     * invoke.
     */
    public final Object   content;
    /**
     * Holds a Function2, Function0 or Function1 for kinds 0, 1 and the rest, cast the same way as
     * content.
     */
    public final Function callback;
    public final int      changed;

    public MultiContentLambda(Object content, Function callback, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int lifestyleFlags;
        int unavailableFlags;
        int filterFlags;
        Composer composer = (Composer) composerObject;
        // Any value other than 0 and 1 falls through to the filter pictogram, so kind 7 renders
        // FilterPictogram.
        switch (this.kind) {
            case 0:
                LifestyleListingUiState.Success success = (LifestyleListingUiState.Success) this.content;
                Function2                       onItemSelected = (Function2) this.callback;
                // Each branch computes the flags the same way, forcing bit 0 of the captured
                // changed value; changedObject is not consulted.
                lifestyleFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LifestyleSectionKt.Lifestyle(success, onItemSelected, composer, lifestyleFlags);
                return Unit.INSTANCE;
            case 1:
                UnavailableProductModel unavailableProductModel = (UnavailableProductModel) this.content;
                Function0               onDeleteClick           = (Function0) this.callback;
                unavailableFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ProductUnavailableSectionKt.DiscontinuedProductItem(unavailableProductModel, onDeleteClick, composer, unavailableFlags);
                return Unit.INSTANCE;
            default:
                ProductSearchFilterModel productSearchFilterModel = (ProductSearchFilterModel) this.content;
                Function1                onClick                  = (Function1) this.callback;
                filterFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                FilterPictogramKt.FilterPictogram(productSearchFilterModel, onClick, composer, filterFlags);
                return Unit.INSTANCE;
        }
    }
}
