package report.payload;

import android.view.WindowInsetsController;

public final class DarkNavigationBarsApi30 {

    public static void setDarkNavigationBars(WindowInsetsController windowInsetsController) {
        // A zero mask changes no appearance flag, so this call has no visible effect.
        windowInsetsController.setSystemBarsAppearance(
            0,
            0
        );
    }
}
