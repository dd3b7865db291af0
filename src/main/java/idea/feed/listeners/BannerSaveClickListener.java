/*
 * Handles a tap on a banner's save control by toggling its saved state through the view holder's
 * callbacks. A banner already saved goes to onUnsaveClick, and any other goes to onSaveClick, each
 * with a callback object built from the banner and holder.
 */
package idea.feed.listeners;

import android.view.View;

import com.zalvator.app.ui.idea.viewholder.BannerViewPagerViewHolder;
import com.zalvator.model.model.feed.home.BannerModel;

import callbacks.SavedBannerCallback;
import handlers.UnsavedBannerCallback;

public final class BannerSaveClickListener implements View.OnClickListener {
    public final BannerModel banner;
    public final BannerViewPagerViewHolder holder;

    public BannerSaveClickListener(BannerModel banner, BannerViewPagerViewHolder holder) {
        this.banner = banner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        BannerModel banner = this.banner;
        BannerViewPagerViewHolder holder = this.holder;
        if (banner.isSavedInMyIdea()) {
            // The 2 here and the 1 below are handed to the callbacks unchanged.
            SavedBannerCallback callback = new SavedBannerCallback(2, banner, holder);
            holder.onUnsaveClick.invoke(banner, callback);
            return;
        }
        UnsavedBannerCallback callback = new UnsavedBannerCallback(1, banner, holder);
        holder.onSaveClick.invoke(banner, callback);
    }
}
