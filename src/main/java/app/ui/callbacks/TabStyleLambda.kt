/*
 * Builds a Context-receiver lambda that restyles a home tab as inactive: caption text appearance,
 * mid-grey text colour and the inactive icon from the fragment's matching navigationTabs entry.
 * Colours and drawables resolve against the receiver Context.
 */
package app.ui.callbacks

import android.content.Context
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.zalvator.app.ui.home.HomeFragment
import com.zalvator.app.util.extensions.textAppearance
import com.zalvator.di.R
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.style.util.extension.getDrawableResource

fun tabStyleUpdate(selectedTab: TabLayout.Tab?, fragment: HomeFragment): Context.() -> Unit = {
        selectedTab?.let {
            // Nothing changes when the tab is null or its position is past navigationTabs.
            fragment.navigationTabs.getOrNull(it.position)?.let { tabStyle ->
                val title = it.view.findViewById<TextView>(android.R.id.text1)
                title.textAppearance(R.style.TextAppearance_ZalvaTor_Caption5)
                title.setTextColor(getColorResource(R.color.semantic_gray_neutral_fg_mid_on_white))
                it.setIcon(getDrawableResource(tabStyle.iconInactive))
            }
        }
    }

