/*
 * Converts a fetched quotation detail response into the domain model by serializing it to JSON
 * with Gson and parsing it back.
 */
@file:JvmName("QuotationDetailModelKt")

package com.zalvator.model.model.chat.quotationdetail

import com.google.gson.Gson
import com.zalvator.data.data.remote.chat.FetchQuotationDetailResponse

/**
 * Only JSON keys matching model property names are filled; others stay null.
 */
fun FetchQuotationDetailResponse.mapToDomain(): QuotationDetailModel =
    Gson().fromJson(Gson().toJson(this), QuotationDetailModel::class.java)
