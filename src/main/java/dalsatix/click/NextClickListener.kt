/*
 * Click handler that, in mode 0, skips forward in a DalsaTixViewHolder preview: it reports a
 * forward tap to onInteraction, fills the current progress indicator, then restarts the preview
 * timer, which moves currentIndex. Other mode values do nothing.
 */
package dalsatix.click

import android.view.View
import com.zalvator.imagestoriesview.DalsaTixInteraction
import com.zalvator.imagestoriesview.DalsaTixViewHolder

class NextClickListener(val target: Any, val mode: Int) : View.OnClickListener {
  override fun onClick(view: View) {
    when (mode) {
      0 -> {
        val holder = target as DalsaTixViewHolder
        // At the last progress indicator nextIndex becomes -1, so getOrNull yields null and no PostChanged
        // is sent.
        val nextIndex = if (holder.currentIndex >= holder.binding.layoutPagingProgress.childCount - 1) -1 else holder.currentIndex + 1
        holder.posts?.getOrNull(nextIndex)?.let {
          val postChanged = DalsaTixInteraction.PostChanged(
            holder.posts?.getOrNull(holder.currentIndex),
            it,
            DalsaTixInteraction.PostChangeMethod.TAP,
            DalsaTixInteraction.PostChangeDirection.FORWARD,
          )
          holder.onInteraction.invoke(postChanged)
        }
        // The running animation is cancelled first so the indicator stays at the full value set
        // next.
        holder.findProgressIndicatorAtIndex(holder.currentIndex)?.let {
          holder.progressAnimator?.cancel()
          it.setProgress(100)
        }
        holder.startPreviewTimer(false)
      }
    }
  }
}
