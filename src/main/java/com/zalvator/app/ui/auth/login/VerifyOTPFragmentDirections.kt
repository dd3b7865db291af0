/*
 * Supplies the argument-free navigation action from the code-entry screen to registration, built
 * from its resource id.
 */
package com.zalvator.app.ui.auth.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvator.app.R

class VerifyOTPFragmentDirections private constructor() {
  companion object {
    public fun actionOtpToRegister(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otp_to_register)
  }
}
