/*
 * Moves a seller's quotation, an optional id plus its sale orders, through an Android Parcel.
 * writeToParcel and the Parcel constructor must keep the same field order: id, order count, then
 * each order.
 */
package com.zalvator.data.data.remote.checkout.update

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SellerQuotationRequest(
    val id: String? = null,
    val saleOrders: List<SaleOrderRequest> = listOf()
) : Parcelable {

  /**
   * Reads the count first, then builds exactly that many orders, so a count of zero gives an empty
   * list.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString(),
      List(parcel.readInt()) { parcelableCreator<SaleOrderRequest>().createFromParcel(parcel) }
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    // Size followed by each item, without per-item null markers
    parcel.writeInt(saleOrders.size)
    for (saleOrder in saleOrders) {
      saleOrder.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<SellerQuotationRequest> {
    override fun createFromParcel(parcel: Parcel): SellerQuotationRequest {
      return SellerQuotationRequest(parcel)
    }

    override fun newArray(size: Int): Array<SellerQuotationRequest?> {
      return arrayOfNulls(size)
    }
  }

}
