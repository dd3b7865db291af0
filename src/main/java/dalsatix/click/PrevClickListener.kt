package dalsatix.click

import android.view.View
import com.facebook.FacebookButtonBase
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.common.collect.ImmutableSet
import com.zalvator.imagestoriesview.DalsaTixInteraction
import com.zalvator.imagestoriesview.DalsaTixViewHolder

class PrevClickListener(val target: Any, val mode: Int) : View.OnClickListener {
  override fun onClick(view: View) {
    when (mode) {
      0 -> {
        val holder = target as DalsaTixViewHolder
        if (holder.currentIndex > 0) {
          holder.posts?.getOrNull(holder.currentIndex - 2)?.let {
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
          val index = holder.currentIndex - 2
          holder.showPost(index)
          holder.currentIndex = index
          holder.startPreviewTimer(false)
        }
      }
      1 -> {
        val button = target as FacebookButtonBase
        if (CrashShieldHandler.isObjectCrashing(FacebookButtonBase::class.java)) {
          return
        }
        try {
          button.logButtonTapped(button.context)
          button.d_3?.onClick(view) ?: button.c?.onClick(view)
          return
        } catch (th: Throwable) {
          CrashShieldHandler.handleThrowable(th, FacebookButtonBase::class.java)
          return
        }
      }
      else -> {
        val outer = (target as StyledPlayerControlView.g_2).`this$0$`
        val player = outer.O
        if (player != null) {
          val trackSelectionParameters = player.trackSelectionParameters
          val buildUpon = trackSelectionParameters.buildUpon()
          // 3 is the text track type
          buildUpon.setDisabledTrackTypes(ImmutableSet.Builder<Int>().addAll(trackSelectionParameters.disabledTrackTypes).add(3).build())
          outer.O.trackSelectionParameters = buildUpon.build()
          outer.r0.dismiss()
          return
        }
        return
      }
    }
  }
}
