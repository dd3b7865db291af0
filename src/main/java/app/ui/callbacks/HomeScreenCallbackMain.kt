/*
 * Builds the callbacks that home screens hand to their observers. Each overload closes over one
 * screen and returns a lambda. When a value arrives, the lambda updates the toolbar's search icon,
 * shows the blocking consent dialog, or routes a tapped post to its detail page. The consent
 * dialog's submit goes through ConsentListener to the main screen's consent view model.
 */
package app.ui.callbacks

import com.zalvator.app.ui.common.consent.dialog.ConsentDialog
import com.zalvator.app.ui.home.HomeFragment
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.ugc.common.action.UGCPostAction
import com.zalvator.di.R
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.consent.TermAndConsentModel
import com.zalvator.data.data.remote.common.consent.UpdateTermAndConsentRequest

fun HomeScreenCallback(fragment: HomeFragment): (Boolean) -> Unit {
    return { isSearchVisible ->
        fragment.binding.layoutToolbar.searchImageVisible = isSearchVisible
    }
}

fun HomeScreenCallback(activity: MainActivity): (TermAndConsentModel) -> Unit {
    // The dialog appears only when action is needed and at least one optional or required consent
    // exists; otherwise the value is dropped.
    return { data ->
        // A dialog already shown (or recreated with the screen) stays the only one.
        if (data.actionNeeded && (!data.optional.isNullOrEmpty() || !data.required.isNullOrEmpty()) &&
            activity.supportFragmentManager.findFragmentByTag(ConsentDialog::class.java.name) == null
        ) {
            val consentDialog = ConsentDialog.newInstance(
                data.title ?: activity.getString(R.string.consent_title),
                data.optional.toDefaultValue(),
                data.required.toDefaultValue(),
                ConsentListener(activity)
            )
            // Not cancelable, so back or a tap outside cannot dismiss it without a choice.
            consentDialog.isCancelable = false
            // The class name is the tag that the findFragmentByTag check above looks for.
            consentDialog.show(activity.supportFragmentManager, ConsentDialog::class.java.name)
        }
    }
}

fun HomeScreenCallback(fragment: HomeTrendsLandingFragment): (UGCPostAction) -> Unit {
    return { action ->
        if (action is UGCPostAction.ItemClick) {
            AnalyticsEventHelper.eventEntryPoint = "UGC Idea Page"
            // Only item clicks navigate, passing the tapped tile's position and the fragment's
            // resultPostLauncher; any other post action is ignored.
            fragment.appRoutable.toUGCPostDetail(
                fragment.requireActivity(),
                action.ugcPostModel.id.toDefaultValue(),
                tilePosition = action.position,
                launcher = fragment.resultPostLauncher
            )
        }
    }
}


/**
 * The consent dialog's submit action: the chosen consents go to the main screen's consent view model.
 */
fun ConsentListener(activity: MainActivity): (UpdateTermAndConsentRequest) -> Unit = { request ->
    activity.consentViewModel.input.submit(request)
}
