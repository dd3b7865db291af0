package com.zalvator.app.common.insetsanimation

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Keeps the input bar above the keyboard. While the keyboard slides, the input bar and the list
 * move with it; once it settles, the root is padded by the keyboard and system bars instead. The
 * text field takes focus when the keyboard opens and drops it when the keyboard closes.
 */
fun handleImeInsetsAnimation(root: View, inputLayout: View, list: View, editText: View) {
    val types = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
    var isAnimating = false
    var lastInsets: WindowInsetsCompat? = null
    ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
        // During a keyboard animation these are the end insets; they are applied when it ends.
        lastInsets = insets
        if (!isAnimating) view.updatePadding(bottom = insets.getInsets(types).bottom)
        WindowInsetsCompat.CONSUMED
    }
    ViewCompat.setWindowInsetsAnimationCallback(
        root,
        object : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {
            override fun onPrepare(animation: WindowInsetsAnimationCompat) {
                if (animation.typeMask and WindowInsetsCompat.Type.ime() != 0) isAnimating = true
            }

            override fun onProgress(
                insets: WindowInsetsCompat,
                runningAnimations: List<WindowInsetsAnimationCompat>
            ): WindowInsetsCompat {
                if (isAnimating) {
                    val offset = (root.paddingBottom - insets.getInsets(types).bottom).toFloat()
                    inputLayout.translationY = offset
                    list.translationY = offset
                }
                return insets
            }

            override fun onEnd(animation: WindowInsetsAnimationCompat) {
                if (!isAnimating) return
                isAnimating = false
                inputLayout.translationY = 0f
                list.translationY = 0f
                lastInsets?.let {
                    root.updatePadding(bottom = it.getInsets(types).bottom)
                    if (it.isVisible(WindowInsetsCompat.Type.ime())) editText.requestFocus() else editText.clearFocus()
                }
            }
        }
    )
}
