/*
 * Compose body placed inside the after-sales services view holder. On each run that is not
 * skipped, it renders AfterSalesServicesSection with the captured item list and the holder's
 * onItemClick handler. The list is fixed at construction, while the handler is read from the
 * holder at call time.
 */
package com.zalvator.app.ui.home.foryou.viewholder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.zalvator.app.ui.maintenance.AfterSalesServicesSectionKt;
import com.zalvator.model.model.maintenance.tips.AfterSalesServiceModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AfterSalesServicesSectionLambda implements Function2 {
    /**
     * Fixed for this instance; showing a different list needs a new lambda.
     */
    public final List<AfterSalesServiceModel> items;
    public final AfterSalesServicesSectionViewHolder viewHolder;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Runs the section unless the low two bits of changedFlags are 2 and the composer is
        // skipping. For example, flags 1 gives 1 & 3 = 1, so the section is rendered.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-10605398, changedFlags, -1, "com.zalvator.app.ui.home.foryou.viewholder.AfterSalesServicesSectionViewHolder.bind.<anonymous>.<anonymous> (AfterSalesServicesSectionViewHolder.kt:25)");
            }
            // onItemClick is read from the holder field on each run, so reassigning it affects the
            // next run of this body.
            AfterSalesServicesSectionKt.AfterSalesServicesSection(this.items, this.viewHolder.onItemClick, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public AfterSalesServicesSectionLambda(List<AfterSalesServiceModel> items, AfterSalesServicesSectionViewHolder viewHolder) {
        this.items = items;
        this.viewHolder = viewHolder;
    }
}
