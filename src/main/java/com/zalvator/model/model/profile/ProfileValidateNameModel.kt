/*
 * Holds the single non-null result of a profile name validation.
 */
package com.zalvator.model.model.profile

data class ProfileValidateNameModel(
    val isValid:Boolean
)
