/*
 * Holds ten optional auth configuration strings; each defaults to null, so callers can supply any
 * subset and must handle absent values.
 */
package com.zalvator.order.model.config

data class Auth(

	val resendOtp: String? = null,
	val baseurl: String? = null,
	val validatePhoneAndSendOtp: String? = null,
	val currentUserdata: String? = null,
	val verifyOtp: String? = null,
	val userExist: String? = null,
	val generateOtp: String? = null,
	val verifyOtpAndUpdateLine: String? = null,
	val validateToken: String? = null,
	val changePassword: String? = null
)
