/*
 * One click listener class serves two view holders, chosen by variant. A variant of 0 reports a
 * banner selection to a banner pager holder, and any other value asks an image holder to remove an
 * image. The holder and item fields are cast per branch, so their runtime types must match the
 * variant.
 */
package idea.feed.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvator.app.ui.idea.viewholder.BannerViewPagerViewHolder;
import com.zalvator.app.ui.ugc.create.action.ImageAction;
import com.zalvator.app.ui.ugc.create.viewholder.CreateUGCPostImageViewHolder;
import com.zalvator.model.model.feed.home.BannerModel;
import com.zalvator.model.model.image.ImageUri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final int variant;
    public final RecyclerView.ViewHolder holder;
    public final Object item;

    public ViewHolderClickListener(int variant, RecyclerView.ViewHolder holder, Object item) {
        this.variant = variant;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                BannerViewPagerViewHolder bannerHolder = (BannerViewPagerViewHolder) this.holder;
                Function2<BannerModel, Integer, Unit> onBannerClick = bannerHolder.getOnSelectBanner();
                // The position is read at click time, so it reflects moves since binding. An
                // unbound holder yields -1 (NO_POSITION), which is passed on unchanged.
                Integer position = bannerHolder.getBindingAdapterPosition();
                onBannerClick.invoke((BannerModel) this.item, position);
                return;
            }
            default: {
                CreateUGCPostImageViewHolder imageHolder = (CreateUGCPostImageViewHolder) this.holder;
                int position = imageHolder.getBindingAdapterPosition();
                ImageUri imageUri = (ImageUri) this.item;
                // Pairs the image URI with its current position so the action can identify the
                // removed entry.
                ImageAction.RemoveClick click = new ImageAction.RemoveClick(imageUri, position);
                imageHolder.getAction().invoke(click);
                return;
            }
        }
    }
}
