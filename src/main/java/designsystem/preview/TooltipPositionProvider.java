/*
 * Computes where to place a tooltip in integer coordinates from the anchor's position and size and
 * the tooltip's measured size. All three are read from MutableState on each invoke, so every call
 * sees the latest layout. The TooltipAlignment ordinal picks the side: 0 above, 1 below, 2 right,
 * 3 left. On that side's axis the tooltip touches the anchor edge. On the cross axis,
 * ArrowAlignment either centers the tooltip on the anchor's midpoint or shifts it so a point
 * arrowOffset in from its start or end edge lines up with that midpoint.
 */
package designsystem.preview;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.IntSize;

import com.zalvator.designsystem.compose.tooltip.model.ArrowAlignment;
import com.zalvator.designsystem.compose.tooltip.model.TooltipAlignment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class TooltipPositionProvider implements Function0 {
    public final ArrowAlignment arrowAlignment;
    public final TooltipAlignment tooltipAlignment;
    /**
     * Distance from the tooltip's start or end edge to the arrow, in the same units as the
     * offsets; it is used only for Start and End arrow alignment.
     */
    public final int arrowOffset;
    public final MutableState anchorPosition;
    public final MutableState anchorSize;
    public final MutableState tooltipSize;

    public TooltipPositionProvider(ArrowAlignment arrowAlignment, TooltipAlignment tooltipAlignment, int arrowOffset, MutableState anchorPosition, MutableState anchorSize, MutableState tooltipSize) {
        this.arrowAlignment = arrowAlignment;
        this.tooltipAlignment = tooltipAlignment;
        this.arrowOffset = arrowOffset;
        this.anchorPosition = anchorPosition;
        this.anchorSize = anchorSize;
        this.tooltipSize = tooltipSize;
    }

    @Override
    public final Object invoke() {
        // Each state is unboxed to its packed long, from which the static x, y, width and height
        // accessors read their halves.
        long anchorOffset = ((IntOffset) this.anchorPosition.getValue()).unbox_impl();
        long anchor = ((IntSize) this.anchorSize.getValue()).unbox_impl();
        long tooltip = ((IntSize) this.tooltipSize.getValue()).unbox_impl();
        // Dispatch uses the ordinal, so the case numbers depend on TooltipAlignment's declaration
        // order; reordering its constants changes which side each case handles.
        int side = this.tooltipAlignment.ordinal();
        ArrowAlignment arrowAlignment = this.arrowAlignment;
        int arrowOffset = this.arrowOffset;
        long offset;
        switch (side) {
            case 3: {
                // Tooltip to the left of the anchor, vertically aligned by the arrow
                int x = IntOffset.getX_impl(anchorOffset) - IntSize.getWidth_impl(tooltip);
                int anchorY = IntOffset.getY_impl(anchorOffset);
                // For example, an anchor at y 100 with height 40 gives centerY 120.
                int centerY = IntSize.getHeight_impl(anchor) / 2 + anchorY;
                int y;
                switch (arrowAlignment) {
                    case Center:
                        // Centered: a tooltip 30 high starts at 120 - 15 = 105.
                        y = centerY - IntSize.getHeight_impl(tooltip) / 2;
                        break;
                    case Start:
                        // Start: the arrow sits arrowOffset below the tooltip's top, so with
                        // offset 8 the top is 112.
                        y = centerY - arrowOffset;
                        break;
                    case End:
                        // End: the arrow sits arrowOffset above the bottom, so a 30-high tooltip
                        // with offset 8 starts at 120 - 30 + 8 = 98.
                        y = centerY - IntSize.getHeight_impl(tooltip) + arrowOffset;
                        break;
                    default:
                        // Unreachable for the three ArrowAlignment values handled here; any added
                        // constant would land here and throw.
                        throw new NoWhenBranchMatchedException();
                }
                offset = IntOffsetKt.IntOffset(x, y);
                break;
            }
            case 2: {
                // Tooltip to the right of the anchor
                int anchorX = IntOffset.getX_impl(anchorOffset);
                // The tooltip's left edge touches the anchor's right edge; an anchor at x 50 with
                // width 60 gives x 110.
                int x = IntSize.getWidth_impl(anchor) + anchorX;
                int anchorY = IntOffset.getY_impl(anchorOffset);
                // The vertical placement follows exactly the same three rules as the left-side
                // case.
                int centerY = IntSize.getHeight_impl(anchor) / 2 + anchorY;
                int y;
                switch (arrowAlignment) {
                    case Center:
                        y = centerY - IntSize.getHeight_impl(tooltip) / 2;
                        break;
                    case Start:
                        y = centerY - arrowOffset;
                        break;
                    case End:
                        y = centerY - IntSize.getHeight_impl(tooltip) + arrowOffset;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                offset = IntOffsetKt.IntOffset(x, y);
                break;
            }
            // Above: the tooltip's bottom touches the anchor's top, so anchor y 200 with tooltip
            // height 30 gives y 170.
            case 0: {
                // Tooltip above the anchor
                int y = IntOffset.getY_impl(anchorOffset) - IntSize.getHeight_impl(tooltip);
                int anchorX = IntOffset.getX_impl(anchorOffset);
                // For example, an anchor at x 50 with width 60 gives centerX 80.
                int centerX = IntSize.getWidth_impl(anchor) / 2 + anchorX;
                int x;
                switch (arrowAlignment) {
                    case Center:
                        // A tooltip 100 wide therefore starts at 80 - 50 = 30.
                        x = centerX - IntSize.getWidth_impl(tooltip) / 2;
                        break;
                    case Start:
                        // Start with arrowOffset 12 puts the left edge at 68, so the arrow lands
                        // on 80.
                        x = centerX - arrowOffset;
                        break;
                    case End:
                        // End gives 80 - 100 + 12 = -8; results can be negative, and no clamping
                        // to bounds is done here.
                        x = centerX - IntSize.getWidth_impl(tooltip) + arrowOffset;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                offset = IntOffsetKt.IntOffset(x, y);
                break;
            }
            case 1: {
                // Tooltip below the anchor
                int anchorY = IntOffset.getY_impl(anchorOffset);
                // Below: the tooltip's top touches the anchor's bottom, so anchor y 200 with
                // height 40 gives y 240.
                int y = IntSize.getHeight_impl(anchor) + anchorY;
                int anchorX = IntOffset.getX_impl(anchorOffset);
                // The horizontal placement follows the same three rules as the above case.
                int centerX = IntSize.getWidth_impl(anchor) / 2 + anchorX;
                int x;
                switch (arrowAlignment) {
                    case Center:
                        x = centerX - IntSize.getWidth_impl(tooltip) / 2;
                        break;
                    case Start:
                        x = centerX - arrowOffset;
                        break;
                    case End:
                        x = centerX - IntSize.getWidth_impl(tooltip) + arrowOffset;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                offset = IntOffsetKt.IntOffset(x, y);
                break;
            }
            default:
                // Reached only for an ordinal above 3, that is, a TooltipAlignment constant with
                // no branch here.
                throw new NoWhenBranchMatchedException();
        }
        // The packed x and y are boxed into an IntOffset because invoke returns Object.
        return IntOffset.box_impl(offset);
    }
}
