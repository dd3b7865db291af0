/*
 * A Runnable that, when run, reads the on-screen position of the RecyclerView item at adapter
 * position 1. It then applies that item's Y coordinate as the minimum height of the activity's
 * bottom sheet.
 */
package idea;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity;

public final class BottomSheetHeightUpdater implements Runnable {
    public final RecyclerView recyclerView;
    public final IdeaPostDetailActivity activity;

    public BottomSheetHeightUpdater(RecyclerView recyclerView, IdeaPostDetailActivity activity) {
        this.recyclerView = recyclerView;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RecyclerView.ViewHolder vh = this.recyclerView.findViewHolderForAdapterPosition(1);
        // The holder is null when position 1 has no laid-out view, for example when there are
        // fewer than two items; the height is then left unchanged.
        if (vh != null) {
            // The second item's on-screen Y becomes the bottom sheet's minimum height.
            int[] location = new int[2];
            // The array is filled with X at index 0 and Y at index 1, both in screen pixels.
            vh.itemView.getLocationOnScreen(location);
            int coordinateY = location[1];
            this.activity.getBinding().bottomSheet.setMinimumHeight(coordinateY);
        }
    }
}
