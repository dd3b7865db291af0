/*
 * Defines four ready announcement styles, each pairing an icon with container, border and label
 * colors and keeping every other AnnouncementSpec setting at its default.
 */
package com.zalvator.designsystem.compose.theme

import com.zalvator.designsystem.compose.R

object Announcements {
    /**
     * The low container uses the on-white background and the high one the on-gray background; the
     * label takes the high border color.
     */
    val informative = AnnouncementSpec(
        icon = R.drawable.ic_circle_information_fill,
        containerColor = EmphasisColor(
            low = Colors.semanticSecondaryBgLowOnWhite,
            high = Colors.semanticSecondaryBgLowOnGray
        ),
        borderColor = Colors.semanticSecondaryBorderLow,
        labelColor = Colors.semanticSecondaryBorderHigh,
    )

    /**
     * Unlike the others, the high container comes from the mint support palette rather than the
     * success one.
     */
    val positive = AnnouncementSpec(
        icon = R.drawable.ic_circle_check_fill,
        containerColor = EmphasisColor(
            low = Colors.semanticSuccessBgLow,
            high = Colors.semanticSupportMintBgLow
        ),
        borderColor = Colors.semanticSuccessBorderLow,
        labelColor = Colors.semanticSuccessBorderHigh,
    )


    val negative = AnnouncementSpec(
        icon = R.drawable.ic_hexagon_exclamation_fill,
        containerColor = EmphasisColor(
            low = Colors.semanticErrorBgLowOnWhite,
            high = Colors.semanticErrorBgLowOnGray
        ),
        borderColor = Colors.semanticErrorBorderLow,
        labelColor = Colors.semanticErrorBorderHigh,
    )

    /**
     * Shares the hexagon icon with negative, so only the warning colors tell the two apart.
     */
    val notice = AnnouncementSpec(
        icon = R.drawable.ic_hexagon_exclamation_fill,
        containerColor = EmphasisColor(
            low = Colors.semanticWarningBgLowOnWhite,
            high = Colors.semanticWarningBgLowOnGray
        ),
        borderColor = Colors.semanticWarningBorderLow,
        labelColor = Colors.semanticWarningBorderHigh,
    )
}
