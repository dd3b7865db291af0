/*
 * Implements UrlResources by parsing the string with toUri. The host, path or scheme, or null when
 * the input is null, is passed to toDefaultValue, which supplies the returned String.
 */
package com.zalvator.app.util.extensions

import androidx.core.net.toUri

import com.zalvator.extension.toDefaultValue

import javax.inject.Inject

class UrlResourcesImpl @Inject constructor() : UrlResources {
    override fun getHost(url: String?): String {
        val uri = url?.toUri()
        return uri?.host.toDefaultValue()
    }
    override fun getPath(url: String?): String {
        val uri = url?.toUri()
        return uri?.path.toDefaultValue()
    }

    override fun getScheme(url: String?): String {
        val uri = url?.toUri()
        return uri?.scheme.toDefaultValue()
    }
}
