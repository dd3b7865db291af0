/*
 * Fluent builder that assembles a URL string from a base, path segments and query parameters. Each
 * add method mutates the builder and returns it, and build reads the current state without
 * changing it.
 */
package com.zalvator.app.util.extensions

class URLBuilder private constructor(private val baseUrl: String) {
    private val pathSegments = mutableListOf<String>()
    /**
     * A repeated key overwrites the earlier value, and keys keep their insertion order in the
     * query.
     */
    private val queryParams = mutableMapOf<String, String>()

    fun addPath(path: String): URLBuilder {
        pathSegments.add(path)
        return this
    }

    fun addQueryParam(key: String, value: String): URLBuilder {
        queryParams[key] = value
        return this
    }

    fun addQueryParams(params: Map<String, String>): URLBuilder {
        queryParams.putAll(params)
        return this
    }

    fun build(): String {
        // Segments are trimmed and joined with "/": from("b").addPath(" v1 ") gives "b/v1", and
        // with no segments the trailing slash is dropped, leaving "b".
        val path = pathSegments.joinToString("/", transform = String::trim).let {
            // join base url and path, then drop trailing slashes
            "$baseUrl/$it".trimEnd('/')
        }
        val query = if (queryParams.isNotEmpty()) {
            queryParams.entries.joinToString(separator = "&") {
                "${it.key}=${it.value}"
            }
        } else null

        return query?.let { "$path?$it" } ?: path
    }

    companion object {
        fun from(baseUrl: String): URLBuilder = URLBuilder(baseUrl)
    }
}
