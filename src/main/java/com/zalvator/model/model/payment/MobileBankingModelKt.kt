/*
 * Maps banking responses into MobileBankingModel, then fills bankName for the display language.
 */
package com.zalvator.model.model.payment

import com.zalvator.data.data.remote.payment.BankingResponse

/**
 * Only exactly "th" picks the Thai name, and any other value picks English.
 */
fun MobileBankingModel.mapToDisplayLocalize(language:String):MobileBankingModel{
    return this.copy(
        bankName = if(language == "th") this.bankNameTh else this.bankNameEn
    )
}

/**
 * bankName starts null until mapToDisplayLocalize sets it.
 */
fun BankingResponse.mapToDomain(): MobileBankingModel {
    return MobileBankingModel(
        paymentDetail = this.paymentDetail,
        appName = this.appName,
        bankNameEn = this.bankNameEn,
        bankNameTh = this.bankNameTh,
        bankName = null,
        appIconPath = this.appIconPath
    )

}
