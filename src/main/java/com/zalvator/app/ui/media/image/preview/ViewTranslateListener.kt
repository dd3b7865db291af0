package com.zalvator.app.ui.media.image.preview

import android.widget.ImageView
import com.igreenwood.loupe.Loupe

/**
 * Hooks into the Loupe gesture callbacks for PreviewImageActivity: start, translate and restore do
 * nothing, while a dismiss finishes the activity after its exit transition.
 */
class ViewTranslateListener(
    private val activity: PreviewImageActivity
): Loupe.OnViewTranslateListener {
    override fun onStart(view: ImageView) = Unit
    override fun onViewTranslate(view: ImageView, amount: Float) = Unit
    override fun onRestore(view: ImageView) = Unit
    override fun onDismiss(view: ImageView) = activity.finishAfterTransition()
}
