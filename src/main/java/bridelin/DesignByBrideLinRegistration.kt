/*
 * Calling the object with a builder adds one destination to a navigation graph: the design-by-GPT
 * screen, under its route.
 */
package bridelin

import androidx.navigation.NavGraphBuilder
import com.zalvator.app.ui.nocnocgpt.DesignByGPTScreen
import com.zalvator.app.ui.nocnocgpt.ZalvaTorGPTRoutes
import com.zalvator.app.util.registerScreen

class DesignByBrideLinRegistration : Function1<NavGraphBuilder, Unit> {
  override operator fun invoke(builder: NavGraphBuilder) {
    builder.registerScreen(ZalvaTorGPTRoutes.DesignByGPT.route) {
      DesignByGPTScreen()
    }
  }
}
