/*
 * Kotlin no-argument callback whose kind picks the action and how receiver and argument are cast.
 * Kind 0 moves a cart product to the wishlist through the cart view model, and kind 1 does
 * nothing. Any other kind requests a share deep link for the first post of a paging list. A
 * receiver or argument of the wrong type for the kind throws ClassCastException.
 */
package app.cart.callbacks;

import androidx.paging.compose.LazyPagingItems;

import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel;
import com.zalvator.app.ui.ugc.creator.UGCCreatorPostListingComposeActivity;
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue;
import com.zalvator.model.model.cart.MyCartV2ModelKt;
import com.zalvator.model.model.cart.SellerModel;
import com.zalvator.model.model.ugc.UGCPostModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class CartActionLambda implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public CartActionLambda(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override 
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MyCartV2ViewModel viewModel = (MyCartV2ViewModel) this.receiver;
                // The entry point is set before the move request so it is already in place when
                // moveToWishlistProduct runs; Boolean.FALSE is passed unchanged as the second
                // argument.
                viewModel.getInput().setEntryPointState(AnalyticsPropertiesValue.PageEntryPointData.MyCartPage.INSTANCE.getMOVE_TO_WISHLIST());
                viewModel.getInput().moveToWishlistProduct(MyCartV2ModelKt.mapRequestForWishlist((SellerModel.ProductModel) this.argument), Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                // This kind held SDK internals that nothing in the app constructs.
                return Unit.INSTANCE;
            }
            default: {
                LazyPagingItems pagingItems = (LazyPagingItems) this.receiver;
                // firstOrNull yields null for an empty snapshot, and the null check also skips a
                // null first entry; either way no link is requested.
                UGCPostModel item = (UGCPostModel) CollectionsKt.firstOrNull(pagingItems.getItemSnapshotList());
                if (item != null) {
                    UGCCreatorPostListingComposeActivity activity = (UGCCreatorPostListingComposeActivity) this.argument;
                    activity.getViewModel().getInput().getDeepLinkForShare(item);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
