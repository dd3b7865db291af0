/*
 * Discards the title, sort and event model and returns Unit; it has the function type that
 * BestSellersCarouselHandler implements.
 */
package lorvara

import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.filter.FilterProductSort

// Compose callback adapter.
class NoOpTitleSortHandler : (String, FilterProductSort, AnalyticsEventModel?) -> Unit {
    override fun invoke(title: String, sort: FilterProductSort, eventModel: AnalyticsEventModel?) = Unit
}
