/*
 * Maps the server's name-validation reply to the domain model. It passes true as the argument to
 * toDefaultValue, so the model gets a non-null isValid.
 */
package com.zalvator.model.model.profile

import com.zalvator.data.data.remote.profile.ProfileValidateNameResponse
import com.zalvator.extension.toDefaultValue

fun ProfileValidateNameResponse.toDomain(): ProfileValidateNameModel {
    return ProfileValidateNameModel(isValid = isValid.toDefaultValue(true))
}
