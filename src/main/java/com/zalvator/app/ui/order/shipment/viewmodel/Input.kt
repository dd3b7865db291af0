/*
 * Actions a shipment timeline view triggers: three analytics events and loading the timeline.
 */
package com.zalvator.app.ui.order.shipment.viewmodel

interface Input {
    abstract fun eventShipmentTimeLineViewed(tabPosition: Int)
    abstract fun eventTrackingNumberCopied()
    abstract fun eventOrderTrackAndTraceVisited()
    abstract fun fetchShipmentTimeLine()
}
