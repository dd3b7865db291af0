/*
 * Carries delivery-date booking state: a URL, whether the date is booked, and the preferred
 * arrival date. Every field is nullable.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryDateBookingModel(val url: String? = null,
                                    val isBooked: Boolean? = null,
                                    val preferredArrivalDate: String? = null
) : Parcelable
