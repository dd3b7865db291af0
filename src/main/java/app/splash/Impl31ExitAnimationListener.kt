/*
 * Adapts the platform splash-screen exit callback to the library's listener. On exit it reapplies
 * system bar settings from the theme of impl.a to that object's window. It then sets
 * decor-fits-system-windows from impl.j. Only after that does it hand the listener a
 * SplashScreenViewProvider wrapping the platform view.
 */
package app.splash

import android.util.TypedValue
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import android.window.SplashScreenView
import android.window.SplashScreen as WindowSplashScreen
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.core.splashscreen.ThemeUtils

class Impl31ExitAnimationListener(
  private val impl: SplashScreen.Impl31,
  private val exitAnimationListener: SplashScreen.OnExitAnimationListener
) : WindowSplashScreen.OnExitAnimationListener {

  override fun onSplashScreenExit(view: SplashScreenView) {
    // RestoreSystemBarAppearance
    val value = TypedValue()
    val appContext = impl.a
    val theme = appContext.theme
    val window = appContext.window
    // Each setting changes only when the theme resolves the attribute, so attributes the theme
    // lacks leave the window as it is.
    if (theme.resolveAttribute(android.R.attr.statusBarColor, value, true)) {
      window.statusBarColor = value.data
    }
    if (theme.resolveAttribute(android.R.attr.navigationBarColor, value, true)) {
      window.navigationBarColor = value.data
    }
    if (
      theme.resolveAttribute(android.R.attr.windowDrawsSystemBarBackgrounds, value, true)) {
      // Boolean attributes resolve to nonzero data for true and zero for false.
      if (value.data != 0) {
        window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      } else {
        window.clearFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      }
    }
    if (theme.resolveAttribute(android.R.attr.enforceNavigationBarContrast, value, true)) {
      window.isNavigationBarContrastEnforced = value.data != 0
    }
    if (
      theme.resolveAttribute(android.R.attr.enforceStatusBarContrast, value, true)) {
      window.isStatusBarContrastEnforced = value.data != 0
    }
    val root = window.decorView as ViewGroup
    // Receives the same TypedValue as scratch space after the attribute lookups above.
    ThemeUtils.Api31.applyThemesSystemBarAppearance(theme, root, value)
    root.setOnHierarchyChangeListener(null)
    // EndRestoreSystemBarAppearance
    window.setDecorFitsSystemWindows(impl.j)
    // The listener runs last, so it sees the window with the theme's bars already restored.
    exitAnimationListener.onSplashScreenExit(
      SplashScreenViewProvider(view, appContext)
    )
  }
}
