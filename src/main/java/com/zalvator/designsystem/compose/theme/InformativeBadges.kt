/*
 * Defines ten ready-made informative badge styles, each built from Colors tokens as three
 * EmphasisColor pairs for text, background and border, each pair with a low and a high entry.
 * Every style is a val of a Kotlin object, so all ten are created together the first time
 * InformativeBadges is accessed and are then reused. The styles differ only in which tokens fill
 * their slots, and a null entry means no color is given for that slot.
 */
package com.zalvator.designsystem.compose.theme

import com.zalvator.designsystem.compose.badge.model.EmphasisColor
import com.zalvator.designsystem.compose.badge.model.InformativeBadgeStyle

/**
 * Eight styles, red through pink, follow one pattern: a hue-specific low text, low background, low
 * border and high background, white high text, and a null high border. Gray and alpha break this
 * pattern.
 */
object InformativeBadges {
    /**
     * Each style builds its own EmphasisColor instances, so changing the tokens of one style does
     * not alter another.
     */
    val red = InformativeBadgeStyle(
        textEmphasisColor = EmphasisColor(
            low = Colors.semanticSupportRedFgOnLow,
            high = Colors.semanticGrayNeutralFgWhite,
        ),
        backgroundEmphasisColor = EmphasisColor(
            low = Colors.semanticSupportRedBgLowest,
            high = Colors.semanticSupportRedBgHigh,
        ),
        borderEmphasisColor = EmphasisColor(
            low = Colors.semanticSupportRedBorderOnWhite,
            high = null,
        ),
    )
    /**
     * Same shape as red, with every hue slot taken from the orange token family.
     */
    val orange = InformativeBadgeStyle(
        textEmphasisColor = EmphasisColor(
            low = Colors.semanticSupportOrangeFgOnLow,
            high = Colors.semanticGrayNeutralFgWhite,
        ),
        backgroundEmphasisColor = EmphasisColor(
            low = Colors.semanticSupportOrangeBgLowest,
            high = Colors.semanticSupportOrangeBgHigh,
        ),
        borderEmphasisColor = EmphasisColor(
            low = Colors.semanticSupportOrangeBorderOnWhite,
            high = null,
        ),
    )
    val yellow = InformativeBadgeStyle(
        textEmphasisColor = EmphasisColor(
            low = Colors.semanticSupportYellowFgOnLow,
            high = Colors.semanticGrayNeutralFgWhite,
        ),
        backgroundEmphasisColor = EmphasisColor(
            low = Colors.semanticSupportYellowBgLowest,
            high = Colors.semanticSupportYellowBgHigh,
        ),
        borderEmphasisColor = EmphasisColor(
            low = Colors.semanticSupportYellowBorderOnWhite,
            high = null,
        ),
    )
    /**
     * Named green but filled from the Mint token family, so changes to those Colors entries alter
     * this style.
     */
    val green = InformativeBadgeStyle(
        textEmphasisColor = EmphasisColor(
            low = Colors.semanticSupportMintFgOnLow,
            high = Colors.semanticGrayNeutralFgWhite,
        ),
        backgroundEmphasisColor = EmphasisColor(
            low = Colors.semanticSupportMintBgLowest,
            high = Colors.semanticSupportMintBgHigh,
        ),
        borderEmphasisColor = EmphasisColor(
            low = Colors.semanticSupportMintBorderOnWhite,
            high = null,
        ),
    )
    /**
     * Named cyan but filled from the Capri token family.
     */
    val cyan = InformativeBadgeStyle(
        textEmphasisColor = EmphasisColor(
            low = Colors.semanticSupportCapriFgOnLow,
            high = Colors.semanticGrayNeutralFgWhite,
        ),
        backgroundEmphasisColor = EmphasisColor(
            low = Colors.semanticSupportCapriBgLowest,
            high = Colors.semanticSupportCapriBgHigh,
        ),
        borderEmphasisColor = EmphasisColor(
            low = Colors.semanticSupportCapriBorderOnWhite,
            high = null,
        ),
    )
    val blue = InformativeBadgeStyle(
        textEmphasisColor = EmphasisColor(
            low = Colors.semanticSupportBlueFgOnLow,
            high = Colors.semanticGrayNeutralFgWhite,
        ),
        backgroundEmphasisColor = EmphasisColor(
            low = Colors.semanticSupportBlueBgLowest,
            high = Colors.semanticSupportBlueBgHigh,
        ),
        borderEmphasisColor = EmphasisColor(
            low = Colors.semanticSupportBlueBorderOnWhite,
            high = null,
        ),
    )
    /**
     * Named purple but filled from the Violet token family.
     */
    val purple = InformativeBadgeStyle(
        textEmphasisColor = EmphasisColor(
            low = Colors.semanticSupportVioletFgOnLow,
            high = Colors.semanticGrayNeutralFgWhite,
        ),
        backgroundEmphasisColor = EmphasisColor(
            low = Colors.semanticSupportVioletBgLowest,
            high = Colors.semanticSupportVioletBgHigh,
        ),
        borderEmphasisColor = EmphasisColor(
            low = Colors.semanticSupportVioletBorderOnWhite,
            high = null,
        ),
    )
    val pink = InformativeBadgeStyle(
        textEmphasisColor = EmphasisColor(
            low = Colors.semanticSupportPinkFgOnLow,
            high = Colors.semanticGrayNeutralFgWhite,
        ),
        backgroundEmphasisColor = EmphasisColor(
            low = Colors.semanticSupportPinkBgLowest,
            high = Colors.semanticSupportPinkBgHigh,
        ),
        borderEmphasisColor = EmphasisColor(
            low = Colors.semanticSupportPinkBorderOnWhite,
            high = null,
        ),
    )
    /**
     * Unlike the hue styles, high text uses the neutral FgHigh token instead of white, the low
     * background is the neutral white background, and the high background is the Mid gray token
     * rather than a High one.
     */
    val gray = InformativeBadgeStyle(
        textEmphasisColor = EmphasisColor(
            low = Colors.semanticSupportGrayFgOnLow,
            high = Colors.semanticGrayNeutralFgHigh,
        ),
        backgroundEmphasisColor = EmphasisColor(
            low = Colors.semanticGrayNeutralBgWhite,
            high = Colors.semanticSupportGrayBgMid,
        ),
        borderEmphasisColor = EmphasisColor(
            low = Colors.semanticSupportGrayBorderOnWhite,
            high = null,
        ),
    )
    /**
     * The only style whose whole border is null, not just its high entry. Text is white at both
     * emphases, so only the background, drawn from the AlphaBlack tokens, changes with emphasis.
     */
    val alpha = InformativeBadgeStyle(
        textEmphasisColor = EmphasisColor(
            low = Colors.semanticGrayNeutralFgWhite,
            high = Colors.semanticGrayNeutralFgWhite,
        ),
        backgroundEmphasisColor = EmphasisColor(
            low = Colors.semanticAlphaBlackBgLow,
            high = Colors.semanticAlphaBlackBgHigh,
        ),
        borderEmphasisColor = null,
    )
}
