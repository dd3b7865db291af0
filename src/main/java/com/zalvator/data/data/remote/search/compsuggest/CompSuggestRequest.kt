/*
 * Holds a user id and a search term together as one immutable value.
 */
package com.zalvator.data.data.remote.search.compsuggest

data class CompSuggestRequest(
    val userId: String,
    val term: String
)
