/*
 * Serves at once as a swipe-refresh listener, an activity-result callback and a toolbar menu
 * listener. Each callback casts target to the screen it expects. Only activity results depend on
 * kind; menu clicks and refreshes ignore it.
 */
package app.ui.callbacks3

import android.net.Uri
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.solvilix.android.ui.CountryListDialogFragment
import com.zalvator.app.ui.affiliate.AffiliateActivity
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.data.data.remote.search.image.SourceImageSearch

// Shared callback whose activity-result behaviour is selected by [kind].
class MultiCallbackHandler(
    val target: Any,
    val kind: Int,
) : SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<Any?>, Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean =
        CountryListDialogFragment.c(target as CountryListDialogFragment, item)

    override fun onActivityResult(result: Any?) {
        when (kind) {
            1 -> {
                // Kind 1 expects a nullable Uri. A null result does nothing.
                val uri = result as Uri?
                if (uri != null) {
                    val searchDetailActivity = target as SearchDetailActivity
                    searchDetailActivity.routable.toSearchWithImage(searchDetailActivity, uri.toString(), SourceImageSearch.GALLERY)
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                // -1 is Activity.RESULT_OK, so affiliate user and consent status are reloaded only
                // after a successful result.
                if (activityResult.resultCode == -1) {
                    (target as AffiliateActivity).landingViewModel.input.getAffiliateUserStatusAndConsentStatus()
                }
            }
        }
    }

    override fun onRefresh() {
        val fragment = target as ForYouFragment
        val forYouViewModel = fragment.forYouViewModel
        // Refreshing delegates entirely to the view model's input. The fragment itself does
        // nothing else.
        forYouViewModel.input.refreshData()
    }
}
