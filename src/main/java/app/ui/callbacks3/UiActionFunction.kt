/*
 * Acts as a zero-argument function that casts target to the type expected by caseIndex and runs
 * one UI action on it. These actions build adapters, navigate, dismiss a dialog, press back, call
 * two library methods, or read an action item. Some cases return a new object and others return
 * the result of a side effect. A mismatched target type throws ClassCastException when invoke
 * runs.
 */
package app.ui.callbacks3

import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.dialog.CustomBottomSheetDialog
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.home.foryou.adapter.LifestyleSectionAdapter
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.di.R
import com.zalvator.model.model.navigation.HomeNavigationTab

/** Runs the UI action selected by [caseIndex] against [target]. */
class UiActionFunction(@JvmField val target: Any?, @JvmField val caseIndex: Int) :
    Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            // The adapter reads the view model's lifestyle listing state and reports clicks
            // through a handler built for case 0.
            with( target as ForYouFragmentV2){
                    LifestyleSectionAdapter(
                        forYouViewModelV2.lifestyleListingUiState,
                        LifestyleClickHandler(this, 0)
                    )
                }
        }

        1 -> {
            with(target as HomeTrendsLandingFragment) {
                // getDimension returns a float, and toInt truncates it to whole pixels for the
                // spacer height.
                EmptySpaceAdapter(requireContext(), height = resources.getDimension(R.dimen.space_1_5).toInt(), backgroundRes = R.color.semantic_gray_neutral_bg_lightgray)
            }
        }

        2 -> {
            with(target as com.zalvator.app.ui.idea.board.detail.IdeaBoardDetailActivity) {
                // Opens the main screen on the For You tab from the idea board detail.
                routable.toMain(this,
                    HomeNavigationTab.FOR_YOU)
            }
        }

        3 -> {
            with(target as CustomBottomSheetDialog) {
                dismiss()
            }
        }

        4 -> com.braze.requests.b_2.b(target as com.braze.requests.b_2)

        5 -> com.braze.requests.framework.b_2.a(target as com.braze.requests.framework.h_2)

        6 -> {
            // Goes through the back-press dispatcher, so any registered back callbacks run, just
            // as on a system back.
            with(target as com.zalvator.app.ui.order.detail.OrderDetailComposeActivity) {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        else -> (target as com.zalvator.app.ui.product.detail.ProductDetailFragment).fragmentActivity.let {
            // An action item is returned only when the fragment's host is a ProductDetailActivity,
            // and null for any other host.
            when (it) {
                is com.zalvator.app.ui.product.detail.ProductDetailActivity -> it.actionItem
                else -> null
            }
        }
    }
}
