/*
 * Builds an OkHttp CertificatePinner from a JSON list of entries, each a domain with its pins.
 * Backslashes are turned into double quotes before parsing. If the JSON is unparseable or parses
 * to null, the pinner has no pins.
 */
package com.zalvator.data.util.network

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvator.data.data.common.Certificate
import okhttp3.CertificatePinner

class CertificatePinningBuilder {

    fun build(json: String): CertificatePinner {
        val certificatePinnerBuilder = CertificatePinner.Builder()
        val certs = try {
            Gson().fromJson<List<Certificate?>?>(
                json.replace("\\", "\""),
                object : TypeToken<List<Certificate?>?>() {
                }.getType()
            )!!
        } catch (e: Exception) {
            listOf<Certificate?>()
        }
        for (cert in certs) {
            // Runs outside the try, so a null element in the parsed list throws here instead of
            // being skipped.
            certificatePinnerBuilder.add(cert!!.domain, *cert.pins.toTypedArray())
        }
        return certificatePinnerBuilder.build()
    }
}
