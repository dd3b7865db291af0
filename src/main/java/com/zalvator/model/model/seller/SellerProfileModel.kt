package com.zalvator.model.model.seller

import com.google.gson.Gson
import com.zalvator.data.data.remote.seller.profile.GetSellerProfileResponse

fun GetSellerProfileResponse.mapToDomain(): SellerProfileModel? {
    // Copies fields by matching JSON names. Fields that SellerProfileModel does not declare are
    // dropped.
    return Gson().fromJson(Gson().toJson(this), SellerProfileModel::class.java)
}

const val SELLER_BANNED_ACCOUNT_STATUS = "banned"
