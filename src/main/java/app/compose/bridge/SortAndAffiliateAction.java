/*
 * Two unrelated click actions share this class. Variant 0 handles a sort choice: it closes via the
 * first state, reports the sort value and hands the selected item to a callback. Any other variant
 * handles an affiliate click: it either generates a link through the view model or invokes a
 * two-argument callback with a text. The meaning of the four Object fields depends on the variant,
 * and every cast happens in invoke.
 */
package app.compose.bridge;

import androidx.compose.runtime.MutableState;

import com.zalvator.app.compose.filter.SortBarKt;
import com.zalvator.app.compose.filter.viewmodel.SortingBarViewModel;
import com.zalvator.app.ui.product.affiliate.AffiliateCommissionDetailSectionKt;
import com.zalvator.app.ui.product.detail.viewmodel.ProductDetailViewModel;
import com.zalvator.model.model.affiliate.AffiliateStatusModel;
import com.zalvator.model.model.product.filter.FilterProductSort;
import com.zalvator.model.model.product.filter.FilterProductSortKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SortAndAffiliateAction implements Function0 {
    // Selects which of the merged lambda bodies runs; the captured values depend on it
    public final int variant;
    /**
     * A SortingBarViewModel for variant 0; otherwise a nullable AffiliateStatusModel.
     */
    public final Object viewModelOrStatus;
    /**
     * A Function1 receiving the selected sort for variant 0; otherwise a ProductDetailViewModel.
     */
    public final Object callbackOrViewModel;
    /**
     * A MutableState passed with false for variant 0; otherwise a Function2 callback.
     */
    public final Object stateOrCallback;
    /**
     * A MutableState holding the selected sort for variant 0; otherwise the String given to the
     * callback.
     */
    public final Object stateOrText;

    public SortAndAffiliateAction(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.variant = i;
        this.viewModelOrStatus = obj;
        this.callbackOrViewModel = obj2;
        this.stateOrCallback = obj3;
        this.stateOrText = obj4;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // Runs first, so the state is set to false before the event is reported and
                    // the callback fires.
                    SortBarKt._access$SortBar$lambda$7((MutableState)this.stateOrCallback, false);
                    SortingBarViewModel.Input input = ((SortingBarViewModel)this.viewModelOrStatus).getInput();
                    MutableState selectedSortState = (MutableState)this.stateOrText;
                    // toProductSortType may return null for an unknown code. In that case null is
                    // reported instead of a sort value.
                    FilterProductSort sortType = FilterProductSortKt.toProductSortType(SortBarKt._access$SortBar$lambda$11(selectedSortState).getCode());
                    input.eventProductListSorted(sortType == null ? null : sortType.getValue());
                    ((Function1)this.callbackOrViewModel).invoke(SortBarKt._access$SortBar$lambda$11(selectedSortState));
                    return Unit.INSTANCE;
                }
            default:
                {
                    AffiliateStatusModel status = (AffiliateStatusModel)this.viewModelOrStatus;
                    // A null status takes the else branch, so for example a missing status never
                    // generates a link but calls the callback with the text and null.
                    if (status != null && status.isGenerateLink()) {
                        AffiliateCommissionDetailSectionKt.generateAffiliateLink((ProductDetailViewModel)this.callbackOrViewModel, "ON_CLICK");
                    } else {
                        ((Function2)this.stateOrCallback).invoke((String)this.stateOrText, null);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
