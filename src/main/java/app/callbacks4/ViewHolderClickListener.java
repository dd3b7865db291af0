/*
 * Provides one click listener for two kinds of recycler row, chosen by kind. Kind 0 passes a
 * condition item to the conditions holder's item callback. Any other kind passes a seller item to
 * the search seller holder's select callback. holder and item must match the kind or the cast
 * fails at click time.
 */
package app.callbacks4;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvator.app.ui.product.detail.viewholder.ConditionsViewHolder;
import com.zalvator.app.ui.search.detail.viewholder.SearchSellerViewHolder;
import com.zalvator.model.model.detail.SearchSellerModel;
import com.zalvator.model.model.product.detail.ConditionModel;

import kotlin.jvm.functions.Function1;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Parcelable item;

    public ViewHolderClickListener(RecyclerView.ViewHolder holder, Parcelable item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ConditionsViewHolder conditionsViewHolder = (ConditionsViewHolder) this.holder;
                ConditionModel conditionModel = (ConditionModel) this.item;
                Function1 onItemClicked = conditionsViewHolder.getOnItemClicked();
                // The conditions callback may be null, in which case the click is dropped.
                if (onItemClicked != null) {
                    onItemClicked.invoke(conditionModel);
                }
                break;
            // Every kind other than 0 takes this branch. Unlike case 0, the seller callback is
            // called without a null check.
            default:
                ((SearchSellerViewHolder) this.holder).getOnSelectSeller().invoke((SearchSellerModel) this.item);
                break;
        }
    }
}
