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
 * addressSection. Each branch casts the argN fields to its own types, so a mismatched caseIndex
 * fails with ClassCastException.
 */
public final class RecentlyProductViewedSectionUpdater implements Function2 {
    public final int caseIndex;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int changedFlags;

    /**
     * Always selects the addressSection branch.
     */
    public RecentlyProductViewedSectionUpdater(MutableState firstState, MutableState secondState, AddressRequest addressRequest, Function1 callback, int changedFlags) {
        this.caseIndex = 2;
        this.arg0 = firstState;
        this.arg1 = secondState;
        this.arg2 = addressRequest;
        this.arg3 = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Parameter order differs from field order. The second parameter goes to arg3, and the third
     * and fourth go to arg1 and arg2.
     */
    public RecentlyProductViewedSectionUpdater(Object first, Object fourth, Object second, Object third, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = first;
        this.arg3 = fourth;
        this.arg1 = second;
        this.arg2 = third;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        int flags = this.changedFlags;
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        Object arg0 = this.arg0;
        switch (index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The lowest bit ORed into the flags forces recomposition.
                CartMaximumLimitBottomSheetKt.CartMaximumLimitBottomSheet((SheetState) arg0, (Function1) this.arg3, (String) arg1, (String) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                RecentlyProductViewedSectionKt.RecentlyProductViewedSection((ViewTitleModel) arg0, (StateFlow) this.arg3, (Function0) arg1, (Function2) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                FormAddressScreenKt.addressSection((MutableState) arg0, (MutableState) arg1, (AddressRequest) arg2, (Function1) this.arg3, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
