/*
 * Called with a Context by HomeTabConfigurator, it inflates the top-nav tab layout into a tab,
 * then fills text, inactive icon and the new-item badge from the navigation item at its position.
 */
package app.ui.callbacks

import android.content.Context
import android.view.View
import androidx.cardview.widget.CardView
import com.google.android.material.tabs.TabLayout
import com.zalvator.app.R
import com.zalvator.app.ui.home.HomeFragment
import com.zalvator.style.util.extension.getDrawableResource

class HomeTabViewInitializer(
    private val tab: TabLayout.Tab,
    private val fragment: HomeFragment,
    private val position: Int
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        // The custom view is set even when no navigation item exists at this position, leaving it
        // unfilled.
        tab.setCustomView(R.layout.item_home_top_nav_tab)
        val nav = fragment.navigationTabs.getOrNull(position)
        nav?.let { item ->
            tab.text = context.getString(item.title)
            tab.icon = context.getDrawableResource(item.iconInactive)
            // The badge shows only when isShowNewBadge is set; ?. skips a layout that lacks the
            // badge view.
            tab.view.findViewById<CardView?>(R.id.layout_badge_new)?.visibility =
                if (item.isShowNewBadge) View.VISIBLE else View.GONE
        }
    }
}
