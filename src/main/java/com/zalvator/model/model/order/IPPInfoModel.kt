/*
 * Parcelable class with no properties, so its generated parcel code writes and reads no field
 * data.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class IPPInfoModel : Parcelable
