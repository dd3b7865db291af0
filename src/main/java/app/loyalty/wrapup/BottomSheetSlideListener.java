/*
 * Moves the action button container as the sheet slides. It derives the container's top margin
 * from the slide fraction and the fragment's peek and expanded heights, then reapplies the layout
 * params to clBtnAction.
 */
package app.loyalty.wrapup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvator.app.databinding.FragmentBottomSheetContainerBinding;
import com.zalvator.app.ui.loyalty.NNClubWrapUpContentBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BottomSheetSlideListener implements Function1 {

    public final FragmentBottomSheetContainerBinding binding;
    public final ConstraintLayout.LayoutParams layoutParams;

    public final NNClubWrapUpContentBottomSheetFragment fragment;
    public final int offset;


    @Override
    public Object invoke(Object slideOffset) {
        float fraction = ((Float) slideOffset).floatValue();
        int collapsedMargin = fragment.getPeekHeight() - this.offset;
        // The margin runs linearly from peek minus offset at fraction 0 to expanded minus offset
        // at fraction 1. For example, peek 200, expanded 600, offset 50 and fraction 0.5 give 150
        // + 400 × 0.5 = 350, with the int cast dropping any fractional part.
        int margin = (int) (((fragment.getExpandedHeight() - fragment.getPeekHeight()) * fraction) + collapsedMargin);
        // Zero or negative fractions pin the margin at the collapsed value, peek minus offset.
        if (fraction > 0.0f) {
            this.layoutParams.topMargin = margin;
        } else {
            this.layoutParams.topMargin = fragment.getPeekHeight() - this.offset;
        }
        this.binding.clBtnAction.setLayoutParams(this.layoutParams);
        return Unit.INSTANCE;
    }

    public BottomSheetSlideListener(int offset, ConstraintLayout.LayoutParams layoutParams, FragmentBottomSheetContainerBinding binding, NNClubWrapUpContentBottomSheetFragment fragment) {

        this.fragment = fragment;
        this.offset = offset;
        this.layoutParams = layoutParams;
        this.binding = binding;
    }

}
