/*
 * Handles a tap on the view-posts-from-author item: it closes the sheet, sets the analytics entry
 * point, then routes to that author's post listing.
 */
package wd

import android.view.View
import com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity
import com.zalvator.designsystem.components.ModalActionSheet
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.ugc.UGCAuthorModel

class ViewCreatorPostsClickHandler(
    val activity: UGCPostDetailActivity,
    val sheet: ModalActionSheet,
    val author: UGCAuthorModel?
) : (View) -> Unit {

    override fun invoke(view: View) {
        sheet.dismiss()
        AnalyticsEventHelper.eventEntryPoint = "Post Detail Page"
        // With a null author, both userId and displayName reach toDefaultValue as null.
        activity.routable.toUGCCreatorPostListing(
            activity,
            author?.userId.toDefaultValue(),
            author?.displayName.toDefaultValue()
        )
    }

}
