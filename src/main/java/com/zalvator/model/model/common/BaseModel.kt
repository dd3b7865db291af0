/*
 * Shared contract of nullable status, error and count fields that implementing models expose.
 */
package com.zalvator.model.model.common

interface BaseModel {
    val status: String?
    val errorMessages: List<String>?
    val error: String?
    val errorCode: String?
    val detail: String?
    val errorAction: String?
    val count: Int?
}
