/*
 * Builds the maintenance navigation graph by registering three destinations on a NavGraphBuilder:
 * Advice Tips, Instructions and Reminder Setting. Each destination's content receives the same
 * NavHostController, which is how screens navigate between one another. Advice Tips takes its
 * inputs from this object's constructor. Instructions and Reminder Setting read theirs from route
 * arguments.
 */
package app.compose.runtime

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navDeepLink
import com.zalvator.app.compose.util.navContent
import com.zalvator.app.compose.util.navStringNullable
import com.zalvator.app.ui.maintenance.AdviceTipsActivity
import com.zalvator.app.ui.maintenance.AdviceTipsInstructionsContent
import com.zalvator.app.ui.maintenance.AdviceTipsReminderContent
import com.zalvator.app.ui.maintenance.AdviceTipsRouteContent
import com.zalvator.app.ui.maintenance.Screen
import com.zalvator.app.util.registerScreen
import com.zalvator.data.data.remote.maintenance.reminder.GetNextServiceDateParams
import unnamed.navParcelable
import unnamed.navString

internal class MaintenanceNavGraph(
    private val navController: NavHostController,
    private val activity: AdviceTipsActivity,
    private val serviceId: String,
    private val source: String,
    private val type: String,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // Advice Tips
        builder.registerScreen(
            route = Screen.AdviceTips.route,
            content = { AdviceTipsRouteContent(serviceId, source, type, navController)(this, it) },
        )
        // Instructions
        builder.registerScreen(
            route = Screen.Instructions.route,
            arguments = listOf(
                navString("SERVICE_ID"),
                navStringNullable("SOURCE"),
                navStringNullable("TYPE"),
            ),
            deepLinks = listOf(
                navDeepLink { uriPattern = activity.deepLinkInstructionsScreenUriPattern },
            ),
            content = navContent(composableLambdaInstance(544080581, true, AdviceTipsInstructionsContent(navController))),
        )
        // Reminder
        builder.registerScreen(
            route = Screen.ReminderSetting.route,
            arguments = listOf(navParcelable("PARAMETERS", GetNextServiceDateParams::class.java)),
            content = navContent(composableLambdaInstance(459271110, true, AdviceTipsReminderContent(navController))),
        )
    }
}
