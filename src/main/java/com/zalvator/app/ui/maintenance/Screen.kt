/*
 * Navigation destinations for the advice tips flow. Each object pairs a route pattern containing
 * placeholders with a createRoute builder that fills them.
 */
package com.zalvator.app.ui.maintenance

import android.net.Uri
import com.google.gson.Gson
import com.zalvator.data.data.remote.maintenance.reminder.GetNextServiceDateParams
import com.zalvator.data.data.remote.maintenance.tips.AfterSalesServicesType

sealed class Screen(val route: String) {
    data object Instructions :
        Screen("advice-tips/{${AdviceTipsArgs.MAINTENANCE_ID}}/instructions?source={${AdviceTipsArgs.SOURCE}}&type={${AdviceTipsArgs.TYPE}}") {
        /**
         * source is always left empty. With maintenanceId "42", the result is
         * "advice-tips/42/instructions?source=&type=" followed by type's toString().
         */
        fun createRoute(maintenanceId: String, type: AfterSalesServicesType): String {
            return "advice-tips/${maintenanceId}/instructions?source=&type=$type"
        }
    }

    data object ReminderSetting : Screen("personalized-advice/reminder-setting/{${AdviceTipsArgs.PARAMETERS}}") {
        fun createRoute(parameters: GetNextServiceDateParams): String {
            // The parameters are serialized to JSON and then URI-encoded, so characters such as
            // "{" and "/" cannot break the single path segment. The receiver must decode the
            // segment and parse it back with Gson.
            val params = Gson().toJson(parameters)
            val encodedParams = Uri.encode(params)
            return "personalized-advice/reminder-setting/${encodedParams}"
        }
    }

    data object AdviceTips :
        Screen("advice-tips/order/{orderId}/shipments/{shipmentId}/products/{productId}") {
        /**
         * The ids are inserted raw, without the encoding ReminderSetting applies.
         */
        fun createRoute(orderId: String, shipmentId: String, productId: String): String {
            return "advice-tips/order/${orderId}/shipments/${shipmentId}/products/${productId}"
        }
    }
}
