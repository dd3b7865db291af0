package app.compose.sizing

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.input.internal.roundToNext
import androidx.compose.ui.geometry.Rect

/**
 * Scrolls the text field by [distance] (rounded with roundToNext) and then brings [cursorRect] into view.
 */
suspend fun TextFieldCoreModifierNode.scrollAndBringIntoView(distance: Float, cursorRect: Rect) {
    // The scroll runs to completion before the bring-into-view request, so the cursor rectangle is
    // measured against the already scrolled position.
    w.scrollBy(distance.roundToNext())
    r.bringIntoViewRequester.bringIntoView(cursorRect)
}
