/*
 * Answers callbacks by kind without a stored target. Kind 1 builds a new AppCompatTextView for the
 * given context, styled with the Caption5 text appearance and the semantic_support_red_fg_on_low
 * color, and returns it. Kind 0 and all other kinds only cast the argument and return Unit.
 */
package app.ui.callbacks6

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.zalvator.app.ui.media.image.ImagePickerBottomSheetDialogFragment
import com.zalvator.app.util.extensions.textAppearance
import com.zalvator.di.R
import com.zalvator.style.util.extension.getColorResource

class ViewFactoryCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                arg as Boolean
                val companion = ImagePickerBottomSheetDialogFragment.Companion
                return Unit
            }
            1 -> {
                val context = arg as Context
                val view = AppCompatTextView(context)
                view.textAppearance(R.style.TextAppearance_ZalvaTor_Caption5)
                view.setTextColor(context.getColorResource(R.color.semantic_support_red_fg_on_low))
                return view
            }
            else -> {
                arg as String
                return Unit
            }
        }
    }
}
