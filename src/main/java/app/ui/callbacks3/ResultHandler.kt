/*
 * Handles one argument for the captured object, with caseId choosing both how arg is read and what
 * captured is cast to. Ids 2, 3, 4, 5, 6 and 8 run fixed actions: a loading toggle, composable
 * placement, dialog cancel, substring, recent-view refresh, and questionnaire skip and exit. Every
 * other id falls to the last branch, which records image sizes on a SelectStyleAdapter.
 */
package app.ui.callbacks3

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.layout.Placeable
import com.zalvator.app.ui.common.dialog.CustomMyOrderDialog
import com.zalvator.app.ui.order.cancel.CancelOrderActivity
import com.zalvator.app.ui.profile.recent.ProfileRecentViewActivity
import com.zalvator.app.ui.questionnaire.QuestionnaireActivity
import com.zalvator.app.ui.questionnaire.common.BaseQuizFragment
import com.zalvator.app.ui.questionnaire.style.adapter.SelectStyleAdapter
import com.zalvator.model.model.questionnaire.style.ImageDimensions

/**
 * One-argument callback dispatcher; arg must match the type the chosen case casts to.
 */
class ResultHandler(
    val captured: Any,
    val caseId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? =
        when (caseId) {
            2 -> {
                // A non-null cast, so a null arg throws here.
                val isLoading = arg as Boolean
                val activity = captured as CancelOrderActivity
                if (isLoading) activity.showLoadingView()
                else activity.dismissLoadingView()
            }
            // Places the captured Placeable at offset 0,0, mirrored in right-to-left layouts,
            // inside the placement scope passed as arg.
            3 -> with(arg as Placeable.PlacementScope) { (captured as Placeable).placeRelative(0, 0) }
            4 -> {
                (captured as CustomMyOrderDialog).listener?.onCancel()
                Unit
            }
            // The range is inclusive at both ends, so 0..2 on "abcd" gives "abc".
            5 -> (captured as CharSequence).substring(arg as IntRange)
            6 -> {
                val anchorPosition = arg as Int
                val activity = captured as ProfileRecentViewActivity
                // The recent-view fetch is requested before the anchor adapter moves to the int
                // passed in.
                activity.recentViewViewModel.getInput().fetchRecentView()
                activity.recentlyAnchorAdapter.setAnchorPosition(anchorPosition)
            }
            8 -> {
                val activity = captured as QuestionnaireActivity
                // Takes the fragment at the pager's current page; skip runs only if it is a quiz
                // fragment.
                val currentFragment = activity.viewPagerAdapter.getItem(activity.binding.vpImage.currentItem)
                if (currentFragment is BaseQuizFragment<*>)
                    currentFragment.skip()
                // Outside edit mode the view model fetches the style and navigates; in edit mode
                // the activity returns RESULT_OK with an empty Intent and closes.
                if (activity.isFromEdit.not()) activity.myStyleViewModel.input.fetchMyStyleAndNavigateBackResult()
                else {
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.finish()
                }
                Unit
            }
            else -> {
                val adapter = captured as SelectStyleAdapter
                (arg as ImageDimensions?)?.let { imageDimensions ->
                    adapter.imageSizes[imageDimensions.url] = imageDimensions.w to imageDimensions.h
                }
                Unit
            }
        }
}
