/*
 * Sets up the action sheet's cancel item: it shows the cancel string and hands clicks to a
 * ViewActionHandler bound to the same sheet.
 */
package wd

import app.ui.callbacks5.ViewActionHandler
import com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity
import com.zalvator.designsystem.components.ModalActionSheet
import com.zalvator.di.R as commonR

class CancelActionConfigurer(
    val activity: UGCPostDetailActivity,
    val sheet: ModalActionSheet
) : (ModalActionSheet.ActionItem) -> Unit {

    override fun invoke(item: ModalActionSheet.ActionItem) {
        item.text = activity.getString(commonR.string.cancel)
        item.onClicked = ViewActionHandler(sheet, 6)
    }

}
