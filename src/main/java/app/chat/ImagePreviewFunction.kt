/*
 * Opens the image preview screen for a URL with a scene transition built from the activity alone;
 * the ImageView argument is never used.
 */
package app.chat

import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import com.zalvator.app.ui.chat.window.ChatWindowActivity

class ImagePreviewFunction(private val activity: ChatWindowActivity) :
    Function2<String, ImageView, Unit> {
    override fun invoke(url: String, image: ImageView) {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this.activity)
        this.activity.routable.toPreviewImage(this.activity, url, options = options)
    }
}
