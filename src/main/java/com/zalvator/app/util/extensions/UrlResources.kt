/*
 * Contract for reading a nullable URL's host, path and scheme as strings.
 */
package com.zalvator.app.util.extensions

interface UrlResources {
    fun getHost(url: String?): String
    fun getPath(url: String?): String
    fun getScheme(url: String?): String
}
