/*
 * Click listener for a gallery image that passes the ImageUri captured at construction to the
 * callback from the holder's getOnImageDeselected, ignoring the clicked view.
 */
package app.ui.gallery;

import android.view.View;

import com.zalvator.app.ui.media.image.viewholder.GalleryViewHolder;
import com.zalvator.model.model.image.ImageUri;

public final class GalleryClickListener implements View.OnClickListener {
    public final GalleryViewHolder holder;
    public final ImageUri image;

    public GalleryClickListener(GalleryViewHolder holder, ImageUri image) {
        this.holder = holder;
        this.image = image;
    }

    @Override
    public final void onClick(View view) {
        this.holder.getOnImageDeselected().invoke(this.image);
    }
}
