/*
 * Click handler that, in mode 0, steps a DalsaTixViewHolder preview back one post: it reports a
 * backward tap, empties the current progress indicator, and rewinds currentIndex before restarting
 * the preview timer.
 */
package dalsatix.click

import android.view.View
import com.zalvator.imagestoriesview.DalsaTixInteraction
import com.zalvator.imagestoriesview.DalsaTixViewHolder

class PrevClickListener(val target: Any, val mode: Int) : View.OnClickListener {
  override fun onClick(view: View) {
    when (mode) {
      0 -> {
        val holder = target as DalsaTixViewHolder
        // On the first post the tap is ignored.
        if (holder.currentIndex > 0) {
          holder.posts?.getOrNull(holder.currentIndex - 1)?.let {
            val postChanged = DalsaTixInteraction.PostChanged(
              holder.posts?.getOrNull(holder.currentIndex),
              it,
              DalsaTixInteraction.PostChangeMethod.TAP,
              DalsaTixInteraction.PostChangeDirection.BACKWARD,
            )
            holder.onInteraction.invoke(postChanged)
          }
          holder.findProgressIndicatorAtIndex(holder.currentIndex)?.let {
            holder.progressAnimator?.cancel()
            it.setProgress(0)
          }
          // The timer's first run comes at once and steps one forward, so the previous post is shown.
          val index = holder.currentIndex - 2
          holder.showPost(index)
          holder.currentIndex = index
          holder.startPreviewTimer(false)
        }
      }
    }
  }
}
