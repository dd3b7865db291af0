/*
 * Maps the remote response onto the domain model.
 */
@file:JvmName("BankIppModelKt")

package com.zalvator.model.model.payment.ipp

import com.google.gson.Gson
import com.zalvator.data.data.remote.payment.ipp.GetPaymentBankIppResponse

fun GetPaymentBankIppResponse.mapToDomain(): BankIppModel {
    // Copies the data by a Gson JSON round trip, so fields are matched by their serialized names.
    return Gson().fromJson(Gson().toJson(this@mapToDomain), BankIppModel::class.java)
}
