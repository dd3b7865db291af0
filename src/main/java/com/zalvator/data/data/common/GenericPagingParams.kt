/*
 * Holds optional limit and page numbers, both null unless given.
 */
package com.zalvator.data.data.common

data class GenericPagingParams(val limit: Int? = null, val page: Int? = null)
