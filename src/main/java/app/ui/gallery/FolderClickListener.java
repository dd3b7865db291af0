package app.ui.gallery;

import android.view.View;

import com.zalvator.app.ui.media.image.viewholder.FolderViewHolder;
import com.zalvator.model.model.image.FolderUri;

public final class FolderClickListener implements View.OnClickListener {
    public final FolderViewHolder holder;
    public final FolderUri folder;

    public FolderClickListener(FolderViewHolder folderViewHolder, FolderUri folderUri) {
        this.holder = folderViewHolder;
        this.folder = folderUri;
    }

    @Override
    public final void onClick(View view) {
        this.holder.getOnSelected().invoke(this.folder);
    }
}
