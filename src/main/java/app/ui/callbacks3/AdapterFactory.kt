package app.ui.callbacks3

import androidx.appcompat.app.AppCompatActivity
import com.zalvator.app.R
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.home.foryou.adapter.RecommendedShopSectionAdapter
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.home.trends.adapter.TrendingHashtagSectionAdapter
import com.zalvator.app.ui.loyalty.landing.LoyaltyLandingActivity
import com.zalvator.app.ui.loyalty.landing.adapter.LoyaltyRewardAdapter
import com.zalvator.app.ui.media.image.ImagePickerBottomSheetDialogFragment
import com.zalvator.app.ui.media.image.ImagePickerDelegate
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.ui.shop.adapter.MiniCarouselAdapter

/**
 * Same caseId dispatch as the other factories; every case except the last returns the built
 * object, and the last returns Unit.
 */
class AdapterFactory(
    val captured: Any,
    val caseId: Int,
) : Function0<Any> {
    override fun invoke(): Any =
        when (caseId) {
            0 -> {
                val self = captured as ForYouFragmentV2
                val recommendedShopUiState = self.forYouViewModelV2.recommendedShopUiState
                RecommendedShopSectionAdapter(
                    recommendedShopUiState
                ) { self.onClickShop(it) }
            }
            1 -> {
                val self = captured as HomeTrendsLandingFragment
                TrendingHashtagSectionAdapter(self::handleIdeaPostAction)
            }
            2 -> {
                val self = captured as ImagePickerBottomSheetDialogFragment
                // Fails with ClassCastException if the hosting activity is not an
                // AppCompatActivity.
                val activeActivity = self.requireActivity() as AppCompatActivity
                // The destination callback is a no-op, and the trailing lambda dismisses the
                // bottom sheet.
                ImagePickerDelegate(
                    activeActivity,
                    self.binding.includeGallery,
                    self.mediaProvider,
                    self.destinationProvider,
                    self.startActivityLauncher,
                    imageRoutable = self::routeToUserUploadImages,
                    actionHandler = self::handleActiveAction,
                    imagePickerCallback = self::onImagePicked,
                    onDestinationProvided = {},
                    onCameraLaunched = self::onCameraLaunched,
                    onMediaProviderClick = self::onMediaProviderClick,
                    self.pickMediaLauncher
                ) { self.dismiss() }
            }
            3 -> {
                val self = captured as ShopFragment
                MiniCarouselAdapter(
                    onClick = self::handleClickHandler,
                    onTrigger = self::handleMultiActionCallback,
                    currentPage = self::onItemClickDispatch,
                    customViewTypeValue = R.layout.view_mini_carousel
                )
            }
            4 -> {
                val self = captured as LoyaltyLandingActivity
                LoyaltyRewardAdapter(self::onItemClicked)
            }
            else -> {
                // Fallback for any caseId other than 0 to 4: runs captured for its side effect and
                // drops its result.
                val self = captured as Function0<*>
                self.invoke()
                Unit
            }
        }
}
