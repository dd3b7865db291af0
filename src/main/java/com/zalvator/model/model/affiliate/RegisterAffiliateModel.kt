/*
 * Converts an affiliate registration response into a model of first name, last name and website,
 * each field passed through toDefaultValue.
 */
package com.zalvator.model.model.affiliate

import com.zalvator.data.data.remote.affiliate.RegisterAffiliateResponse
import com.zalvator.extension.toDefaultValue

/**
 * Not Parcelable, unlike ConsentDocumentModel.
 */
data class RegisterAffiliateModel(
        val firstName: String,
        val lastName: String,
        val website: String
)

fun RegisterAffiliateResponse.mapToDomain(): RegisterAffiliateModel {
    return RegisterAffiliateModel(
            firstName = firstName.toDefaultValue(),
            lastName = lastName.toDefaultValue(),
            website = website.toDefaultValue(),
    )
}
