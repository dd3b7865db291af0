package com.zalvator.designsystem.compose.badge.model

import com.zalvator.designsystem.compose.theme.Typography
import com.zalvator.designsystem.compose.theme.defaultDimension
import dimen.DimenAdjuster

object BadgeSizes {
    // Small, and the height, width and the fourth size of Large, pass the theme tokens through
    // DimenAdjuster. The other tiers use the raw tokens, so changing the adjuster changes only
    // those values.
    val Small = InformativeBadgeSize(InformativeBadgeSize.BadgeTextStyle(Typography.label1, Typography.caption3), DimenAdjuster.adjust(defaultDimension.s6), DimenAdjuster.adjust(defaultDimension.s6), defaultDimension.s3, DimenAdjuster.adjust(defaultDimension.s5), defaultDimension.s2)
    val Medium = InformativeBadgeSize(InformativeBadgeSize.BadgeTextStyle(Typography.label2, Typography.caption4), defaultDimension.s6, defaultDimension.s6, defaultDimension.s3, defaultDimension.s5, defaultDimension.s2)
    // Some sizes here are sums of two tokens. For example, the height is the adjusted s5 plus
    // s1.
    val Large = InformativeBadgeSize(InformativeBadgeSize.BadgeTextStyle(Typography.label3, Typography.caption5), DimenAdjuster.adjust(defaultDimension.s5) + defaultDimension.s1, DimenAdjuster.adjust(defaultDimension.s5) + defaultDimension.s1, defaultDimension.s3, defaultDimension.s4 + defaultDimension.s1, defaultDimension.s2)
    // The smallest tier: every dimension (s5, s5, s2, s4, s1) is below Large's.
    val ExtraSmall = InformativeBadgeSize(InformativeBadgeSize.BadgeTextStyle(Typography.support1, Typography.support2), defaultDimension.s5, defaultDimension.s5, defaultDimension.s2, defaultDimension.s4, defaultDimension.s1)
}
