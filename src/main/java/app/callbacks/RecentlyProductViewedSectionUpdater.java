/*
 * Captures four arguments and the Compose flags at construction. On each invoke from the Compose
 * runtime, it passes them back, with the flags updated, to the composable its caseIndex selects.
 * The five-argument constructor always selects the default branch, while the six-argument one
 * takes an explicit index. Nothing changes after construction, so every invocation redraws with
 * the same arguments.
 */
package app.callbacks;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.address.shipping.component.FormAddressScreenKt;
import com.zalvator.app.ui.home.foryou.viewholder.RecentlyProductViewedSectionKt;
import com.zalvator.app.ui.product.detail.bottomsheet.CartMaximumLimitBottomSheetKt;
import com.zalvator.data.data.remote.profile.AddressRequest;
import com.zalvator.model.model.detail.ViewTitleModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

/**
 * One restart lambda shared by three composables, chosen by caseIndex: 0 is
 * CartMaximumLimitBottomSheet, 1 is RecentlyProductViewedSection, and any other value is
 * addressSection. Each branch casts the four fields to its own types, so a mismatched caseIndex
 * fails with ClassCastException.
 */
public final class RecentlyProductViewedSectionUpdater implements Function2 {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Flags recorded at first composition. Every branch ORs in 1 and passes the result through
     * updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * Convenience form for the address section: the index is fixed at 2, which only the default
     * branch handles, and the parameters are stored in field order, first to fourth.
     */
    public RecentlyProductViewedSectionUpdater(MutableState firstState, MutableState secondState, AddressRequest addressRequest, Function1 callback, int changedFlags) {
        this.caseIndex = 2;
        this.first = firstState;
        this.second = secondState;
        this.third = addressRequest;
        this.fourth = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Parameter order differs from field order: the second parameter is the fourth field.
     */
    public RecentlyProductViewedSectionUpdater(Object first, Object fourth, Object second, Object third, int changedFlags, int caseIndex) {
        // The parameters arrive in the order the composables of cases 0 and 1 take them (first,
        // fourth, second, third), so callers can list the arguments exactly as in the composable
        // call.
        this.caseIndex = caseIndex;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        int flags = this.changedFlags;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        // Each branch casts the same four fields differently. For example, first is a SheetState
        // in case 0, a ViewTitleModel in case 1 and a MutableState in the default branch.
        switch (index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The lowest bit ORed into the flags forces recomposition.
                CartMaximumLimitBottomSheetKt.CartMaximumLimitBottomSheet((SheetState) first, (Function1) this.fourth, (String) second, (String) third, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                // Same argument order as case 0, with the fourth field as the second argument,
                // here cast to a StateFlow.
                RecentlyProductViewedSectionKt.RecentlyProductViewedSection((ViewTitleModel) first, (StateFlow) this.fourth, (Function0) second, (Function2) third, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                // Arguments go out in field order, first to fourth, matching the five-argument
                // constructor's parameters, so an instance built with it replays its inputs
                // unchanged.
                FormAddressScreenKt.addressSection((MutableState) first, (MutableState) second, (AddressRequest) third, (Function1) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
