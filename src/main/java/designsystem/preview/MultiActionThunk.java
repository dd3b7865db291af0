/*
 * A no-argument function whose behavior depends on variant, and whose target type must match that
 * variant. Variant 0 flips a Boolean MutableState, and 3 runs a stored Function0. Variant 6 reads
 * the UTM content entry from a view model's saved state, and 8 builds a HorizontalWrapperAdapter
 * for a ShopFragment. Any other value asks a ProductDetailFragment for a space adapter.
 */
package designsystem.preview;

import androidx.compose.runtime.MutableState;

import com.zalvator.app.ui.common.adapter.HorizontalWrapperAdapter;
import com.zalvator.app.ui.product.detail.ProductDetailFragment;
import com.zalvator.app.ui.seller.compose.viewmodel.SellerComposeViewModelImpl;
import com.zalvator.app.ui.shop.ShopFragment;
import com.zalvator.model.model.deeplink.UTMType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiActionThunk implements Function0 {
    public final int variant;
    public final Object target;

    public MultiActionThunk(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableState mutableState = (MutableState) this.target;
                // The state must hold a non-null Boolean: true becomes false, and a null value
                // throws when unboxed.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 3:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 6:
                // Returns null when the saved state has no entry under that key; a non-String
                // value throws ClassCastException.
                return (String) ((SellerComposeViewModelImpl) this.target).getSavedStateHandle().get(UTMType.UTM_CONTENT.getValue());
            case 8:
                ShopFragment shopFragment = (ShopFragment) this.target;
                // The header adapter is wrapped using the space_1_5 dimension truncated to whole
                // pixels, so 12.7 becomes 12; the other arguments are passed as given.
                return new HorizontalWrapperAdapter(shopFragment.getHeaderAdapter().getValue(), Integer.valueOf((int) shopFragment.getResources().getDimension(com.zalvator.di.R.dimen.space_1_5)), Integer.valueOf(com.zalvator.app.R.layout.view_idea_landing_header_with_filter), Integer.valueOf(com.zalvator.app.R.layout.item_shop_by_room), false, null, null);
            // Any variant other than 0, 3, 6 and 8 is treated as a ProductDetailFragment.
            default:
                return ((ProductDetailFragment) this.target).createSpaceAdapter(com.zalvator.di.R.dimen.space__25);
        }
    }
}
