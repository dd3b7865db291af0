/*
 * Click listener choosing one of three actions by kind: open the full list for a hashtag, report a
 * product click, or deliver the date picked in a bottom sheet.
 */
package app.ui.actions2

import android.view.View
import com.zalvator.app.databinding.FragmentBottomSheetDatePickerBinding
import com.zalvator.app.ui.chat.window.viewholder.SystemMessageProductViewHolder
import com.zalvator.app.ui.common.bottomsheet.DatePickerBottomSheetDialogFragment
import com.zalvator.app.ui.home.trends.action.HighlightHashtagAction
import com.zalvator.app.ui.home.trends.viewholder.HighlightHashtagSectionViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.model.model.product.ProductModel
import java.util.Calendar

class MultiClickListener(private val kind:Int,private val holder:Any ?,private val data:Any?) :View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind){
            0 -> (holder as HighlightHashtagSectionViewHolder).run {
                // data may be null here; the id then falls back through toDefaultValue.
                val viewAllEvent = HighlightHashtagAction.ViewAllClick(hashtagId = (data as IdeaHashTagModel?)?.id.toDefaultValue())
                action.invoke(viewAllEvent)
            }
            1 -> (holder as SystemMessageProductViewHolder).run {
                this.onClicked?.invoke((data as ProductModel).objectId.toDefaultValue())
            }
            else -> (holder as DatePickerBottomSheetDialogFragment).run {
                this.eventListener?.apply {
                    val cal = Calendar.getInstance()
                    val binding = data as FragmentBottomSheetDatePickerBinding
                    // Only year, month and day are replaced on a Calendar taken from now, so the
                    // time of day stays current; DatePicker's month is zero-based, as Calendar
                    // expects.
                    cal[binding.datePicker.year, binding.datePicker.month] = binding.datePicker.dayOfMonth
                    this.invoke(cal.time)
                }
                // The sheet is dismissed even when no eventListener is set.
                dismiss()
            }
        }
    }
}
