/*
 * Forwards each clicked personal menu item to the activity's shared menu handler.
 */
package com.zalvator.app.ui.main

import com.zalvator.model.model.menu.MenuItem

class NavMenuClickHandler(private val activity: MainActivity) : (MenuItem) -> Unit {
    override fun invoke(menu: MenuItem) {
        activity.handleMyNavMenuClick(menu)
    }
}
