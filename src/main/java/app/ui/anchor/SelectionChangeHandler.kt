/*
 * Reports selection to the holder's onItemSelected only when selection.first differs from
 * position, so picking the entry already at position does nothing; itemView is ignored.
 */
package app.ui.anchor

import android.view.View
import com.zalvator.app.ui.common.viewholder.AnchorViewHolder

class SelectionChangeHandler(
    private val position: Int,
    private val selection: Pair<Int, String>,
    private val holder: AnchorViewHolder
) : (View) -> Unit {
    override fun invoke(itemView: View) {
        if (position != selection.first) {
            holder.onItemSelected.invoke(selection.first, selection.second)
        }
    }
}
