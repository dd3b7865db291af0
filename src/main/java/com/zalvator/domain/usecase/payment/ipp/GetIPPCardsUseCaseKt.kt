@file:JvmName("GetIPPCardsUseCaseKt")

package com.zalvator.domain.usecase.payment.ipp

import com.zalvator.data.data.remote.checkout.ipp.IPPDescriptionResponse
import com.zalvator.data.data.remote.checkout.ipp.IPPItemResponse
import com.zalvator.model.model.checkout.ipp.IPPDescriptionModel

/**
 * Copies fields one to one, only renaming zalvatorSub to nnSub and sellerSub to seSub; an empty
 * ippLists gives an empty list.
 */
fun IPPDescriptionModel.mapToResponse() =
    IPPDescriptionResponse(
        bankCode = bankCode,
        bankName = bankName,
        ippLists = ippLists.map {
            IPPItemResponse(
                id = it.id,
                term = it.term,
                rate = it.rate,
                zalvatorSub = it.zalvatorSub,
                sellerSub = it.sellerSub,
                title = it.title,
                minAmount = it.minAmount
            )
        }
    )
