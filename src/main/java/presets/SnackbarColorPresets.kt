/*
 * Pairs a foreground and a background colour from the design-system Colors for each snackbar kind:
 * success, error, warning and info. Only warning uses a foreground other than white.
 */
package presets

import com.zalvator.designsystem.compose.snackbar.model.SnackbarColor
import com.zalvator.designsystem.compose.theme.Colors

object SnackbarColorPresets {
    val successSnackbar = SnackbarColor(Colors.semanticGrayNeutralFgWhite, Colors.semanticSuccessBgHigh)
    val errorSnackbar = SnackbarColor(Colors.semanticGrayNeutralFgWhite, Colors.semanticErrorBgMid)
    val warningSnackbar = SnackbarColor(Colors.semanticGrayNeutralFgMidOnGray, Colors.semanticWarningBgHigh)
    val infoSnackbar = SnackbarColor(Colors.semanticGrayNeutralFgWhite, Colors.semanticSecondaryBgHigh)
}
