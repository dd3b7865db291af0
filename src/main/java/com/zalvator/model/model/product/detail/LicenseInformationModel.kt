/*
 * Parcelable product license details; each field defaults to null, so a partial model can be
 * built.
 */
package com.zalvator.model.model.product.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LicenseInformationModel(
    val title: String? = null,
    val data: List<DataListModel>? = null,
    val images: List<String>? = null,
    val website: WebsiteModel? = null
) : Parcelable
