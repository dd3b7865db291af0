/*
 * Parses typed quantity text into an Int for the variant and parent callback, and drops any text
 * longer than four characters.
 */
package app.cart.compose

import com.zalvator.extension.toDefaultValue

/**
 * Input validation handler for numeric input
 */
class IntInputHandler(
    private val callback: (String, String, Int?) -> Unit,
    private val variantId: String,
    private val parentId: String
) : Function1<String, Unit> {

    override fun invoke(display: String) {
        // Limit to 4 characters
        if (display.length <= 4) {
            callback(variantId, parentId, display.toIntOrNull().toDefaultValue(1))
        }
    }
}
