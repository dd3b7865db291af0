package presets;

import com.zalvator.designsystem.compose.snackbar.model.SnackbarColor;
import com.zalvator.designsystem.compose.theme.Colors;

import org.jetbrains.annotations.NotNull;

/**
 * Snackbar colour sets, each pairing text colour with background colour.
 */
public final class SnackbarColorPresets {
    @NotNull
    public static final SnackbarColor errorSnackbar;
    @NotNull
    public static final SnackbarColor infoSnackbar;
    @NotNull
    public static final SnackbarColor successSnackbar;
    @NotNull
    public static final SnackbarColor warningSnackbar;

    static {
        Colors colors = Colors.INSTANCE;
        successSnackbar = new SnackbarColor(colors.getSemanticGrayNeutralFgWhite_0d7_KjU(), colors.getSemanticSuccessBgHigh_0d7_KjU(), null);
        errorSnackbar = new SnackbarColor(colors.getSemanticGrayNeutralFgWhite_0d7_KjU(), colors.getSemanticErrorBgMid_0d7_KjU(), null);
        // Warning uses a gray text colour instead of white, unlike the other three.
        warningSnackbar = new SnackbarColor(colors.getSemanticGrayNeutralFgMidOnGray_0d7_KjU(), colors.getSemanticWarningBgHigh_0d7_KjU(), null);
        infoSnackbar = new SnackbarColor(colors.getSemanticGrayNeutralFgWhite_0d7_KjU(), colors.getSemanticSecondaryBgHigh_0d7_KjU(), null);
    }
}
