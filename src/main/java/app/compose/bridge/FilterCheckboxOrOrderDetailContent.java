/*
 * One restart callback serves two composables. The variant chosen at construction decides whether
 * the two captured objects are replayed into FilterCheckbox or into OrderDetailStatusSection. The
 * objects are cast only when invoke runs, so they must match that variant. The second invoke
 * argument is never read.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterCheckboxKt;
import com.zalvator.app.compose.order.OrderDetailScreenKt;
import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailUiState;
import com.zalvator.model.model.product.filter.ProductSearchFilterModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Shared restart lambda. Variant 0 re-runs FilterCheckbox, any other value re-runs
 * OrderDetailStatusSection.
 */
public final class FilterCheckboxOrOrderDetailContent implements Function2 {
    // Selects which of the lambda bodies runs
    public final int variant;
    /**
     * Holds a ProductSearchFilterModel for variant 0 and an OrderDetailUiState.Success for any
     * other variant. A mismatch throws ClassCastException inside invoke, not at construction.
     */
    public final Object modelOrState;
    /**
     * Holds a Function1 callback for variant 0 and a StateFlow for any other variant.
     */
    public final Object callbackOrFlow;
    public final int changedFlags;

    /**
     * The argument order differs from the field order: changed flags come first and the variant
     * third.
     */
    public FilterCheckboxOrOrderDetailContent(int changedFlags, Object modelOrState, int variant, Object callbackOrFlow) {
        this.variant = variant;
        this.modelOrState = modelOrState;
        this.callbackOrFlow = callbackOrFlow;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                // Bit 0 marks the replay as forced, so FilterCheckbox runs rather than being
                // skipped.
                FilterCheckboxKt.FilterCheckbox((ProductSearchFilterModel)this.modelOrState, (Function1)this.callbackOrFlow, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Every variant other than 0, for example 1 or -3, ends up here.
            default:
                OrderDetailScreenKt.OrderDetailStatusSection((OrderDetailUiState.Success)this.modelOrState, (StateFlow)this.callbackOrFlow, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
