/*
 * Resets the footer layout's top margin to the fragment's peek height minus a fixed offset, then
 * re-applies the params to the footer view. This is the same collapsed position the slide listener
 * uses for a zero or negative slide.
 */
package bottomsheet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvator.app.databinding.FragmentBottomSheetComposeWithFooterBinding;
import com.zalvator.app.ui.common.bottomsheet.ComposeWithStickyFooterBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StickyFooterTopMarginAction implements Function0 {
    public final ConstraintLayout.LayoutParams layoutParams;
    public final ComposeWithStickyFooterBottomSheetFragment fragment;
    public final int topOffset;
    public final FragmentBottomSheetComposeWithFooterBinding binding;

    public StickyFooterTopMarginAction(int topOffset, ConstraintLayout.LayoutParams layoutParams, FragmentBottomSheetComposeWithFooterBinding binding, ComposeWithStickyFooterBottomSheetFragment fragment) {
        this.layoutParams = layoutParams;
        this.fragment = fragment;
        this.topOffset = topOffset;
        this.binding = binding;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ConstraintLayout.LayoutParams layoutParams = this.layoutParams;
        // Peek height is read at invoke time, not captured at construction. For example, peek 600
        // and offset 100 give a margin of 500.
        layoutParams.topMargin = this.fragment.getPeekHeight() - this.topOffset;
        this.binding.layoutFooterCompose.setLayoutParams(layoutParams);
        return Unit.INSTANCE;
    }
}
