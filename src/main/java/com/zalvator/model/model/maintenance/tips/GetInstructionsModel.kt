/*
 * Holds the domain shape of an instructions screen: a title with its color, an optional hire-a-pro
 * block with an optional button, and a list of instruction steps, each with an image, colored text
 * and a number.
 */
package com.zalvator.model.model.maintenance.tips

import com.zalvator.data.data.remote.maintenance.tips.AfterSalesServicesType

/**
 * Only type and hireAPro may be null; every other field, items included, is non-null.
 */
data class GetInstructionsModel(
    val type: AfterSalesServicesType?,
    val title: String,
    val titleColor: String,
    val hireAPro: HireAProModel?,
    val items: List<InstructionModel>
) {
    data class HireAProModel(
        val question: String,
        val questionColor: String,
        val title: String,
        val titleColor: String,
        val backgroundColor: String,
        val minPrice: String,
        val minPriceColor: String,
        val button: ButtonModel?,
    )

    data class ButtonModel(
        val text: String,
        val textColor: String,
        val backgroundColor: String,
        val borderColor: String,
        val submitUrl: String,
    )

    data class InstructionModel(
        val imageUrl: String,
        val description: String,
        val descriptionColor: String,
        val no: Int,
    )
}
