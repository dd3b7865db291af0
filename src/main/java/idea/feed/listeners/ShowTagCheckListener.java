/*
 * Forwards each checked-state change of a compound button to the post images adapter's tag
 * visibility flag.
 */
package idea.feed.listeners;

import android.widget.CompoundButton;

import com.zalvator.app.ui.idea.post.adapter.gellery2.PostImagesAdapter;

public final class ShowTagCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PostImagesAdapter adapter;

    public ShowTagCheckListener(PostImagesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The button itself is ignored; only the new state matters.
        this.adapter.setShowTag(isChecked);
    }
}
