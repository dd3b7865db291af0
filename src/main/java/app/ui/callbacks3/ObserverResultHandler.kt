/*
 * Routes an activity result to one of three screens chosen by caseId, and also serves as a
 * disposable observer handle. Cases 0 and 1 send the result's OK status into a GPT banner input
 * and, on OK, open the banner link in an in-app web view. Any other caseId refreshes an idea
 * board. dispose removes target from the shared list h while holding lock.
 */
package app.ui.callbacks3

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.h
import androidx.compose.runtime.snapshots.lock
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.idea.board.detail.IdeaBoardDetailActivity

/**
 * target is cast inside each branch, so a caseId that does not match target's runtime type throws
 * ClassCastException only when a result arrives.
 */
class ObserverResultHandler(val target: Any?, val caseId: Int): ActivityResultCallback<ActivityResult>, ObserverHandle {

    override fun onActivityResult(result: ActivityResult) {
        when (caseId) {
            0 -> {
//<editor-fold desc="ForYouFragmentV2">
val target = target as ForYouFragmentV2

// A cancelled or other non-OK result passes false here and skips navigation. On RESULT_OK, a null
// banner value or a null link also opens nothing.
target.homeTrendsLandingViewModel.input.updateAuthZalvatorGPTBanner(isUserLoggedIn = result.resultCode == Activity.RESULT_OK)
if (result.resultCode == Activity.RESULT_OK) {
    target.homeTrendsLandingViewModel.zalvatorGPTBanner.value?.link?.let { url ->
        target.appRoutable.toInAppWebView(target.requireActivity(), url, true)
    }
}
//</editor-fold>
            }
            1 -> {
//<editor-fold desc="HomeTrendsLandingFragment">
val target = target as HomeTrendsLandingFragment

// This is the same flow as case 0, reached through getter-style accessors and an isAuth parameter.
target.homeTrendsViewModel.getInput().updateAuthZalvatorGPTBanner(isAuth = result.resultCode == Activity.RESULT_OK)
if (result.resultCode == Activity.RESULT_OK) {
    target.homeTrendsViewModel.getZalvatorGPTBanner().value?.link?.let { url ->
        target.appRoutable.toInAppWebView(target.requireActivity(), url, true)
    }
}
//</editor-fold>
            }
            else -> {
//<editor-fold desc="IdeaBoardDetailActivity">
if (result?.resultCode == Activity.RESULT_OK) {
    // target is cast only after RESULT_OK, so a non-OK result never touches it.
    target as IdeaBoardDetailActivity
    // A null ideaBoardId skips the fetch.
    target.ideaBoardId?.let {  ideaBoardId ->
        target.ideaBoardViewModel.input.fetchIdeaBoard(ideaBoardId)
    }
}
//</editor-fold>
            }

        }
    }

    override fun dispose() {
        //<editor-fold desc="Function2">
        synchronized(lock) {
            // minus builds a new list without the first element equal to target, and that list is
            // assigned back to h. Holding lock keeps the read and the write together for other
            // code that also synchronizes on lock.
            h = (h as Iterable<Function2<Any?, Any?, Unit>>).minus(target as Function2<Any?, Any?, Unit>)
        }
        //</editor-fold>
    }

}
