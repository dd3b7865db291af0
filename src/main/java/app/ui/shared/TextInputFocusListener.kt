package app.ui.shared

import android.view.View
import com.zalvator.designsystem.components.TextInputLayoutExtended

/**
 * Gives the layout's box its focused colour while the field has focus and its default colour
 * otherwise.
 */
class TextInputFocusListener(private val layout: TextInputLayoutExtended) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        layout.boxBackgroundColor = if (hasFocus) layout.boxColorBackgroundFocused else layout.defaultBoxColorBackground
    }
}
