/*
 * Appends every value under the given name to the URL builder's encoded parameters, without
 * encoding them again.
 */
package app.url.params

import io.ktor.http.URLBuilder

class QueryParamAppender(
    val urlBuilder: URLBuilder
) : (String, List<String>) -> Unit {
    override fun invoke(name: String, values: List<String>) {
        urlBuilder.encodedParameters.appendAll(name, values)
    }
}
