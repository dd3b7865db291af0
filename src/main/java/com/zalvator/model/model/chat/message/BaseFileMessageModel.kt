/*
 * Adds file link, type and upload progress to base messages.
 */
package com.zalvator.model.model.chat.message

interface BaseFileMessageModel : BaseMessageModel {
    var url: String?
    var name: String?
    var mimeType: String
    var isUploading: Boolean
    var progressPercent: Float
}
