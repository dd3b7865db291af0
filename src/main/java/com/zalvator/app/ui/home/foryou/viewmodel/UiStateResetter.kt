/*
 * Sets the view model's section states to Loading and publishes the default section order, but
 * only when showLoading is true; otherwise reset does nothing.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.app.ui.home.model.ForYouSection
import kotlinx.coroutines.flow.update

/**
 * Puts every section back into loading and restores the default section order.
 */
internal class UiStateResetter(
    private val impl: ForYouViewModelV2Impl,
    private val showLoading: Boolean
) {
    fun reset() {
        // With showLoading false every state keeps its current value, so existing content stays
        // visible.
        if (!showLoading) return
        impl.recentlyProductViewedUiState.update { RecentlyProductViewedUiState.Loading }
        impl.recentlyCategoryViewedUiState.update { RecentlyCategoryViewedUiState.Loading }
        impl.relatedProductWithCategoryUiState.update { RelatedProductWithCategoryUiState.Loading }
        impl.recommendedShopUiState.update { RecommendedShopUiState.Loading }
        impl.recommendedProductUiState.update { RecommendedProductUiState.Loading }
        // This Loading lasts only briefly: the same call overwrites forYouSectionUiState with
        // Success below, so StateFlow observers may see only the later value.
        impl.forYouSectionUiState.update { ForYouSectionUiState.Loading }

        impl.forYouAnnouncementUiState.update { ForYouAnnouncementUiState.Loading }
        impl.suggestedByLifestyleUiState.update { SuggestedByLifestyleUiState.Loading }
        impl.forYouSectionUiState.update {
            // The default list holds twelve sections: the announcement banner comes first, and the
            // two GPT banner slots sit fourth and seventh.
            ForYouSectionUiState.Success(
                listOf(
                    ForYouSection.ANNOUNCEMENT_BANNER,
                    ForYouSection.BANNER,
                    ForYouSection.CAROUSEL_RECENTLY_PRODUCT,
                    ForYouSection.ZALVATOR_GPT_BANNER_POSITION_ONE,
                    ForYouSection.CAROUSEL_RECENTLY_CATEGORY,
                    ForYouSection.CAROUSEL_RELATED_PRODUCT_SUGGESTED_CATEGORY,
                    ForYouSection.ZALVATOR_GPT_BANNER_POSITION_TWO,
                    ForYouSection.CAROUSEL_RECOMMENDED_SHOP,
                    ForYouSection.AFTER_SALES_SERVICES,
                    ForYouSection.CAROUSEL_SUGGESTED_BY_LIFESTYLE,
                    ForYouSection.CAROUSEL_LIFESTYLE_LISTING,
                    ForYouSection.GRID_RECOMMEND_FOR_YOU
                )
            )
        }
    }
}
