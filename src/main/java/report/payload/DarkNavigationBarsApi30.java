package report.payload;

import android.view.WindowInsetsController;

public final class DarkNavigationBarsApi30 {

    public static void setDarkNavigationBars(WindowInsetsController windowInsetsController) {
        // Clearing the light navigation bar flag under its mask gives the bars the dark appearance.
        windowInsetsController.setSystemBarsAppearance(
            0,
            WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        );
    }
}
