/*
 * Request to send a file message to groupUrl, where the file is given as an optional Uri or File.
 */
package com.zalvator.data.data.remote.chat

import android.net.Uri
import java.io.File

data class SendFileMessageRequest(
    val groupUrl: String,
    val message: String? = null,
    val customType: String? = null,
    val uri: Uri? = null,
    val file: File? = null,
    val mimeType: String? = null
)
