package app.cart.callbacks

import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel
import com.zalvator.app.ui.ugc.creator.UGCCreatorPostListingComposeActivity
import com.zalvator.app.ui.ugc.listing.UGCPostListingComposeActivity
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.cart.UnavailableProductModel
import com.zalvator.model.model.cart.mapRequestForWishlist
import com.zalvator.model.model.ugc.UGCPostModel

// caseId picks the action: move to wishlist, or open a UGC post detail from the creator or general listing
public class WishlistOrUgcDetailTask(
    val caseId: Int,
    val owner: Any,
    val target: Any
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val viewModel = owner as MyCartV2ViewModel
                // Entry point is set before the move so analytics attributes it to
                // move-to-wishlist.
                viewModel.input.setEntryPointState(AnalyticsPropertiesValue.PageEntryPointData.MyCartPage.MOVE_TO_WISHLIST)
                viewModel.input.moveToWishlistProduct(
                    mapRequestForWishlist(target as UnavailableProductModel), true
                )
                return Unit
            }
            1 -> {
                AnalyticsEventHelper.eventEntryPoint = "Creator Post Listing Page"
                val activity = owner as UGCCreatorPostListingComposeActivity
                // A null post id is replaced by the default from toDefaultValue before routing;
                // results return through the activity's launcher.
                activity.routable.toUGCPostDetail(
                    activity, (target as UGCPostModel).id.toDefaultValue(),
                    null, null, activity.resultUGCPostDetailLauncher
                )
                return Unit
            }
            else -> {
                // Same routing as the creator listing but no entry point is set here, so the
                // previous entry point stays in effect.
                val activity = owner as UGCPostListingComposeActivity
                val compose = activity.routable
                compose.toUGCPostDetail(
                    activity, (target as UGCPostModel).id.toDefaultValue(),
                    null, null, activity.resultUGCPostDetailLauncher
                )
                return Unit
            }
        }
    }
}
