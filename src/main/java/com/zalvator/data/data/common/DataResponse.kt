/*
 * The base wrapper that holds one nullable payload of type T.
 */
package com.zalvator.data.data.common

abstract class DataResponse<T>(
    val data: T? = null
)
