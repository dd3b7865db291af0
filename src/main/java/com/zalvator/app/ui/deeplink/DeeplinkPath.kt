package com.zalvator.app.ui.deeplink

/**
 * create path to share on social
 * */
fun createDeepLinkPathForShare(firstSegment: String, lastSegment: String) =
        buildString {
            // Joins with one slash, e.g. "product" and "123" give "product/123"; empty segments
            // are kept as is.
            append(firstSegment)
            append("/")
            append(lastSegment)
        }
