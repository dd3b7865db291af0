/*
 * Holds a member's point figures and derives display strings and a point-sufficiency check against
 * a fixed threshold of 10.
 */
package com.zalvator.model.model.checkout

import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue

data class ZalvaTorPointModel(
    val availablePoint: Double? = null,
    val pointValue: Double? = null,
    val isZalvaTorClubMember: Boolean,
    val pointBalance: Double? = null,
    val registrationStatus: String? = null,
) {
    val availablePointDisplayFormatted: String
        get() = availablePoint?.toCurrencyFormat().toDefaultValue()

    val pointValueDisplayFormatted: String
        get() = pointValue?.toCurrencyFormat().toDefaultValue()

    /**
     * Exact complement of isSufficientPoint, with null points read as their default: 9.5 is
     * insufficient, while 10 is sufficient.
     */
    val isInsufficientPoint: Boolean
        get() = 10.0 > availablePoint.toDefaultValue()

    val isSufficientPoint: Boolean
        get() = availablePoint.toDefaultValue() >= 10.0
}
