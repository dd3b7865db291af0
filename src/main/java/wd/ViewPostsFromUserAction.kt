/*
 * Configures the sheet item leading to the author's other posts: icon, start-aligned label with
 * the author's name, neutral text color, and a click handler that closes the sheet and opens the
 * listing.
 */
package wd

import android.view.Gravity
import com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity
import com.zalvator.designsystem.components.ModalActionSheet
import com.zalvator.di.R as commonR
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.ugc.UGCAuthorModel

class ViewPostsFromUserAction(
    val activity: UGCPostDetailActivity,
    val sheet: ModalActionSheet,
    val author: UGCAuthorModel?
) : (ModalActionSheet.ActionItem) -> Unit {

    override fun invoke(item: ModalActionSheet.ActionItem) {
        item.iconRes = commonR.drawable.ic_document_line
        // The string resource is a format pattern whose placeholder takes the display name; a null
        // author's name first passes through toDefaultValue.
        item.text = String.format(
            activity.getString(commonR.string.ugc_view_posts_from_user),
            author?.displayName.toDefaultValue()
        )
        item.textColor = activity.getColor(commonR.color.semantic_gray_neutral_fg_high)
        item.gravity = Gravity.START
        item.onClicked = ViewCreatorPostsClickHandler(
            activity,
            sheet,
            author
        )
    }

}
