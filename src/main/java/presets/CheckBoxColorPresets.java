package presets;

import com.zalvator.designsystem.compose.checkbox.model.CheckBoxColor;
import com.zalvator.designsystem.compose.theme.Colors;

import org.jetbrains.annotations.NotNull;

/**
 * Single checkbox colour set read from the theme colours once at class load.
 */
public final class CheckBoxColorPresets {
    @NotNull
    public static final CheckBoxColor defaultColors;

    static {
        Colors colors = Colors.INSTANCE;
        long fgLowOnWhite = colors.getSemanticGrayNeutralFgLowOnWhite_0d7_KjU();
        long fgHigh = colors.getSemanticGrayNeutralFgHigh_0d7_KjU();
        // Arguments are positional, so their order must follow CheckBoxColor's constructor; the
        // white background and mid primary, disabled low background appear twice for separate
        // states. The final null is the constructor's marker parameter.
        defaultColors = new CheckBoxColor(colors.getSemanticGrayNeutralBgWhite_0d7_KjU(), colors.getSemanticPrimaryBgMid_0d7_KjU(), colors.getSemanticGrayNeutralBgWhite_0d7_KjU(), colors.getSemanticGrayNeutralBgDarkgray_0d7_KjU(), colors.getSemanticDisabledBgLow_0d7_KjU(), colors.getSemanticDisabledFgOnGray_0d7_KjU(), colors.getSemanticPrimaryBgMid_0d7_KjU(), colors.getSemanticDisabledBgLow_0d7_KjU(), colors.getSemanticGrayNeutralBorderMidgray_0d7_KjU(), colors.getFoundationBlue300_0d7_KjU(), fgHigh, fgLowOnWhite, null);
    }
}
