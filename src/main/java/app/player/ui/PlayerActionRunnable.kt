/*
 * Runs one deferred UI action picked by an integer kind, casting the single target to the type
 * that kind needs: pausing a web-based YouTube player, syncing a text input's popup state,
 * starting a Balloon highlight animation, or calling expand(false) on a filter section. Target and
 * kind are fixed at construction, so a mismatched pair fails with a ClassCastException only when
 * run is called.
 */
package app.player.ui

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.zalvator.app.databinding.ItemFilterExpandableBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonHighlightAnimation
import com.skydoves.balloon.R
import app.textinput.ViewUpdater

/**
 * Runs one of several deferred UI actions, chosen by kind.
 */
class PlayerActionRunnable(
    private val target: Any,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 pauses playback by loading a JavaScript URL into the player's WebView.
            0 -> (target as WebViewYouTubePlayer).loadUrl("javascript:pauseVideo()")
            1 -> {
                val ev = target as ViewUpdater
                // Kind 1 reads the live popup state once and uses that value for both steps below.
                val showing = ev.autoCompleteTextView.isPopupShowing
                // The callback runs before popupShowing is stored, so during the callback the
                // field still holds the previous state.
                ev.onPopupShowingChanged(showing)
                ev.popupShowing = showing
            }
            2 -> {
                val balloon = target as Balloon
                val builder = balloon.builder
                // Int.MIN_VALUE means no custom highlight animation style is set
                val anim: Animation? = when {
                    // A custom style, when set, takes priority over the preset highlight enum.
                    builder.balloonHighlightAnimationStyle != Int.MIN_VALUE -> {
                        AnimationUtils.loadAnimation(balloon.context, builder.balloonHighlightAnimationStyle)
                    }
                    else -> when (builder.balloonHighlightAnimation) {
                        // HEARTBEAT loads the resource named for the side opposite the arrow, so
                        // arrow TOP loads balloon_heartbeat_bottom; with no visible arrow it uses
                        // the centered resource.
                        BalloonHighlightAnimation.HEARTBEAT -> {
                            if (builder.isVisibleArrow) when (builder.arrowOrientation) {
                                ArrowOrientation.TOP -> AnimationUtils.loadAnimation(balloon.context, R.anim.balloon_heartbeat_bottom)
                                ArrowOrientation.BOTTOM -> AnimationUtils.loadAnimation(balloon.context, R.anim.balloon_heartbeat_top)
                                ArrowOrientation.START -> AnimationUtils.loadAnimation(balloon.context, R.anim.balloon_heartbeat_right)
                                ArrowOrientation.END -> AnimationUtils.loadAnimation(balloon.context, R.anim.balloon_heartbeat_left)
                            } else AnimationUtils.loadAnimation(balloon.context, R.anim.balloon_heartbeat_center)
                        }
                        // SHAKE uses the same opposite-side mapping but does not check arrow
                        // visibility.
                        BalloonHighlightAnimation.SHAKE -> when (builder.arrowOrientation) {
                            ArrowOrientation.TOP -> AnimationUtils.loadAnimation(balloon.context, R.anim.balloon_shake_bottom)
                            ArrowOrientation.BOTTOM -> AnimationUtils.loadAnimation(balloon.context, R.anim.balloon_shake_top)
                            ArrowOrientation.START -> AnimationUtils.loadAnimation(balloon.context, R.anim.balloon_shake_right)
                            ArrowOrientation.END -> AnimationUtils.loadAnimation(balloon.context, R.anim.balloon_shake_left)
                        }
                        BalloonHighlightAnimation.BREATH -> AnimationUtils.loadAnimation(balloon.context, R.anim.balloon_fade)
                        // ROTATE reuses the animation held by the builder instead of loading a
                        // resource.
                        BalloonHighlightAnimation.ROTATE -> builder.balloonRotateAnimation
                        else -> null
                    }
                }
                // Any other preset yields null, and then no animation is started.
                if (anim != null) {
                    balloon.binding.balloon.startAnimation(anim)
                }
            }
            else -> (target as ItemFilterExpandableBinding).layoutExpansionContent.expand(false)
        }
    }
}
