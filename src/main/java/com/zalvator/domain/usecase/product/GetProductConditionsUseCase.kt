/*
 * Turns a product's condition list into the list shown for that product and emits it once as a
 * flow. execute first drops one condition type, depending on whether the product is custom made.
 * mapConditions then rewrites the remaining entries by type, either copying text into the HTML
 * fields or replacing the return title with a localized string from the held Context. A null
 * condition list stays null through both steps and is emitted as null.
 */
package com.zalvator.domain.usecase.product

import android.content.Context
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.R
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.detail.ConditionModel
import kotlinx.coroutines.flow.flow

class GetProductConditionsUseCase(private val context: Context) : UseCase2<ProductModel, List<ConditionModel>?>() {
    override suspend fun execute(parameters: ProductModel) = flow<List<ConditionModel>?> {
        // Custom-made products lose RETURN entries and all others lose INSTALLATION_PARTNER, so
        // for any one product only one of those two branches in mapConditions can match.
        val conditions = if (parameters.customMade) {
            parameters.conditions?.filter { it.type != "RETURN" }
        } else {
            parameters.conditions?.filter { it.type != "INSTALLATION_PARTNER" }
        }?.let {
            mapConditions(conditions = it)
        }
        emit(conditions)
    }

    private fun mapConditions(conditions: List<ConditionModel>?): List<ConditionModel>? = conditions?.map { condition ->
        when (condition.type) {
            "SHOP_DEE_MEE_KUEN" -> {
                // Moves the title and description into the HTML fields and clears the plain
                // description, exactly as PREFERRED_SELLER does below.
                condition.copy(description = null, titleHtml = condition.title, descriptionHtml = condition.description)
            }

            "PREFERRED_SELLER" -> {
                condition.copy(description = null, titleHtml = condition.title, descriptionHtml = condition.description)
            }

            "madetoorder" -> {
                // The plain description is overwritten with the HTML description, and the plain
                // title is reused as the HTML title.
                condition.copy(
                    descriptionHtml = condition.descriptionHtml,
                    titleHtml = condition.title,
                    description = condition.descriptionHtml,
                )
            }

            "RETURN" -> {
                condition.copy(
                    title = context.getString(R.string.product_detail_conditions_returns),
                )
            }

            "INSTALLATION_PARTNER" -> {
                condition.copy(titleHtml = condition.titleHtml, descriptionHtml = condition.descriptionHtml)
            }

            else -> condition
        }
    }
}
