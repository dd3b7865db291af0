/*
 * Fills the post detail action sheet: the view-posts-from-author action is always added, a second
 * action only when showViewPosts is true, and a cancel action is set as the negative button.
 */
package wd

import app.order.MyOrderActionHandler
import com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity
import com.zalvator.designsystem.components.ModalActionSheet
import com.zalvator.model.model.ugc.UGCAuthorModel

class ActionSheetContent(
    val showViewPosts: Boolean,
    val activity: UGCPostDetailActivity,
    val author: UGCAuthorModel?
) : (ModalActionSheet) -> Unit {

    override fun invoke(sheet: ModalActionSheet) {
        sheet.addAction(ViewPostsFromUserAction(activity, sheet, author))

        if (showViewPosts) {
            sheet.addAction(
                MyOrderActionHandler(3, activity, sheet)
            )
        }

        sheet.setNegativeAction(CancelActionConfigurer(activity, sheet))
    }

}
