/*
 * Stores the arguments a composable received on its first composition so the same call can be
 * replayed. Each branch casts target and payload to the types its composable expects and returns
 * Unit. The composer comes from invoke, while the changed flags come from the field captured at
 * construction.
 */
package app.ui.callbacks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterCheckboxKt;
import com.zalvator.app.ui.checkout.component.ProductInvalidSectionKt;
import com.zalvator.app.ui.seller.compose.info.SellerInfoScreenKt;
import com.zalvator.app.ui.seller.compose.viewmodel.SellerComposeViewModel;
import com.zalvator.app.ui.variant.SelectServiceVariantFragment;
import com.zalvator.model.model.product.detail.InstallationItemModel;
import com.zalvator.model.model.product.filter.ProductSearchFilterModel;
import com.zalvator.model.model.seller.SellerProfileModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition restart for one of several composables, chosen by {@code kind}.
 */
public final class ComposeSectionContent implements Function2 {
    /**
     * Flags from the original call. The changedArg given to invoke is never read, so only these
     * flags drive the replayed call.
     */
    public final int changedFlags;
    public final Object target;
    /**
     * Values 0, 1 and 2 select specific composables; any other value, negatives included, uses the
     * default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: InstallationItemModel for 0, a Function1 for 1 and the default,
     * and SellerComposeViewModel for 2. A mismatch throws ClassCastException.
     */
    public final Object payload;

    public ComposeSectionContent(int changedFlags, Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                // OR-ing 1 sets bit 0 before the update, so stored flags 6 become 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((SelectServiceVariantFragment) target).Title((InstallationItemModel) payload, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Here target is a List of items, not a fragment or model as in the other
                // branches.
                ProductInvalidSectionKt.ProductInvalidSection((List) target, (Function1) payload, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SellerInfoScreenKt.SellerInfoScreen((SellerProfileModel) target, (SellerComposeViewModel) payload, composer,
                        updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Target must be a ProductSearchFilterModel for every kind that reaches this
                // branch.
                FilterCheckboxKt.FilterImageAndCheckBox((ProductSearchFilterModel) target, (Function1) payload, composer,
                        updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
