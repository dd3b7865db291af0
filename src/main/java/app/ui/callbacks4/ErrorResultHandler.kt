/*
 * Supplies empty failure and mark-as-read callbacks that accept any error and ignore it, plus two
 * static helpers: one draws a line, closes the current subpath and starts a new one, and one
 * computes a wrapped index.
 */
package app.ui.callbacks4

import androidx.compose.ui.graphics.vector.PathBuilder

/** No-op failure and mark-as-read callbacks, plus small path and index helpers. */
internal class ErrorResultHandler : com.google.android.gms.tasks.OnFailureListener, com.sendbird.android.SendBird.MarkAsReadHandler {
  override fun onFailure(exception: Exception) {

  }

  override fun onResult(exception: com.sendbird.android.SendBirdException?) {

  }

  companion object {
    @JvmStatic
    fun PathBuilder.closeSubpathAndMove(toX: Float, toY: Float, moveToX: Float, moveToY: Float) {
      lineTo(toX, toY)
      close()
      moveTo(moveToX, moveToY)
    }

    /**
     * Computes (position + delta - daysInWeek) % selectionOffset; e.g. 5, 3, 7, 7 gives 1, while
     * 2, 1, 7, 7 gives -4, because Kotlin's % keeps the sign of the dividend.
     */
    @JvmStatic
    fun wrapIndex(position: Int, delta: Int, daysInWeek: Int, selectionOffset: Int): Int = (position + delta - daysInWeek) % selectionOffset
  }
}
