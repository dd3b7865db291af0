/*
 * Runs one of several unrelated actions chosen by callbackIndex and returns a new adapter, a
 * request, a call's result or Unit. Each branch first casts the captured target to the type it
 * needs, and a mismatch fails with a ClassCastException at the cast. Any index outside 0 to 8
 * takes the last branch, which submits an "ADD_TO_CART" variant action on a product detail
 * fragment.
 */
package app.ui.callbacks6

import app.ui.callbacks3.ScreenActionSupplier
import app.ui.callbacks3.ActionCallback
import app.ui.callbacks3.UiEventHandler
import android.content.Intent
import coil.compose.AsyncImagePainter
import com.braze.push.BrazePushReceiver
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.common.adapter.TitleWithViewAllAdapter
import com.zalvator.app.ui.idea.videolisting.IdeaVideoListingActivity
import com.zalvator.app.ui.idea.videolisting.`IdeaVideoListingActivity$endlessRecyclerViewScrollListener$2$1`
import com.zalvator.app.ui.media.image.ImagePickerActivity
import com.zalvator.app.ui.product.campaign.ProductListingCampaignActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.profile.account.ManageAccountActivity
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.app.ui.service.adapter.ViewMoreServiceAdapter
import com.zalvator.app.ui.shop.room.RoomActivity
import com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity
import com.zalvator.app.ui.ugc.detail.adapter.UGCPostContentAdapter
import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.detail.ViewTitleModel
import com.zalvator.model.model.detail.ViewTitleType
import com.zalvator.style.util.extension.getColorResource

class HeaderAdapterFactory(
    val target: Any,
    val callbackIndex: Int
) : () -> Any? {
    override fun invoke(): Any? =
        when (callbackIndex) {
            // Asks the picker's view model input to load local images, passing null, and returns
            // Unit instead of that call's result.
            0 -> {
                (target as ImagePickerActivity).viewModel.input.getLocalImages(null)
                Unit
            }
            // Passes the target as an Intent to BrazePushReceiver.Companion.n and returns whatever
            // that call returns.
            1 -> BrazePushReceiver.Companion.n(target as Intent)
            // Builds the delete-request title with an image, wired to action 4 of the account
            // activity, and sets it hidden before returning it.
            2 -> TitleWithViewAllAdapter(
                ViewTitleModel(
                    title = com.zalvator.di.R.string.profile_edit_delete_request,
                    viewTitleType = ViewTitleType.WITH_IMAGE,
                    imageId = com.zalvator.di.R.drawable.ic_bin3,
                    optTitleStyle = com.zalvator.di.R.style.TextAppearance_ZalvaTor_Label2
                ),
                ScreenActionSupplier(target as ManageAccountActivity, 4)
            ).apply { show = false }
            // The more-services adapter gets event handler 5 bound to the installer fragment.
            3 -> ViewMoreServiceAdapter(
                UiEventHandler(target as ServiceInstallerFragment, 5)
            )
            // The scroll listener is built from the activity and the staggerLayoutManager value
            // the activity holds at this moment.
            4 -> {
                val videoActivity = target as IdeaVideoListingActivity
                `IdeaVideoListingActivity$endlessRecyclerViewScrollListener$2$1`(
                    videoActivity,
                    videoActivity.staggerLayoutManager
                )
            }
            // Returns the painter's current request without changing it.
            5 -> (target as AsyncImagePainter).request
            6 -> {
                val roomActivity = target as RoomActivity
                // The room model comes from the "room" parcelable extra; with no intent or no such
                // extra, the title text is null.
                val shopName = roomActivity.getIntent()?.let { safeIntent ->
                    safeIntent.getParcelableExtra<RoomModel>("room")
                }
                TitleAdapter(
                    text = shopName?.name,
                    textStyle = com.zalvator.di.R.style.TextAppearance_ZalvaTor_Heading4,
                    textColor = roomActivity.getColorResource(com.zalvator.di.R.color.grayscale_dark_300),
                    topOffset = roomActivity.resources.getDimensionPixelOffset(com.zalvator.di.R.dimen.space_1_5)
                )
            }
            // Builds the post content adapter with callback 12 bound to the detail activity.
            7 -> UGCPostContentAdapter(
                ActionCallback(target as UGCPostDetailActivity, 12)
            )
            // Routes from the campaign activity to the main screen and returns Unit.
            8 -> {
                val campaignActivity = target as ProductListingCampaignActivity
                campaignActivity.routable.toMain(campaignActivity)
                Unit
            }
            else -> {
                (target as ProductDetailFragment).submitVariantAction("ADD_TO_CART")
                Unit
            }
        }
}
