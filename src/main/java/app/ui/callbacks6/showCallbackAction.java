/*
 * Returns a bottom sheet's submit button to its resting spot at the sheet's peek height, for one
 * of two sheet types chosen by kind. Kind 0 expects the image picker fragment and binding, and any
 * other kind expects the pending-point description ones. A mismatched pair throws
 * ClassCastException.
 */
package app.ui.callbacks6;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvator.app.databinding.FragmentBottomSheetImagePickerBinding;
import com.zalvator.app.databinding.FragmentBottomSheetPendingPointDescriptionBinding;
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment;
import com.zalvator.app.ui.loyalty.landing.bottomsheet.PendingPointDescriptionBottomSheetFragment;
import com.zalvator.app.ui.media.image.ImagePickerBottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class showCallbackAction implements Function0 {
    public final int kind;
    public final ConstraintLayout.LayoutParams layoutParams;
    public final BaseBottomSheetDialogFragment fragment;
    public final int offset;
    public final ViewBinding binding;

    public showCallbackAction(ConstraintLayout.LayoutParams layoutParams,
                       BaseBottomSheetDialogFragment fragment,
                       int offset,
                       ViewBinding binding,
                       int kind) {
        this.kind = kind;
        this.layoutParams = layoutParams;
        this.fragment = fragment;
        this.offset = offset;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Margin = peek height − offset, so peek 400 with offset 100 puts the button top
                // at 300. This is the same value offsetSlideCallbackAction uses at zero offset.
                this.layoutParams.topMargin = ((ImagePickerBottomSheetDialogFragment) this.fragment).getPeekHeight() - this.offset;
                ((FragmentBottomSheetImagePickerBinding) this.binding).btnSubmit.setLayoutParams(this.layoutParams);
                return Unit.INSTANCE;
            default:
                // The second sheet type follows the same rule. Both branches reapply the params so
                // the layout picks up the new margin.
                this.layoutParams.topMargin = ((PendingPointDescriptionBottomSheetFragment) this.fragment).getPeekHeight() - this.offset;
                ((FragmentBottomSheetPendingPointDescriptionBinding) this.binding).btnSubmit.setLayoutParams(this.layoutParams);
                return Unit.INSTANCE;
        }
    }
}
