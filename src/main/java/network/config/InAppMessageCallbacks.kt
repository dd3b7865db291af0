/*
 * Implements four unrelated callbacks, each reading `target` and `value` as different types. One
 * sends a DRM-session error to an analytics listener. One forwards window insets to the in-app
 * message wrapper's static `m` and returns its result. One turns a clicked link in a feed post
 * into a PostLinkClick action. One ends an animator when a fragment special-effects operation is
 * cancelled.
 */
package network.config

import android.animation.Animator
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.os.CancellationSignal
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.viewholder.FeedListViewHolder
import com.zalvator.model.model.idea.content.IdeaPostModel
import me.saket.bettermovementmethod.BetterLinkMovementMethod

// Each callback reads the two fields as the types it needs.
class InAppMessageCallbacks(
    val target: Any,
    val value: Any
) : ListenerSet.Event<Any>, CancellationSignal.OnCancelListener, OnApplyWindowInsetsListener,
    BetterLinkMovementMethod.OnLinkClickListener {

  /**
   * Here `target` is the event time and `value` the error.
   */
  override fun invoke(listener: Any) {
    (listener as AnalyticsListener).onDrmSessionManagerError(
        target as AnalyticsListener.EventTime, value as Exception)
  }

  override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    // Passes the wrapper, the stored view, the view receiving the insets and the insets,
    // unchanged.
    return DefaultInAppMessageViewWrapper.m(target as DefaultInAppMessageViewWrapper, value as View, view, insets)
  }

  override fun onClick(textView: TextView?, url: String?): Boolean {
    val holder = target as FeedListViewHolder
    // A null url throws NullPointerException here, before any action is sent.
    val link = url!!
    holder.listener(IdeaPostAction.PostLinkClick(value as IdeaPostModel, link))
    // Returning true tells BetterLinkMovementMethod the click was handled, so it does not open the
    // URL itself.
    return true
  }

  override fun onCancel() {
    // The operation is only used for the log message; Animator.end() jumps the animation to its
    // final values.
    val operation = value as SpecialEffectsController.Operation
    (target as Animator).end()
    // Logs only when FragmentManager verbose logging is enabled.
    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
      Log.v("FragmentManager", "Animator from operation $operation has been canceled.")
    }
  }
}
