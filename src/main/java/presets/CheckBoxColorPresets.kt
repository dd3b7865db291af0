package presets

import com.zalvator.designsystem.compose.checkbox.model.CheckBoxColor
import com.zalvator.designsystem.compose.theme.Colors

/**
 * Single checkbox colour set read from the theme colours once.
 */
object CheckBoxColorPresets {
    // Arguments are positional, so their order must follow CheckBoxColor's constructor; the
    // white background and mid primary, disabled low background appear twice for separate
    // states.
    val defaultColors = CheckBoxColor(Colors.semanticGrayNeutralBgWhite, Colors.semanticPrimaryBgMid, Colors.semanticGrayNeutralBgWhite, Colors.semanticGrayNeutralBgDarkgray, Colors.semanticDisabledBgLow, Colors.semanticDisabledFgOnGray, Colors.semanticPrimaryBgMid, Colors.semanticDisabledBgLow, Colors.semanticGrayNeutralBorderMidgray, Colors.foundationBlue300, Colors.semanticGrayNeutralFgHigh, Colors.semanticGrayNeutralFgLowOnWhite)
}
