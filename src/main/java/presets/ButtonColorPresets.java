/*
 * Holds the design system's button colour sets as shared constants. Each `ButtonColor` is built
 * from foreground, background and stroke values that come from `StateButtonColorsKt` getters. The
 * getters run once, when the class is initialised, and every user then shares those same
 * instances.
 */
package presets;

import com.zalvator.designsystem.compose.button.model.ButtonColor;
import com.zalvator.designsystem.compose.button.model.StateButtonColorsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Ten presets are defined. Only `secondaryButton` and `defaultButton` supply a stroke, so code
 * that reads the third value must handle `null` for the other eight.
 */
public final class ButtonColorPresets {
    @NotNull
    public static final ButtonColor primaryButton = new ButtonColor(StateButtonColorsKt.getForegroundButtonPrimary(), StateButtonColorsKt.getBackgroundButtonPrimary(), null);
    @NotNull
    public static final ButtonColor secondaryButton = new ButtonColor(StateButtonColorsKt.getForegroundButtonSecondary(), StateButtonColorsKt.getBackgroundButtonSecondary(), StateButtonColorsKt.getStrokeButtonSecondary());
    @NotNull
    public static final ButtonColor defaultButton = new ButtonColor(StateButtonColorsKt.getForegroundButtonDefault(), StateButtonColorsKt.getBackgroundButtonDefault(), StateButtonColorsKt.getStrokeButtonDefault());
    @NotNull
    public static final ButtonColor ghostPrimaryButton = new ButtonColor(StateButtonColorsKt.getForegroundButtonGhostPrimary(), StateButtonColorsKt.getBackgroundButtonGhostPrimary(), null);
    @NotNull
    public static final ButtonColor ghostNeutralBlackButton = new ButtonColor(StateButtonColorsKt.getForegroundButtonGhostNeutralBlack(), StateButtonColorsKt.getBackgroundButtonGhostNeutralBlack(), null);
    @NotNull
    public static final ButtonColor ghostNeutralWhiteButton = new ButtonColor(StateButtonColorsKt.getForegroundButtonGhostNeutralWhite(), StateButtonColorsKt.getBackgroundButtonGhostNeutralWhite(), null);
    @NotNull
    public static final ButtonColor ghostDangerButton = new ButtonColor(StateButtonColorsKt.getForegroundButtonGhostDanger(), StateButtonColorsKt.getBackgroundButtonGhostDanger(), null);
    @NotNull
    public static final ButtonColor dangerButton = new ButtonColor(StateButtonColorsKt.getForegroundButtonDanger(), StateButtonColorsKt.getBackgroundButtonDanger(), null);
    @NotNull
    public static final ButtonColor overlayButton = new ButtonColor(StateButtonColorsKt.getForegroundButtonOverlay(), StateButtonColorsKt.getBackgroundButtonOverlay(), null);
    @NotNull
    public static final ButtonColor successButton = new ButtonColor(StateButtonColorsKt.getForegroundButtonSuccess(), StateButtonColorsKt.getBackgroundButtonSuccess(), null);
}
