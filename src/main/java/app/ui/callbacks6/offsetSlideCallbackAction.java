/*
 * Keeps the image picker sheet's submit button in place as the sheet slides, recomputing its top
 * margin from the fragment's peek and expanded heights on each call and reapplying the same layout
 * params object.
 */
package app.ui.callbacks6;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvator.app.databinding.FragmentBottomSheetImagePickerBinding;
import com.zalvator.app.ui.media.image.ImagePickerBottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class offsetSlideCallbackAction implements Function1 {
    public final ImagePickerBottomSheetDialogFragment fragment;
    public final int peekOffset;
    public final ConstraintLayout.LayoutParams layoutParams;
    public final FragmentBottomSheetImagePickerBinding binding;

    public offsetSlideCallbackAction(ImagePickerBottomSheetDialogFragment fragment,
                              int peekOffset,
                              ConstraintLayout.LayoutParams layoutParams,
                              FragmentBottomSheetImagePickerBinding binding) {
        this.fragment = fragment;
        this.peekOffset = peekOffset;
        this.layoutParams = layoutParams;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object offset) {
        // The argument must be a boxed Float, or the cast throws.
        float slideOffset = (Float) offset;
        // Margin = offset × (expanded − peek) + (peek − peekOffset); with peek 400, expanded 1000,
        // peekOffset 100 and offset 0.5 this gives 300 + 300 = 600.
        int margin = (int)(slideOffset * (float)(this.fragment.getExpandedHeight() - this.fragment.getPeekHeight()) + (float)(this.fragment.getPeekHeight() - this.peekOffset));
        // At zero or negative offset the margin stays at the peek position instead of following
        // the sheet down.
        if (slideOffset > 0.0F) {
            this.layoutParams.topMargin = margin;
        } else {
            this.layoutParams.topMargin = this.fragment.getPeekHeight() - this.peekOffset;
        }

        this.binding.btnSubmit.setLayoutParams(this.layoutParams);
        return Unit.INSTANCE;
    }
}
