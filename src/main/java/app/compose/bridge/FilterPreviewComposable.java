/*
 * Runs one of three argument-free preview composables, chosen by the kind given at construction,
 * each time it is invoked with a Composer. Only the composer and the stored flags are passed, so
 * one class serves all three previews.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterCheckboxKt;
import com.zalvator.app.compose.order.OrderDetailSkeletonKt;
import com.zalvator.designsystem.compose.accordian.BlueprintAccordionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Adapts preview-only composables (PreviewFilterCheckbox, PreviewAccordionExtendedS,
 * PreviewOrderDetailSkeleton) for composable { } lambdas.
 */
public final class FilterPreviewComposable implements Function2<Composer, Integer, Unit> {
    // kind 0 = PreviewFilterCheckbox; kind 1 = PreviewAccordionExtendedS; any other kind = PreviewOrderDetailSkeleton
    public final int kind;
    public final int changedFlags;

    /**
     * The flags come first and kind second, the reverse of the field order. Every kind other than
     * 0 and 1, including negative values, falls to the third preview.
     */
    public FilterPreviewComposable(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (kind) {
            case 0:
                // Each branch sets bit 0 of changedFlags before updateChangedFlags, e.g. 0 becomes
                // 1.
                FilterCheckboxKt.PreviewFilterCheckbox(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            case 1:
                BlueprintAccordionKt.PreviewAccordionExtendedS(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            default:
                OrderDetailSkeletonKt.PreviewOrderDetailSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
