/*
 * The shared contract for response bodies with status, count and error fields, all nullable.
 */
package com.zalvator.data.data.common

interface BaseResponse {
    val error: String?
    val errorCode: String?
    val errorAction: String?
    val detail: String?
    val message: String?
    val status: String?
    val count: Int?
    val errorMessages: List<String>?
}
