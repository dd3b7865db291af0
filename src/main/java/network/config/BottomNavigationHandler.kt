package network.config

import android.app.Activity
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.exoplayer2.PlaybackInfo
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.material.navigation.NavigationBarView
import com.zalvator.app.R
import com.zalvator.app.ui.cart.MyCartV2Fragment
import com.zalvator.app.ui.chat.ChatLandingFragment
import com.zalvator.app.ui.home.HomeFragment
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue

// Each callback reads the owner as the type it needs; type selects the player event.
class BottomNavigationHandler(
    val owner: Any,
    val type: Int,
) : ListenerSet.Event<Any>, NavigationBarView.OnItemSelectedListener, ActivityResultCallback<ActivityResult> {

  /**
   * Type 0 reports a released player; any other value reads the owner as playback info.
   */
  override fun invoke(listener: Any) {
    when (type) {
      0 -> (listener as AnalyticsListener).onPlayerReleased(owner as AnalyticsListener.EventTime)
      else -> {
        val playerListener = listener as Player.Listener
        val playbackInfo = owner as PlaybackInfo
        // The loading flag is sent through both the older and the newer callback so listeners that
        // override either one get it.
        playerListener.onLoadingChanged(playbackInfo.isLoading)
        playerListener.onIsLoadingChanged(playbackInfo.isLoading)
      }
    }
  }

  override fun onActivityResult(result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
      (owner as ProductDetailFragment).viewModel.input.affiliateRegisterSuccess()
    }
  }

  /**
   * The owner is read as the main activity here.
   */
  override fun onNavigationItemSelected(item: MenuItem): Boolean {
    with(owner as MainActivity) {
      when (item.itemId) {

        R.id.homeFragment -> {
          // Choosing the tab that is already shown returns false and does nothing else; the same
          // rule holds for every tab below.
          if (selectedFragment is HomeFragment) return false
          switchFragment(item.itemId)
          // Impressions are reset after the switch, so the home view counts them again.
          homeViewModel.value.input.resetImpression()
        }

        R.id.myCartFragment -> {

          if (selectedFragment is MyCartV2Fragment) return false
          // The entry point is chosen before the switch because the switch replaces the selected
          // fragment. A deep link wins and is consumed, so it counts only once.
          val value = when {

            isFromDeepLink -> {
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
          // Set before reloading so the reload is tagged with this entry point; null when the cart
          // was reached from another tab.
          myCartViewModel.input.setEntryPointState(value)
          switchFragment(item.itemId)
          myCartViewModel.input.reloadMyCart()
          myCartViewModel.input.updateCartsCount()
        }

        R.id.profileFragment -> {
          if (selectedFragment is ProfileFragment) return false
          switchFragment(item.itemId)
          // The profile is fetched without the cache each time the tab is opened.
          mainPageViewModel.input.fetchProfileWithoutCache()
        }

        R.id.chatFragment -> {
          if (selectedFragment is ChatLandingFragment) return false
          switchFragment(item.itemId)
        }
      }
    }
    // Item ids outside these four also return true and are shown as selected with no switch.
    return true
  }
}
