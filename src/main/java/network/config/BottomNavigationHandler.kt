/*
 * Routes two unrelated callbacks through one `owner` reference, cast to whatever type each
 * callback needs, so one instance serves only the role its owner fits. An activity result, on
 * success, tells a product detail view model that affiliate registration succeeded. A
 * bottom-navigation selection, on a main activity, switches the shown fragment and then starts
 * that tab's view-model work. Selecting the tab that is already shown returns early, so nothing is
 * reloaded.
 */
package network.config

import android.app.Activity
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.navigation.NavigationBarView
import com.zalvator.app.R
import com.zalvator.app.ui.cart.MyCartV2Fragment
import com.zalvator.app.ui.chat.ChatLandingFragment
import com.zalvator.app.ui.home.HomeFragment
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue

// Each callback reads the owner as the type it needs. The player-event kinds (ExoPlayer's internal
// ListenerSet.Event over its package-private PlaybackInfo; nothing here builds them) were dropped.
class BottomNavigationHandler(
    val owner: Any,
    val type: Int,
) : NavigationBarView.OnItemSelectedListener, ActivityResultCallback<ActivityResult> {

  /**
   * Any result code other than RESULT_OK is ignored; a non-ProductDetailFragment owner makes the
   * cast throw ClassCastException.
   */
  override fun onActivityResult(result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
      (owner as ProductDetailFragment).productDetailViewModel.input.affiliateRegisterSuccess()
    }
  }

  override fun onNavigationItemSelected(item: MenuItem): Boolean {
    // `with` puts the activity's members (selectedFragment, switchFragment, the view models,
    // isFromDeepLink) in scope unqualified.
    with(owner as MainActivity) {
      when (item.itemId) {

        R.id.homeFragment -> {
          // Returning false skips the switch and the impression reset; for NavigationBarView,
          // false also means the item is not shown as selected.
          if (selectedFragment is HomeFragment) return false
          switchFragment(item.itemId)
          homeViewModel.input.resetImpression()
        }

        R.id.myCartFragment -> {

          if (selectedFragment is MyCartV2Fragment) return false
          // The deep-link flag is checked before the current fragment. Example: with
          // isFromDeepLink true while Home is shown, the deep-link value wins over Home's tab
          // entry point.
          val entryPoint = when {

            isFromDeepLink -> {
              // Cleared here so the deep-link entry point is reported once; the next cart tap
              // falls back to the fragment-based cases.
              isFromDeepLink = false
              AnalyticsPropertiesValue.PageEntryPointData.MyCartPage.DEEPLINK_OPEN_MY_CART
            }
            selectedFragment is HomeFragment -> {
              (selectedFragment as HomeFragment).currentTabPageEntryPoint
            }
            selectedFragment is ProfileFragment -> {
              AnalyticsPropertiesValue.PageEntryPointData.ProfilePage.MENU_CART_ICON_CLICK
            }
            else -> null
          }
          // The entry point is stored before the switch and both reloads, so those calls run with
          // it already set; from the chat tab it is null.
          myCartViewModel.input.setEntryPointState(entryPoint)
          switchFragment(item.itemId)
          myCartViewModel.input.reloadMyCart()
          myCartViewModel.input.updateCartsCount()
        }

        R.id.profileFragment -> {
          if (selectedFragment is ProfileFragment) return false
          switchFragment(item.itemId)
          mainPageViewModel.input.fetchProfileWithoutCache()
        }

        R.id.chatFragment -> {
          if (selectedFragment is ChatLandingFragment) return false
          switchFragment(item.itemId)
        }
      }
    }
    // Unknown item ids fall through the `when` and still return true, without switching anything.
    return true
  }
}
