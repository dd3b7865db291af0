/*
 * Argument keys that fill the route placeholders in Screen.
 */
package com.zalvator.app.ui.maintenance

internal object AdviceTipsArgs {
    const val MAINTENANCE_ID = "SERVICE_ID"
    const val TYPE = "TYPE"
    const val SOURCE = "SOURCE"
    const val PARAMETERS = "PARAMETERS"
}
