/*
 * Fills the login phone field from a phone number hint result, and gives each order tab a custom
 * view with a title and an item count badge. The hint callback reads the number through the
 * Identity sign-in client and swallows any exception, leaving the field unchanged. A
 * TabLayoutMediator calls the tab strategy once per position, and the strategy looks up its model
 * by that position.
 */
package app.ui.callbacks4

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalvator.app.R
import com.zalvator.app.ui.auth.login.LoginFragment
import com.zalvator.model.model.order.OrderTabModel

class LoginPhoneHintCallback(private val loginFragment: LoginFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) = try {
        val phoneHint =
            Identity.getSignInClient(loginFragment.requireContext()).getPhoneNumberFromIntent(result.data)
        loginFragment.binding.etPhone.setText(phoneHint)

    } catch (e: Exception) {
        // do nothing
    }
}

/**
 * Callback for tab layout configuration
 */
class MyOrderTabConfigurationStrategy(private val tabs: ArrayList<OrderTabModel>) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // position must be a valid index into tabs; otherwise this throws.
        val tabModel = tabs[position]
        val title = tabModel.title
        val count = tabModel.itemCount

        // The custom view has to be set before the findViewById lookups below, which read from it.
        tab.setCustomView(R.layout.view_my_order_tab)
        val tabTitle = tab.customView?.findViewById<AppCompatTextView>(R.id.tab_text)
        tabTitle?.text = title

        val bgBadge = tab.customView?.findViewById<FrameLayout>(R.id.bg_badge)
        val tabBadge = tab.customView?.findViewById<TextView>(R.id.tab_badge)

        // The badge background and text show only for a positive count: 0 hides both, and 3 shows
        // "3". The text is set even while the badge is hidden.
        bgBadge?.visibility = View.VISIBLE.takeIf { count > 0 } ?: View.GONE

        tabBadge?.apply {
            visibility = View.VISIBLE.takeIf { count > 0 } ?: View.GONE
            text = count.toString()
        }
    }

}
