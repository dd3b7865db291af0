/*
 * Defines six ready-made status badge styles that share one set of typography, size and padding
 * values and differ only in their colors. The init block builds a local base style whose colors
 * are all null, then derives each status from it with copy. Changing a size in the base therefore
 * changes every badge. Each EmphasisColor pairs a low and a high value. In all six styles the low
 * text color is the same neutral gray and the low background is null. The values are computed
 * once, when the object is first accessed.
 */
package com.zalvator.designsystem.compose.theme

import com.zalvator.designsystem.compose.badge.model.EmphasisColor
import com.zalvator.designsystem.compose.badge.model.StatusBadgeStyle

object StatusBadges {

    /**
     * These are declared without initializers so the init block can assign them after building the
     * base, and each must be assigned exactly once there.
     */
    val error: StatusBadgeStyle
    val pending: StatusBadgeStyle
    val onGoing: StatusBadgeStyle
    val success: StatusBadgeStyle
    val draft: StatusBadgeStyle
    val inActive: StatusBadgeStyle

    /**
     * Order matters here. The error style must be assigned before inActive, which copies it. The
     * compiler rejects reading an unassigned val, and inActive also inherits any non-color field
     * later changed in error.
     */
    init {
        // Shared base for the status styles; each style below only swaps its colors.
        val defaultStyle = StatusBadgeStyle(
            textEmphasisColor = EmphasisColor(low = null, high = null),
            backgroundEmphasisColor = EmphasisColor(low = null, high = null),
            dotEmphasisColor = EmphasisColor(low = null, high = null),
            dotBorderEmphasisColor = null,
            borderEmphasisColor = null,
            textAppearance = Typography.label3,
            cornerRadius = defaultDimension.s6,
            badgeSize = defaultDimension.s6,
            horizontalPadding = defaultDimension.s4,
            iconSize = defaultDimension.s5,
            contentPadding = defaultDimension.s2
        )

        // Both dot levels use the same error foreground, and only the high level gets a
        // background.
        error = defaultStyle.copy(
            textEmphasisColor = EmphasisColor(
                low = Colors.semanticGrayNeutralFgHigh,
                high = Colors.semanticErrorFgHigh
            ),
            backgroundEmphasisColor = EmphasisColor(
                low = null,
                high = Colors.semanticErrorBgLowOnGray
            ),
            dotEmphasisColor = EmphasisColor(
                low = Colors.semanticErrorFgHigh,
                high = Colors.semanticErrorFgHigh
            )
        )

        // Unlike error, the dot has distinct levels: a warning foreground at low and the yellow
        // on-low foreground at high.
        pending = defaultStyle.copy(
            textEmphasisColor = EmphasisColor(
                low = Colors.semanticGrayNeutralFgHigh,
                high = Colors.semanticSupportYellowFgOnLow
            ),
            backgroundEmphasisColor = EmphasisColor(
                low = null,
                high = Colors.semanticSupportYellowBgLow
            ),
            dotEmphasisColor = EmphasisColor(
                low = Colors.semanticWarningFgHigh,
                high = Colors.semanticSupportYellowFgOnLow
            )
        )

        // This follows the same pattern as pending with capri colors. The low dot reads a
        // foundation palette value rather than a semantic one.
        onGoing = defaultStyle.copy(
            textEmphasisColor = EmphasisColor(
                low = Colors.semanticGrayNeutralFgHigh,
                high = Colors.semanticSupportCapriFgOnLow
            ),
            backgroundEmphasisColor = EmphasisColor(
                low = null,
                high = Colors.semanticSupportCapriBgLow
            ),
            dotEmphasisColor = EmphasisColor(
                low = Colors.foundationCapri500,
                high = Colors.semanticSupportCapriFgOnLow
            )
        )

        // Text and dot share one success foreground, while the high background comes from the mint
        // support palette.
        success = defaultStyle.copy(
            textEmphasisColor = EmphasisColor(
                low = Colors.semanticGrayNeutralFgHigh,
                high = Colors.semanticSuccessFgHigh
            ),
            backgroundEmphasisColor = EmphasisColor(
                low = null,
                high = Colors.semanticSupportMintBgLowest
            ),
            dotEmphasisColor = EmphasisColor(
                low = Colors.semanticSuccessFgHigh,
                high = Colors.semanticSuccessFgHigh
            )
        )

        // Only draft sets the two border fields. It outlines its white dot and adds a gray badge
        // border at the high level, while the other styles keep the base's null borders.
        draft = defaultStyle.copy(
            textEmphasisColor = EmphasisColor(
                low = Colors.semanticGrayNeutralFgHigh,
                high = Colors.semanticSupportGrayFgOnLow
            ),
            backgroundEmphasisColor = EmphasisColor(
                low = null,
                high = Colors.semanticGrayNeutralBgWhite
            ),
            dotEmphasisColor = EmphasisColor(
                low = Colors.semanticGrayNeutralBgWhite,
                high = Colors.semanticGrayNeutralBgWhite
            ),
            dotBorderEmphasisColor = EmphasisColor(
                low = Colors.semanticGrayNeutralBorderDarkgray,
                high = Colors.semanticGrayNeutralBorderDarkgray
            ),
            borderEmphasisColor = EmphasisColor(
                low = null,
                high = Colors.semanticSupportGrayBorderOnGray
            )
        )

        // Derived from the error style rather than the shared base.
        inActive = error.copy(
            textEmphasisColor = EmphasisColor(
                low = Colors.semanticGrayNeutralFgHigh,
                high = Colors.semanticGrayNeutralFgLowOnGray
            ),
            backgroundEmphasisColor = EmphasisColor(
                low = null,
                high = Colors.semanticGrayNeutralBgMidgray
            ),
            dotEmphasisColor = EmphasisColor(
                low = Colors.semanticGrayNeutralFgLowOnWhite,
                high = Colors.semanticGrayNeutralFgLowOnWhite
            )
        )
    }
}
