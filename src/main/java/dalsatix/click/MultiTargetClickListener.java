package dalsatix.click;

import android.view.View;

import com.zalvator.app.ui.order.cancel.CancelReasonBottomSheetDialogFragment;
import com.zalvator.app.ui.order.cancel.viewmodel.CancelOrderViewModel;
import com.zalvator.app.ui.shop.viewholder.ShopByRoomViewHolder;
import com.zalvator.imagestoriesview.DalsaTixInteraction;
import com.zalvator.imagestoriesview.DalsaTixViewHolder;
import com.zalvator.model.model.category.RoomModel;
import com.zalvator.model.model.idea.content.HighlightIdeaPostModel;
import com.zalvator.model.model.order.OrderCancelReasonModel;

/**
 * Click listener shared by several screens; {@code kind} selects what a click does:
 *   kind 0 → DalsaTixViewHolder + HighlightIdeaPostModel
 *   kind 1 → CancelReasonBottomSheetDialogFragment + OrderCancelReasonModel
 *   any other kind → ShopByRoomViewHolder + RoomModel
 */
public final class MultiTargetClickListener implements View.OnClickListener {

    /**
     * The click-listener kind tag:
     * {@code 0} = story post click,
     * {@code 1} = cancel reason selection,
     * anything else = room selection.
     */
    public final int kind;

    /** The first captured object (the view-holder / dialog fragment). */
    public final Object target;

    /** The second captured object (the bound model / click-callback argument). */
    public final Object data;

    /**
     * Target and data must have the types the chosen kind casts to, or onClick throws
     * ClassCastException.
     */
    public MultiTargetClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Object capturedData = data;
        Object capturedTarget = target;
        // Any kind besides 0 and 1 takes the room branch, so a wrong kind fails at the cast rather
        // than doing nothing.
        switch (kind) {
            case 0 -> {
                DalsaTixViewHolder dalsaTixViewHolder = (DalsaTixViewHolder) capturedTarget;
                HighlightIdeaPostModel model = (HighlightIdeaPostModel) capturedData;
                dalsaTixViewHolder.getOnInteraction().invoke(new DalsaTixInteraction.PostClick(model));
            }
            case 1 -> {
                CancelReasonBottomSheetDialogFragment dialog = (CancelReasonBottomSheetDialogFragment) capturedTarget;
                // The view model is read once here and again for each later setter, so all three
                // writes go to whatever getViewModel returns at each call.
                CancelOrderViewModel viewModel = dialog.getViewModel();
                OrderCancelReasonModel model = (OrderCancelReasonModel) capturedData;
                // Id, position and title are all set before the button update so it sees a
                // complete selection.
                viewModel.setSelectedReasonId(model.getId());
                dialog.getViewModel().setSelectedReasonPosition(model.getPosition());
                dialog.getViewModel().setReason(model.getTitle());
                // Runs after the three setters because the save button state depends on the new
                // selection.
                dialog.updateSaveButton();
            }
            default -> {
                ShopByRoomViewHolder shopByRoomViewHolder = (ShopByRoomViewHolder) capturedTarget;
                RoomModel roomModel = (RoomModel) capturedData;
                // The room is the one captured when the listener was made, not read from the
                // clicked view.
                shopByRoomViewHolder.getOnRoomSelected().invoke(roomModel);
            }
        }
    }
}
