/*
 * Click listener for a gallery folder row that forwards the FolderUri captured at construction to
 * the holder's onSelected callback, whichever view was clicked.
 */
package app.ui.gallery;

import android.view.View;

import com.zalvator.app.ui.media.image.viewholder.FolderViewHolder;
import com.zalvator.model.model.image.FolderUri;

public final class FolderClickListener implements View.OnClickListener {
    public final FolderViewHolder holder;
    public final FolderUri folder;

    public FolderClickListener(FolderViewHolder holder, FolderUri folder) {
        this.holder = holder;
        this.folder = folder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.getOnSelected().invoke(this.folder);
    }
}
