/*
 * Passes each checked-state change of a compound button to the gallery view holder's images
 * adapter as its show-tag setting.
 */
package gallery;

import android.widget.CompoundButton;

import com.zalvator.app.ui.idea.post.viewholder.gallery.PostImageGalleryViewHolder;

public final class PostImageTagCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PostImageGalleryViewHolder holder;

    public PostImageTagCheckListener(PostImageGalleryViewHolder holder) {
        this.holder = holder;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The adapter is looked up through getImagesAdapter().getValue() on every change instead
        // of being captured when the listener is built.
        this.holder.getImagesAdapter().getValue().setShowTag(isChecked);
    }
}
