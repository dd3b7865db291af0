/*
 * Carries one shipment's details, timeline and tracking events as a Parcelable value that can be
 * passed between Android components, and derives whether a warehouse pick-up applies.
 */
package com.zalvator.model.model.order.shipment

import android.os.Parcelable
import com.zalvator.model.model.order.ShipmentState
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so an instance can be built from partial data.
 */
@Parcelize
data class ShipmentTimeLineModel(
  val shipmentId: String? = null,
  val orderNo: String? = null,
  val latestStatus: String? = null,
  val shippingMethod: String? = null,
  val zalvatorCustomerSupportPhoneNo: String? = null,
  val expectedMinDeliveryDate: String? = null,
  val expectedMaxDeliveryDate: String? = null,
  val actualDeliveryDate: String? = null,
  val isReadyToShipDelayed: Boolean? = null,
  val isMadeToProduct: Boolean? = null,
  val productionLeadTime: Int? = null,
  val shipmentStatusLabel: String? = null,
  val shipmentDescription: String? = null,
  val pickUpInstruction: String? = null,
  val warehouse: WarehouseModel? = null,
  val seller: SellerModel? = null,
  val carrierInfo: CarrierModel? = null,
  val shippingAddress: String? = null,
  val timeline: List<TimelineModel>? = null,
  val tracking: List<TrackingModel>? = null,
  val announcement: AnnouncementModel? = null
) : Parcelable {

  /**
   * Because && binds tighter than ||, a non-empty carrier name alone gives true whatever the
   * status; otherwise the status must match READYTOSHIP and the pick-up instruction must be
   * non-empty, so READYTOSHIP with an empty instruction and no carrier gives false.
   */
  fun isReadyToWarehousePickUp() =
    this.latestStatus == ShipmentState.READYTOSHIP.state && !this.pickUpInstruction.isNullOrEmpty() || !this.carrierInfo?.name.isNullOrEmpty();
}
