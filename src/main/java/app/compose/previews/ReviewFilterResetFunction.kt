/*
 * The image flag is copied directly. Each rate in filters is paired, by a linear scan, with the
 * first saved rate of equal rating, so the work grows with the product of both list sizes.
 */
package app.compose.previews

import androidx.compose.runtime.MutableState
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.review.ProductReviewsFiltersUiModel
import kotlin.Function1

// On true, copies the image and rating selections of savedFilters into filters; always sets the state to false.
class ReviewFilterResetFunction(
    val filters: ProductReviewsFiltersUiModel,
    val savedFilters: ProductReviewsFiltersUiModel,
    val loadingState: MutableState<Boolean>,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // A null or non-Boolean argument throws at this cast, before loadingState is cleared.
        if (value as Boolean) {
            filters.image.selected = savedFilters.image.selected

            val rates = filters.rates
            for (filterRate in rates) {
                val savedFiltersRates = savedFilters.rates
                val iterator = savedFiltersRates.iterator()

                var rateBySavedFilters: ProductReviewsFiltersUiModel.Rate? = null
                while (iterator.hasNext()) {
                    val savedFilterRate = iterator.next()

                    // With saved ratings 5, 4, 4 and a filter rating of 4, the first 4 is used; a
                    // rating absent from the saved list gets toDefaultValue of null.
                    if (savedFilterRate.rating != filterRate.rating) {
                        continue
                    }
                    rateBySavedFilters = savedFilterRate
                    break
                }
                filterRate.selected = rateBySavedFilters?.selected.toDefaultValue()
            }
        }
        loadingState.value = false
        return Unit
    }
}
