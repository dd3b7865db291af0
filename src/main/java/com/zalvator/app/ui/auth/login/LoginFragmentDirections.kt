/*
 * Supplies the argument-free navigation action that leads from the login screen to the code-entry
 * screen.
 */
package com.zalvator.app.ui.auth.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvator.app.R

class LoginFragmentDirections private constructor() {
  companion object {
    public fun actionLoginToOtp(): NavDirections = ActionOnlyNavDirections(R.id.action_login_to_otp)
  }
}
