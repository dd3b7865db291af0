package com.zalvator.designsystem.compose.badge.model;

import ThemeSizeModifiers.DimenAdjuster;

import androidx.compose.ui.unit.Dp;

import com.zalvator.designsystem.compose.theme.DimenKt;
import com.zalvator.designsystem.compose.theme.Typography;

import org.jetbrains.annotations.NotNull;

public final class BadgeSizes {
    @NotNull
    public static final InformativeBadgeSize ExtraLarge;
    @NotNull
    public static final InformativeBadgeSize Large;
    @NotNull
    public static final InformativeBadgeSize Medium;
    @NotNull
    public static final InformativeBadgeSize Small;

    static {
        // Small, and the height, width and the fourth size of Large, pass the theme tokens through
        // DimenAdjuster. The other tiers use the raw tokens, so changing the adjuster changes only
        // those values.
        Small = new InformativeBadgeSize(new InformativeBadgeSize.BadgeTextStyle(Typography.INSTANCE.getLabel1(), Typography.INSTANCE.getCaption3()), DimenAdjuster.adjust(DimenKt.getDefaultDimension().getS6_D9Ej5fM()), DimenAdjuster.adjust(DimenKt.getDefaultDimension().getS6_D9Ej5fM()), DimenKt.getDefaultDimension().getS3_D9Ej5fM(), DimenAdjuster.adjust(DimenKt.getDefaultDimension().getS5_D9Ej5fM()), DimenKt.getDefaultDimension().getS2_D9Ej5fM(), null);
        Medium = new InformativeBadgeSize(new InformativeBadgeSize.BadgeTextStyle(Typography.INSTANCE.getLabel2(), Typography.INSTANCE.getCaption4()), DimenKt.getDefaultDimension().getS6_D9Ej5fM(), DimenKt.getDefaultDimension().getS6_D9Ej5fM(), DimenKt.getDefaultDimension().getS3_D9Ej5fM(), DimenKt.getDefaultDimension().getS5_D9Ej5fM(), DimenKt.getDefaultDimension().getS2_D9Ej5fM(), null);
        // Some sizes here are sums of two tokens. For example, the height is the adjusted s5 plus
        // s1. Dp.constructor_impl wraps the raw float sum back into a Dp value.
        Large = new InformativeBadgeSize(new InformativeBadgeSize.BadgeTextStyle(Typography.INSTANCE.getLabel3(), Typography.INSTANCE.getCaption5()), Dp.constructor_impl(DimenAdjuster.adjust(DimenKt.getDefaultDimension().getS5_D9Ej5fM()) + DimenKt.getDefaultDimension().getS1_D9Ej5fM()), Dp.constructor_impl(DimenAdjuster.adjust(DimenKt.getDefaultDimension().getS5_D9Ej5fM()) + DimenKt.getDefaultDimension().getS1_D9Ej5fM()), DimenKt.getDefaultDimension().getS3_D9Ej5fM(), Dp.constructor_impl(DimenKt.getDefaultDimension().getS4_D9Ej5fM() + DimenKt.getDefaultDimension().getS1_D9Ej5fM()), DimenKt.getDefaultDimension().getS2_D9Ej5fM(), null);
        // ExtraLarge uses smaller tokens than Large for every dimension (s5, s5, s2, s4, s1). The
        // tiers are therefore not ordered by size in their dimensions.
        ExtraLarge = new InformativeBadgeSize(new InformativeBadgeSize.BadgeTextStyle(Typography.INSTANCE.getSupport1(), Typography.INSTANCE.getSupport2()), DimenKt.getDefaultDimension().getS5_D9Ej5fM(), DimenKt.getDefaultDimension().getS5_D9Ej5fM(), DimenKt.getDefaultDimension().getS2_D9Ej5fM(), DimenKt.getDefaultDimension().getS4_D9Ej5fM(), DimenKt.getDefaultDimension().getS1_D9Ej5fM(), null);
    }
}
