/*
 * Holds the route names used for shipment navigation destinations.
 */
package com.zalvator.app.ui.checkout

object ShipmentScreens {
    const val SHIPMENT_SCREEN = "shipment"
    const val SHIPMENT_OPTION = "option"
}
