/*
 * Resets the action button container's top margin to the fragment's peek height minus the offset
 * given at construction. This is the same value the slide listener uses when the fraction is zero
 * or below.
 */
package app.loyalty.wrapup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvator.app.databinding.FragmentBottomSheetContainerBinding;
import com.zalvator.app.ui.loyalty.NNClubWrapUpContentBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PeekMarginUpdater implements Function0 {

    public final FragmentBottomSheetContainerBinding binding;
    public final ConstraintLayout.LayoutParams layoutParams;


    public final NNClubWrapUpContentBottomSheetFragment fragment;
    public final int peekOffset;

    @Override
    public Object invoke() {
        this.layoutParams.topMargin = this.fragment.getPeekHeight() - this.peekOffset;
        // Writing topMargin changes only the params object. Passing it back through
        // setLayoutParams makes the view lay out again with the new margin.
        this.binding.clBtnAction.setLayoutParams(this.layoutParams);
        return Unit.INSTANCE;
    }

    public PeekMarginUpdater(int offset, ConstraintLayout.LayoutParams layoutParams, FragmentBottomSheetContainerBinding binding, NNClubWrapUpContentBottomSheetFragment fragment) {

        this.layoutParams = layoutParams;
        this.fragment = fragment;
        this.peekOffset = offset;
        this.binding = binding;
    }

}
