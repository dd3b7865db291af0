/*
 * One listener class serves two unrelated click targets, chosen by variant. Variant 0 sends an
 * IdeaPostClick header action through a HomeTrendsHeaderViewHolder; any other variant dismisses an
 * HtmlWebViewBottomSheetDialogFragment.
 */
package app.ui.actions2;

import android.view.View;

import com.zalvator.app.ui.common.bottomsheet.HtmlWebViewBottomSheetDialogFragment;
import com.zalvator.app.ui.home.trends.action.HeaderAction;
import com.zalvator.app.ui.home.trends.viewholder.HomeTrendsHeaderViewHolder;

public final class HeaderOrSheetClickListener implements View.OnClickListener {
    public final int variant;
    /**
     * The caller must pair target with the right variant; a target of the wrong type throws
     * ClassCastException on click.
     */
    public final Object target;

    public HeaderOrSheetClickListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.variant) {
            case 0:
                ((HomeTrendsHeaderViewHolder) target).getAction().invoke(HeaderAction.IdeaPostClick.INSTANCE);
                return;
            default:
                ((HtmlWebViewBottomSheetDialogFragment) target).dismiss();
                return;
        }
    }
}
