package app.ui.callbacks3

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.zalvator.app.databinding.ActivityQuestionnaireBinding
import com.zalvator.app.ui.common.dialog.CustomMyOrderDialog
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.order.cancel.CancelOrderActivity
import com.zalvator.app.ui.profile.recent.ProfileRecentViewActivity
import com.zalvator.app.ui.profile.review.MyReviewActivity
import com.zalvator.app.ui.questionnaire.QuestionnaireActivity
import com.zalvator.app.ui.questionnaire.common.BaseQuizFragment
import com.zalvator.app.ui.questionnaire.style.adapter.SelectStyleAdapter
import com.zalvator.app.ui.search.image.bottomsheet.SearchByImageBottomSheetFragment
import com.zalvator.model.model.questionnaire.style.ImageDimensions
import kotlinx.coroutines.launch

/**
 * One-argument callback dispatcher; p1 must match the type the chosen case casts to.
 */
class ResultHandler(
    val captured: Any,
    val caseId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (caseId) {
            0 -> {
                val self = captured as ForYouFragment
                (p1 as List<Nothing>?).let { shopByRooms ->
                    self.shopByRoomSectionAdapter.items = shopByRooms!!
                    val hasItems = shopByRooms.isNotEmpty()

                    // All three section adapters follow the same emptiness flag, so they appear
                    // and disappear together.
                    self.emptySpaceAdapter.show(hasItems)
                    self.discoverYourHomeSectionTitleAdapter.show = hasItems
                    self.homeTrendsSeeMoreButtonAdapter.show = hasItems
                }
            }
            1 -> {
                val isLoading = p1 as Boolean?
                val self = captured as SearchByImageBottomSheetFragment
                self.lifecycleScope.launch {
                    loadingStateCoroutine(isLoading, self)
                }
                Unit
            }
            2 -> {
                // A non-null cast, unlike case 1, so a null p1 throws here.
                val isLoading = p1 as Boolean
                val self = captured as CancelOrderActivity
                if (isLoading) self.showLoadingView()
                else self.dismissLoadingView()
            }
            // Places the captured child at offset 0,0, mirrored in right-to-left layouts.
            3 -> with(p1 as Placeable.PlacementScope) { (captured as Placeable).placeRelative(0, 0) }
            4 -> {
                (captured as CustomMyOrderDialog).listener?.onCancel()
                Unit
            }
            5 -> (captured as CharSequence).substring(p1 as IntRange)
            6 -> {
                val anchorPosition = p1 as Int
                val self = captured as ProfileRecentViewActivity
                // Starts a fetch of recent views before the anchor position is updated.
                self.recentViewViewModel.input.fetchRecentView()
                // Accessing the lazy value here creates the adapter if it does not exist yet.
                self.recentlyAnchorAdapterLazy.value.anchorPosition = anchorPosition
            }
            7 -> {
                val pagingData = p1 as PagingData<*>?
                val self = captured as MyReviewActivity
                // Null paging data is ignored and no collection is launched.
                pagingData?.let {
                    self.lifecycleScope.launch { reviewCoroutine(self, pagingData) }
                }
                Unit
            }
            8 -> {
                val self = captured as QuestionnaireActivity
                val currentFragment = self.viewPagerAdapter.getItem((self.binding as ActivityQuestionnaireBinding).vpImage.currentItem)
                // Only quiz fragments are told to skip; other pages go straight to the navigation
                // step.
                if (currentFragment is BaseQuizFragment)
                    currentFragment.skip()
                // When editing, the activity returns RESULT_OK with an empty intent and closes
                // instead of fetching the style result.
                if (self.isFromEdit.not()) self.myStyleViewModel.input.fetchMyStyleAndNavigateBackResult()
                else {
                    self.setResult(Activity.RESULT_OK, Intent())
                    self.finish()
                }
                Unit
            }
            else -> {
                val self = captured as SelectStyleAdapter
                (p1 as ImageDimensions?)?.let { imageDimensions ->
                    self.imageSizes[imageDimensions.url] = imageDimensions.w to imageDimensions.h
                }
                Unit
            }
        }
}
