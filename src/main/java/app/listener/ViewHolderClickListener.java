/*
 * Handles a list item click by passing the bound item to its view holder's callback, with type
 * choosing the pairing. Type 0 sends a LanguageAsset to a LanguagePickerViewHolder's selection
 * callback. Any other value sends an IdeaBoardModel to a ProfileIdeaBoardViewHolder's selection
 * callback. The clicked View argument itself is not used.
 */
package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvator.app.ui.language.LanguageAsset;
import com.zalvator.app.ui.language.LanguagePickerViewHolder;
import com.zalvator.app.ui.profile.viewholder.ProfileIdeaBoardViewHolder;
import com.zalvator.model.model.idea.board.IdeaBoardModel;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    // Selects which view holder type this listener acts on.
    public final int type;

    /**
     * holder and item are captured here, so a click reports the item given at construction,
     * whatever the holder shows later.
     */
    public ViewHolderClickListener(int type, RecyclerView.ViewHolder holder, Object item) {
        this.type = type;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((LanguagePickerViewHolder) this.holder).getOnItemSelected().invoke((LanguageAsset) this.item);
                return;
            default:
                ((ProfileIdeaBoardViewHolder) this.holder).getOnItemSelect().invoke((IdeaBoardModel) this.item);
                return;
        }
    }
}
