/*
 * Acts as a text layout callback that sets a shared flag to true when the text is cut off at the
 * line limit; it never sets the flag back to false.
 */
package app.compose.reviews

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

/** Sets [ellipsisState] once the last allowed line is ellipsized. */
class EllipsisStateUpdater(
    private val maxLines: Int,
    private val ellipsisState: MutableState<Boolean>,
) : (TextLayoutResult) -> Unit {
  override fun invoke(result: TextLayoutResult): Unit {
    // Example: maxLines 3 checks line index 2, and only when at least 3 lines were laid out, which
    // keeps isLineEllipsized within range.
    val lastVisibleLineIndex = maxLines - 1
    if (result.lineCount > lastVisibleLineIndex && result.isLineEllipsized(lastVisibleLineIndex)) {
      ellipsisState.value = true
    }
  }
}
