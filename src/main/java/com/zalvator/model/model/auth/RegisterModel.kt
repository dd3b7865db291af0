/*
 * Holds a registration result with the BaseModel status and error fields, plus a verification
 * token and a user id.
 */
package com.zalvator.model.model.auth

import com.zalvator.model.model.common.BaseModel

/**
 * Every field is nullable and defaults to null, so a partial response still builds a model.
 */
data class RegisterModel(
    override val count: Int? = null,
    override val status: String? = null,
    override val error: String? = null,
    override val errorCode: String? = null,
    override val errorAction: String? = null,
    override val detail: String? = null,
    override val errorMessages: List<String>? = null,
    val verificationToken: String? = null,
    val userId: String? = null
) : BaseModel {
    /**
     * The companion is named ErrorCode, so these constants are reachable both as
     * RegisterModel.USER_EXISTS_WITH_EMAIL and as RegisterModel.ErrorCode.USER_EXISTS_WITH_EMAIL.
     */
    companion object ErrorCode {
        const val OTHER_PORTAL_USER_EXISTS_WITH_PHONE = "OTHER_PORTAL_USER_EXISTS_WITH_PHONE"
        const val OTHER_PORTAL_USER_EXISTS_WITH_EMAIL = "OTHER_PORTAL_USER_EXISTS_WITH_EMAIL"
        const val OTHER_PORTAL_USER_EXISTS_WITH_PHONE_EMAIL =
            "OTHER_PORTAL_USER_EXISTS_WITH_PHONE_EMAIL"
        const val OTHER_PORTAL_USER_EXISTS_WITH_USERNAME = "OTHER_PORTAL_USER_EXISTS_WITH_USERNAME"
        const val USER_EXISTS_WITH_EMAIL = "USER_EXISTS_WITH_EMAIL"
    }
}
