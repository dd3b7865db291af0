/*
 * Forwards each click to the action item's onClicked callback, doing nothing when that callback is
 * null.
 */
package app.ui.shared

import android.view.View
import com.zalvator.designsystem.components.ModalActionSheet

class ActionItemClickListener(
    private val actionItem: ModalActionSheet.ActionItem
) : View.OnClickListener {
    override fun onClick(view: View?) {
        actionItem.onClicked?.invoke(view!!)
    }
}
