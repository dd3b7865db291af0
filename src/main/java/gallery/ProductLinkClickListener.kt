/*
 * Forwards a balloon click to the holder's onProductClicked callback with the captured tag id,
 * doing nothing when the callback is null.
 */
package gallery

import android.view.View
import com.zalvator.app.ui.idea.post.viewholder.gallery.PostImageViewHolder
import com.skydoves.balloon.OnBalloonClickListener

class ProductLinkClickListener(
    private val holder: PostImageViewHolder,
    private val tagId: String
) : OnBalloonClickListener {
    override fun onBalloonClick(view: View) {
        holder.onProductClicked?.invoke(tagId)
    }
}
