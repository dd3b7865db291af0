/*
 * Contact kinds, matched against contact type strings by entry name.
 */
package com.zalvator.model.model.chat.service

enum class InstallerContentType(contentType: String) {
    TEL("TEL"),
    EMAIL("EMAIL")
}
