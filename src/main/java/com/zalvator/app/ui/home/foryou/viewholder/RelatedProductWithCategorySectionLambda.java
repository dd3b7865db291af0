/*
 * Compose body for the view holder showing related products with a category. It renders
 * RelatedProductWithCategorySection from a title model and a StateFlow, both captured at
 * construction. It also passes two handlers fetched through the holder's getters on every run:
 * getOnTitleClicked() for the title and getOnItemSelected() for items. When the composer can skip,
 * the section is left unchanged.
 */
package com.zalvator.app.ui.home.foryou.viewholder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.zalvator.app.ui.home.foryou.viewmodel.RelatedProductWithCategoryUiState;
import com.zalvator.model.model.detail.ViewTitleModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class RelatedProductWithCategorySectionLambda implements Function2 {
    /**
     * Constant for this instance; a different title needs a new lambda even if the flow stays the
     * same.
     */
    public final ViewTitleModel titleModel;
    public final StateFlow<RelatedProductWithCategoryUiState> uiState;
    public final RelatedProductWithCategorySectionViewHolder viewHolder;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // The section runs unless changedFlags & 3 is 2 on a skipping composer; for example, flags
        // 3 gives 3 and always runs.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1254990775, changedFlags, -1, "com.zalvator.app.ui.home.foryou.viewholder.RelatedProductWithCategorySectionViewHolder.bind.<anonymous>.<anonymous> (RelatedProductWithCategorySectionViewHolder.kt:27)");
            }
            // Handler order is title first, then item; swapping them would wire each click to the
            // other action.
            RelatedProductWithCategorySectionKt.RelatedProductWithCategorySection(this.titleModel, this.uiState, this.viewHolder.getOnTitleClicked(), this.viewHolder.getOnItemSelected(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The wildcard flow is narrowed by an unchecked cast, so no element is checked when it is
     * stored.
     */
    public RelatedProductWithCategorySectionLambda(ViewTitleModel titleModel, StateFlow<? extends RelatedProductWithCategoryUiState> uiState, RelatedProductWithCategorySectionViewHolder viewHolder) {
        this.titleModel = titleModel;
        this.uiState = (StateFlow<RelatedProductWithCategoryUiState>) uiState;
        this.viewHolder = viewHolder;
    }
}
