/*
 * Selects a callback by kind: it accepts a pointer change, makes a pop-up-to inclusive, returns
 * Unit, or builds an AppCompatTextView styled with the body text appearance and a neutral gray
 * color.
 */
package app.ui.lambda

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.navigation.PopUpToBuilder
import com.zalvator.di.R
import com.zalvator.style.util.extension.getColorResource

class TextViewFactoryLambda(private val kind: Int) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        return when (kind) {
            0 -> {
                arg as PointerInputChange
                Unit
            }
            1 -> {
                val popUpToBuilder = arg as PopUpToBuilder
                popUpToBuilder.inclusive = true
            }
            2 -> Unit
            else -> {
                val context = arg as Context
                AppCompatTextView(context).apply {
                    // The color is resolved from the given Context on each call, so it follows
                    // that context's theme and configuration.
                    setTextColor(context.getColorResource(R.color.semantic_gray_neutral_fg_high))
                    // Applied after setTextColor, so a textColor defined in this style would
                    // replace the color set above.
                    setTextAppearance(R.style.TextAppearance_ZalvaTor_Body2)
                }
            }
        }
    }
}
