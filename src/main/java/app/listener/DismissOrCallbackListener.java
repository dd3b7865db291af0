/*
 * Handles a view click in one of two ways chosen by type: type 0 dismisses a popup window, and any
 * other type runs the new idea board callback of a profile header view holder.
 */
package app.listener;

import android.view.View;
import android.widget.PopupWindow;

import com.zalvator.app.ui.profile.viewholder.ProfileIdeaBoardHeaderViewHolder;

public final class DismissOrCallbackListener implements View.OnClickListener {
    // Selects which target type this listener acts on.
    public final int type;
    public final Object value;

    /**
     * value must match type, a PopupWindow for 0 and a ProfileIdeaBoardHeaderViewHolder otherwise,
     * or the click throws ClassCastException.
     */
    public DismissOrCallbackListener(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((PopupWindow) this.value).dismiss();
                return;
            default:
                ((ProfileIdeaBoardHeaderViewHolder) this.value).onCreateNewIdeaBoard.invoke();
                return;
        }
    }
}
