/*
 * Passes every tapped "other" menu item to the same activity handler as the personal menu.
 */
package com.zalvator.app.ui.main

import com.zalvator.model.model.menu.MenuItem

class OtherMenuClickHandler(private val activity: MainActivity) : (MenuItem) -> Unit {
    override fun invoke(menu: MenuItem) {
        activity.handleMyNavMenuClick(menu)
    }
}
