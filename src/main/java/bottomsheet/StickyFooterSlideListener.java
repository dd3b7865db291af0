/*
 * Keeps a footer view positioned as a bottom sheet slides. Each invoke turns a slide offset into a
 * top margin for the footer layout, interpolating between the fragment's peek and expanded
 * heights, less a fixed top offset. It then writes the margin into the given layout params and
 * re-applies them to the footer.
 */
package bottomsheet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvator.app.databinding.FragmentBottomSheetComposeWithFooterBinding;
import com.zalvator.app.ui.common.bottomsheet.ComposeWithStickyFooterBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StickyFooterSlideListener implements Function1 {
    public final ComposeWithStickyFooterBottomSheetFragment fragment;
    public final int topOffset;
    public final ConstraintLayout.LayoutParams layoutParams;
    public final FragmentBottomSheetComposeWithFooterBinding binding;

    public StickyFooterSlideListener(int topOffset, ConstraintLayout.LayoutParams layoutParams, FragmentBottomSheetComposeWithFooterBinding binding, ComposeWithStickyFooterBottomSheetFragment fragment) {
        this.fragment = fragment;
        this.topOffset = topOffset;
        this.layoutParams = layoutParams;
        this.binding = binding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object slideOffset) {
        float slide = (Float) slideOffset;
        // Linear interpolation. Example: with expanded 1200, peek 600, topOffset 100 and slide
        // 0.5, (1200-600)*0.5 + (600-100) = 800. Slide 1 gives 1100, the expanded height minus
        // topOffset. The int cast drops the fraction.
        int expandedHeight = (int) (((this.fragment.getExpandedHeight() - this.fragment.getPeekHeight()) * slide) + (this.fragment.getPeekHeight() - this.topOffset));
        ConstraintLayout.LayoutParams layoutParams = this.layoutParams;
        // For a zero or negative slide the interpolated value is not used. The margin is pinned at
        // peek minus topOffset, which is what the formula gives at zero.
        if (slide > 0.0f) {
            layoutParams.topMargin = expandedHeight;
        } else {
            layoutParams.topMargin = this.fragment.getPeekHeight() - this.topOffset;
        }
        // The same params object is mutated in place; setting it again makes the view request
        // layout with the new margin.
        this.binding.layoutFooterCompose.setLayoutParams(layoutParams);
        return Unit.INSTANCE;
    }
}
