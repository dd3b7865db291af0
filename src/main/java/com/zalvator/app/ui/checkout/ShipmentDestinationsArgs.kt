/*
 * Holds the argument key under which a shipment option is passed.
 */
package com.zalvator.app.ui.checkout

object ShipmentDestinationsArgs {
    const val SHIPMENT_OPTION_ARGS = "shipmentOption"
}
