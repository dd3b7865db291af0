package com.zalvator.app.ui.main

import com.zalvator.model.model.profile.ProfileModel

/**
 * What the drawer menu's user name header shows.
 */
data class NavigationMenuUserNameViewModel(val name: String?)

fun ProfileModel.toNavigationMenuUserNameViewModel() = NavigationMenuUserNameViewModel(displayNameUI)
