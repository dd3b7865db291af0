package app.ui.chat

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.internal.ViewUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalvator.app.ui.chat.ChatLandingFragment
import com.zalvator.app.util.extensions.textAppearance
import com.zalvator.di.R

// Holds a ChatLandingFragment when used for tabs; as an insets listener it pads the view it is given.
class ChatTabsConfigurator(private val fragment: Any) : TabLayoutMediator.TabConfigurationStrategy, ViewUtils.OnApplyWindowInsetsListener {
    /**
     * Needs fragment to be a ChatLandingFragment; any other type throws ClassCastException.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.customView = AppCompatTextView(tab.view.context).apply {
            gravity = Gravity.CENTER
            // position must be within tabTitles, or the lookup fails.
            text = (fragment as ChatLandingFragment).tabTitles.value.get(position)
            textAppearance(R.style.TextAppearance_ZalvaTor_Caption4)
        }
    }

    /**
     * Pads the view it is given, a SearchView's toolbar, by the horizontal system insets.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat, relativePadding: ViewUtils.RelativePadding): WindowInsetsCompat {
        view.apply {
            // Under RTL the start and end padding swap, so each lines up with the matching left or
            // right system inset.
            val isRtl = ViewUtils.isLayoutRtl(this)
            val startPaddingDimen = if (isRtl) relativePadding.end else relativePadding.start
            val endPaddingDimen = if (isRtl) relativePadding.start else relativePadding.end
            // Only the horizontal sides add system insets; top and bottom keep the relative
            // padding as is.
            setPadding(
                insets.systemWindowInsetLeft + startPaddingDimen,
                relativePadding.top,
                insets.systemWindowInsetRight + endPaddingDimen,
                relativePadding.bottom
            )
        }
        // Insets are returned unconsumed so other listeners still receive them.
        return insets
    }
}
