/*
 * One named line with an amount, a cost and a unit type, all nullable with null defaults.
 */
package com.zalvator.model.model.chat.quotationdetail

data class DetailsModel (
    val name: String? = null,
    val amount: Double? = null,
    val cost: Double? = null,
    val unitType: String? = null,
)
{
    override fun toString(): String {
        return "DetailsModel(name=$name, amount=$amount, cost=$cost, unitType=$unitType)"
    }
}
