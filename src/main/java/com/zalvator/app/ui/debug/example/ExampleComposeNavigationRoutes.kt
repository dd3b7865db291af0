/*
 * Defines the example's route patterns and the helpers that fill them in; each pattern marks its
 * arguments with the companion keys, and each createRoute builds a concrete path for that pattern.
 */
package com.zalvator.app.ui.debug.example

import android.net.Uri
import com.google.gson.Gson
import com.zalvator.app.ui.debug.example.setting.args.SettingArgs

sealed class ExampleComposeNavigationRoutes(val route: String) {

  companion object {
    const val ARG_FIRSTNAME = "ARG_FIRSTNAME"
    const val ARG_LASTNAME = "ARG_LASTNAME"
    const val ARGS = "ARGS"
  }

  data object MainScreen : ExampleComposeNavigationRoutes("main")

  data object ProfileScreen : ExampleComposeNavigationRoutes("profile/firstname/{$ARG_FIRSTNAME}?lastname={$ARG_LASTNAME}") {
    /**
     * For example, createRoute("x") gives "profile/firstname/x", and createRoute("x", "y") adds
     * "?lastname=y".
     */
    fun createRoute(firstname: String, lastname: String? = null) = "profile/firstname/$firstname" + if (lastname != null) "?lastname=$lastname" else ""
  }

  data object SettingScreen : ExampleComposeNavigationRoutes("settings?args={$ARGS}") {
    fun createRoute(args: SettingArgs): String {
      // The args are serialized to JSON and URI-encoded so the whole object travels as one query
      // value.
      val toJson: String = Uri.encode(Gson().toJson(args))
      return "settings?args=$toJson"
    }
  }
}
