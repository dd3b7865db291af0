/*
 * Holds one shipping choice for a product and turns its raw fields into values a screen can show:
 * lead dates reformatted to a day, short month and year pattern, a formatted final cost, and
 * visibility flags that depend on optionType. The display getters are recomputed on each read from
 * the constructor values, while isShowSectionPickup is fixed once at construction. writeToParcel
 * writes the fields in constructor order and CREATOR reads them back in that same order, so the
 * two must change together.
 */
package com.zalvator.order.model.gateway.product.shipping

import android.os.Parcel
import android.os.Parcelable
import dateformat.DateFormatter
import priceformat.formatCurrency

/**
 * Every constructor property defaults to null or false, so an instance can be built from partial
 * data; only these properties take part in the generated equals, hashCode and copy.
 */
data class DeliveryOption(
    val carrierName: String? = null,
    val carrierType: String? = null,
    val condition: List<String>? = null,
    val description: String? = null,
    var displayName: String? = null,
    val isFreeInstallation: Boolean = false,
    val minLeadDate: String? = null,
    val maxLeadDate: String? = null,
    val optionType: String? = null,
    val seller: Seller? = null,
    val finalShippingCost: Double? = null,
    val shippingCost: Double? = null,
    val shippingProvider: String? = null,
    val isWorthiness: Boolean = false,
    val deliveryDate: String? = null

) : Parcelable {

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and the parcel; an
     * instance rebuilt from a parcel always starts unselected.
     */
    var selected = false
    /**
     * Computed once while the object is built and not written to the parcel, so it is rebuilt on
     * read. One of the two time flags is true for any optionType, so the value is true exactly
     * when leadDateDisplay is non-empty.
     */
    val isShowSectionPickup = leadDateDisplay.isNotEmpty() && (isShowPickupTime || isShowEstimatedShippingTime)

    /**
     * Known optionType values; among them only WAREHOUSE_PICKUP and SELLER_DELIVERY change any
     * result in this class.
     */
    companion object Type {
        const val STANDARD_DELIVERY = "standardDelivery"
        const val EXPRESS_DELIVERY = "expressDelivery"
        const val ECONOMY_DELIVERY = "economyDelivery"
        const val PREMIUM_DELIVERY = "premiumDelivery"
        const val CUSTOM_EXPRESS_DELIVERY = "customExpressDelivery"
        const val SELLER_DELIVERY = "sellerDelivery"
        const val WAREHOUSE_PICKUP = "warehousePickup"

        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryOption> {
            override fun createFromParcel(parcel: Parcel): DeliveryOption {
                // Reads in the exact order writeToParcel writes. Booleans arrive as ints, where
                // non-zero means true. The seller and the two costs are read only when the
                // presence flag before them is non-zero.
                return DeliveryOption(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Seller.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DeliveryOption?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Empty string when maxLeadDate is null; otherwise the raw value is parsed and reformatted
     * with the dd MMM yyyy pattern.
     */
    private val maxLeadDateDisplay: String
        get() {
            val maxLeadDateDisplay = maxLeadDate?.let {
                DateFormatter.format(DateFormatter.parse(it), "dd MMM yyyy")
            }
            return maxLeadDateDisplay ?: ""
        }
    /**
     * Same conversion as maxLeadDateDisplay, applied to minLeadDate.
     */
    private val minLeadDateDisplay: String
        get() {
            val minLeadDateDisplay = minLeadDate?.let {
                DateFormatter.format(DateFormatter.parse(it), "dd MMM yyyy")
            }
            return minLeadDateDisplay ?: ""
        }
    /**
     * Empty string when no final cost was supplied, so callers never receive null.
     */
    val finalShippingCostFormatted: String
        get() {
            return finalShippingCost?.formatCurrency() ?: ""
        }
    /**
     * Warehouse pickup shows the earliest date, from minLeadDate. Every other option type,
     * including a null one, shows the latest, from maxLeadDate.
     */
    val leadDateDisplay: String
        get() {
            return if (optionType == WAREHOUSE_PICKUP) {
                minLeadDateDisplay
            } else {
                maxLeadDateDisplay
            }
        }
    /**
     * This flag is always the opposite of isShowPickupTime; a null optionType counts as not
     * warehouse pickup, so it shows the estimated shipping time.
     */
    val isShowEstimatedShippingTime: Boolean
        get() {
            return optionType != WAREHOUSE_PICKUP
        }
    val isShowPickupTime: Boolean
        get() {
            return optionType == WAREHOUSE_PICKUP
        }
    /**
     * Hidden for seller delivery and warehouse pickup; any other value, null included, shows the
     * provider.
     */
    val isShowShippingProvider: Boolean
        get() {
            return optionType != SELLER_DELIVERY && optionType != WAREHOUSE_PICKUP
        }
    val isShowWarehousePickupAddress: Boolean
        get() {
            return optionType == WAREHOUSE_PICKUP
        }

    /**
     * This write order is the layout that CREATOR reads back. Reordering or adding a field on one
     * side only shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carrierName)
        parcel.writeString(carrierType)
        parcel.writeStringList(condition)
        parcel.writeString(description)
        parcel.writeString(displayName)
        parcel.writeInt(if (isFreeInstallation) 1 else 0)
        parcel.writeString(minLeadDate)
        parcel.writeString(maxLeadDate)
        parcel.writeString(optionType)
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        if (seller == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline rather than with writeParcelable, so no class name precedes it, and
            // the reader calls Seller.CREATOR directly.
            seller.writeToParcel(parcel, flags)
        }
        if (finalShippingCost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(finalShippingCost)
        }
        if (shippingCost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(shippingCost)
        }
        parcel.writeString(shippingProvider)
        parcel.writeInt(if (isWorthiness) 1 else 0)
        parcel.writeString(deliveryDate)
    }

    override fun describeContents(): Int {
        return 0
    }
}
