/*
 * Shows a styled snackbar by inflating a custom layout into a Material Snackbar that was created
 * with empty text, then sliding it in from the top or bottom. showCustomSnackBar does all the work
 * in a fixed order: it creates the Snackbar, inflates and styles the custom view, sets up the
 * action views, positions and pads the Snackbar's own view, adds the custom view to it, animates
 * it and finally calls show(). The four wrapper functions each fix an icon, a foreground color and
 * a background color, and pass every other argument through unchanged.
 */
package com.zalvator.designsystem.utils.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.designsystem.R

/**
 * Builds and shows the snackbar right away. Only foregroundRes and backgroundRes are required
 * styling, and the icon is optional.
 */
@SuppressLint("RestrictedApi")
fun Activity.showCustomSnackBar(
    @DrawableRes iconRes: Int? = null,
    message: CharSequence,
    @ColorRes foregroundRes: Int,
    @ColorRes backgroundRes: Int,
    gravity: Int = Gravity.TOP,
    alignText: Int? = null,
    fullWidth: Boolean = false,
    duration: Int = Snackbar.LENGTH_LONG,
    actionText: String? = null,
    @StyleRes actionStyle: Int? = null,
    targetView: View? = null,
    onAction: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) {
    // The Snackbar attaches to targetView when one is given, otherwise to the activity's content
    // root. Its own text stays empty because the inflated layout shows the message instead.
    val snackbar = Snackbar.make(
        targetView ?: findViewById<View>(android.R.id.content),
        "",
        duration
    ).addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            super.onDismissed(transientBottomBar, event)
            // This runs for every dismiss event, including timeout, swipe and a replacing
            // snackbar, so onDismiss fires exactly once per shown bar.
            onDismiss?.invoke()
        }

        override fun onShown(transientBottomBar: Snackbar?) {
            super.onShown(transientBottomBar)
        }
    })

    // The layout is inflated without a parent, so its root layout_ attributes are ignored. The
    // cast requires the root to be a FrameLayout, and CardView qualifies because it is a
    // FrameLayout subclass.
    val snackBarLl = layoutInflater.inflate(
        R.layout.view_custom_snack_bar,
        null
    ) as FrameLayout

    if (snackBarLl is CardView && fullWidth) {
        // full-width bars get square corners
        snackBarLl.radius = 0f
    }

    // backgroundRes is a color resource, and here it is resolved as a drawable for the inner
    // container.
    snackBarLl.findViewById<ViewGroup>(R.id.layout_snack_bar)
        .background = ContextCompat.getDrawable(applicationContext, backgroundRes)

    val tvMessage = snackBarLl.findViewById<TextView>(R.id.tv_message)
    // When given, the icon goes at the start (left) of the message text.
    if (iconRes != null) {
        tvMessage.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
    }
    tvMessage.text = message
    tvMessage.setTextColor(ContextCompat.getColor(tvMessage.context, foregroundRes))
    // Only the left compound drawable is tinted to the text color. If there is no icon,
    // getOrNull(0) yields null and nothing happens.
    tvMessage.compoundDrawables.getOrNull(0)?.setTint(
        ContextCompat.getColor(
            tvMessage.context,
            foregroundRes
        )
    )

    (tvMessage.layoutParams as? FrameLayout.LayoutParams)?.apply {
        // For example, with actionText "Retry" and alignText null this gives CENTER_VERTICAL or
        // START. With no action text it gives CENTER.
        this.gravity = if (!actionText.isNullOrEmpty())
            Gravity.CENTER_VERTICAL or (alignText ?: Gravity.START)
        else
            alignText ?: Gravity.CENTER
        // Assigning the params again makes the view request a new layout with the changed gravity.
        tvMessage.layoutParams = this
    }

    val actionButton = snackBarLl.findViewById<Button>(R.id.bt_action)
    val actionTextView = snackBarLl.findViewById<TextView>(R.id.tv_action)

    if (actionText != null) {
        // A non-null actionStyle shows the Button, otherwise the TextView. Both receive the same
        // text and click handler, and either may be missing from the layout.
        actionButton?.isVisible = actionStyle != null
        actionTextView?.isVisible = actionStyle == null
        actionButton?.text = actionText
        actionTextView?.text = actionText
        listOf(actionButton, actionTextView).map {
            // A tap only calls onAction. Nothing here dismisses the snackbar.
            it?.setOnClickListener { onAction?.invoke() }
        }

        // Only the text variant takes the foreground color, so the Button keeps its own styling.
        actionTextView?.setTextColor(ContextCompat.getColor(this, foregroundRes))
    } else {
        actionButton?.isVisible = false
        actionTextView?.isVisible = false
    }

    val snackbarView = snackbar.view as Snackbar.SnackbarLayout

    (snackbarView.layoutParams as? FrameLayout.LayoutParams)?.apply {
        // Any value other than BOTTOM, such as CENTER, falls back to TOP.
        this.gravity = when (gravity) {
            Gravity.BOTTOM -> gravity
            else -> Gravity.TOP
        }
    }

    snackbarView.apply {
        elevation = 1000f
        setBackgroundResource(backgroundRes)
        if (fullWidth) {
            snackbarView.setPadding(0, 0, 0, 0)
        } else {
            // This converts 8 dp to pixels. For example, at density 2.0 it gives 16 px on each
            // side.
            val padding = 8.px
            snackbarView.setPadding(padding, padding, padding, padding)
        }
        layoutParams = layoutParams
        // The bar itself ends up transparent, so only the inflated layout's background is visible.
        setBackgroundColor(Color.TRANSPARENT)
        // Index 0 places the custom view before the Snackbar's built-in content.
        addView(snackBarLl, 0)
        startAnimation(
            AnimationUtils.loadAnimation(
                context,
                when (gravity) {
                    // The slide direction follows the same BOTTOM-or-TOP rule as the gravity
                    // above.
                    Gravity.BOTTOM -> R.anim.slide_in_bottom
                    else -> R.anim.slide_in_top
                }
            )
        )
        handleVisualOverlaps(gravity = gravity)
    }

    // show() is called only after all styling is done.
    snackbar.show()
}

/**
 * Uses the info icon with a light foreground, and every other argument is passed through.
 */
fun Activity.snackbarInformative(
    message: CharSequence,
    duration: Int = Snackbar.LENGTH_LONG,
    gravity: Int = Gravity.TOP,
    alignText: Int? = null,
    fullWidth: Boolean = false,
    actionText: String? = null,
    @StyleRes actionStyle: Int? = null,
    targetView: View? = null,
    onAction: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) = showCustomSnackBar(
    R.drawable.ic_info_line,
    message,
    R.color.grayscale_light_100,
    R.color.semantic_secondary_bg_high,
    gravity,
    alignText,
    fullWidth,
    duration,
    actionText,
    actionStyle,
    targetView,
    onAction,
    onDismiss
)

/**
 * Uses the error icon with a light foreground on the error background.
 */
fun Activity.snackbarNegative(
    message: CharSequence,
    duration: Int = Snackbar.LENGTH_LONG,
    gravity: Int = Gravity.TOP,
    alignText: Int? = null,
    fullWidth: Boolean = false,
    actionText: String? = null,
    @StyleRes actionStyle: Int? = null,
    targetView: View? = null,
    onAction: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) = showCustomSnackBar(
    R.drawable.ic_alert_error,
    message,
    R.color.grayscale_light_100,
    R.color.semantic_error_bg_mid,
    gravity,
    alignText,
    fullWidth,
    duration,
    actionText,
    actionStyle,
    targetView,
    onAction,
    onDismiss
)

/**
 * Uses the check icon with a light foreground on the success background.
 */
fun Activity.snackbarPositive(
    message: CharSequence,
    duration: Int = Snackbar.LENGTH_LONG,
    gravity: Int = Gravity.TOP,
    alignText: Int? = null,
    fullWidth: Boolean = false,
    actionText: String? = null,
    @StyleRes actionStyle: Int? = null,
    targetView: View? = null,
    onAction: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) = showCustomSnackBar(
    R.drawable.ic_check_fill,
    message,
    R.color.grayscale_light_100,
    R.color.semantic_success_bg_high,
    gravity,
    alignText,
    fullWidth,
    duration,
    actionText,
    actionStyle,
    targetView,
    onAction,
    onDismiss
)

/**
 * Uses a dark foreground, unlike the other three wrappers, on the warning background.
 */
fun Activity.snackbarWarning(
    message: CharSequence,
    duration: Int = Snackbar.LENGTH_LONG,
    gravity: Int = Gravity.TOP,
    alignText: Int? = null,
    fullWidth: Boolean = false,
    actionText: String? = null,
    @StyleRes actionStyle: Int? = null,
    targetView: View? = null,
    onAction: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) = showCustomSnackBar(
    R.drawable.ic_warning_line,
    message,
    R.color.grayscale_dark_300,
    R.color.semantic_warning_bg_high,
    gravity,
    alignText,
    fullWidth,
    duration,
    actionText,
    actionStyle,
    targetView,
    onAction,
    onDismiss
)
