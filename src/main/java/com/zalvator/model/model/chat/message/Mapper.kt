/*
 * Converts Sendbird messages into the app's own message models. File messages are sorted by their
 * type string into image, video or generic file models. All other messages are dispatched on their
 * custom type, and their JSON data payload is parsed with Gson into a typed attachment. A payload
 * that fails to parse gives a model with null data instead of an error, and any unmatched custom
 * type becomes a plain text message. The two MIME helpers at the end choose the file branch, and
 * their order matters because the image check runs first.
 */
package com.zalvator.model.model.chat.message

import com.google.gson.Gson
import com.zalvator.extension.toTimeZoneFormatString
import com.zalvator.model.model.chat.message.attached.AttachedOrderModel
import com.zalvator.model.model.chat.message.attached.AttachedProductModel
import com.zalvator.model.model.chat.message.attached.mapToDomain
import com.zalvator.model.model.chat.message.quotation.QuotationModel
import com.zalvator.model.model.chat.message.reminder.ReminderModel
import com.zalvator.model.model.chat.user.mapToDomain
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import java.util.Date

/**
 * Every branch maps the sender through its own mapToDomain and wraps the Long createdAt in a Date
 * (epoch milliseconds) before formatting it. Only the three file branches pass requestId; the
 * custom-type branches leave it at its default.
 */
fun BaseMessage.mapToDomain(): BaseMessageModel {
    return if (this is FileMessage) {
        when {
            // Image is tested before video, so a type matching both helpers becomes an image. For
            // example, one containing both "video" and "gif" is treated as an image.
            type.isImageMimeType() -> {
                ImageMessageModel(
                    messageId = messageId,
                    message = message,
                    createdAt = Date(createdAt).toTimeZoneFormatString(),
                    requestId = this.requestId,
                    sender = this.sender?.let { it.mapToDomain() },
                    url = url,
                    thumbnail = thumbnails?.firstOrNull()?.let {
                        // Only the first thumbnail is used; a null or empty thumbnail list leaves
                        // thumbnail null.
                        ImageMessageModel.Thumbnail(
                            url = it.url,
                            width = it.realWidth,
                            height = it.realHeight
                        )
                    },
                    mimeType = type
                )
            }
            type.isVideoMimeType() -> {
                VideoMessageModel(
                    messageId = messageId,
                    message = message,
                    createdAt = Date(createdAt).toTimeZoneFormatString(),
                    requestId = this.requestId,
                    sender = this.sender?.let { it.mapToDomain() },
                    url = url,
                    thumbnail = thumbnails?.firstOrNull()?.let {
                        VideoMessageModel.Thumbnail(
                            url = it.url,
                            width = it.realWidth,
                            height = it.realHeight
                        )
                    },
                    mimeType = type
                )
            }
            else -> {
                // Any file type matched by neither helper lands here, for example
                // "application/pdf", and this is the only file model that keeps the file name.
                FileMessageModel(
                    messageId = messageId,
                    message = message,
                    createdAt = Date(createdAt).toTimeZoneFormatString(),
                    requestId = this.requestId,
                    sender = this.sender?.let { it.mapToDomain() },
                    url = url,
                    name = name,
                    mimeType = type
                )
            }
        }
    } else {
        // Non-file messages branch on customType. A null or unlisted value falls through to the
        // plain text model, which carries no data.
        return when (customType) {
            "SURVEY" -> {
                // Any Throwable from Gson is swallowed, so a malformed payload still produces a
                // widget message, just with null data.
                val data = try {
                    Gson().fromJson(this.data, QuotationModel::class.java)
                } catch (throwable: Throwable) {
                    null
                }
                WidgetMessageModel(
                    messageId = messageId,
                    message = message,
                    createdAt = Date(createdAt).toTimeZoneFormatString(),
                    sender = this.sender?.let { it.mapToDomain() },
                    type = customType,
                    data = data
                )
            }
            "ORDER_PREVIEW" -> {
                val data = try {
                    Gson().fromJson(this.data, AttachedOrderModel::class.java)
                } catch (throwable: Throwable) {
                    null
                }

                // The parsed order is mapped a second time into its domain form; a failed parse
                // passes null through instead.
                val orderDetail = if (data == null) {
                    null
                } else {
                    data.mapToDomain()
                }

                SystemMessageModel(
                    messageId = messageId,
                    message = message,
                    createdAt = Date(createdAt).toTimeZoneFormatString(),
                    sender = this.sender?.let { it.mapToDomain() },
                    type = customType,
                    data = orderDetail
                )
            }
            "PRODUCT_PREVIEW" -> {
                val data = try {
                    Gson().fromJson(this.data, AttachedProductModel::class.java)
                } catch (throwable: Throwable) {
                    null
                }

                // Same two-step pattern as the order preview: parse, then map to the domain
                // product, or null if parsing failed.
                val product = if (data == null) {
                    null
                } else {
                    data.mapToDomain()
                }

                SystemMessageModel(
                    messageId = messageId,
                    message = message,
                    createdAt = Date(createdAt).toTimeZoneFormatString(),
                    sender = this.sender?.let { it.mapToDomain() },
                    type = customType,
                    data = product
                )
            }
            // Matches the string "REMINDER" taken from the model's companion constant.
            ReminderMessageModel.REMINDER -> {
                val data = try {
                    Gson().fromJson(this.data, ReminderModel::class.java)
                } catch (throwable: Throwable) {
                    null
                }
                ReminderMessageModel(
                    messageId = messageId,
                    message = message,
                    createdAt = Date(createdAt).toTimeZoneFormatString(),
                    sender = this.sender?.let { it.mapToDomain() },
                    type = customType,
                    data = data
                )
            }
            "QUOTATION" -> {
                // Same parsing class and result model as SURVEY; only the stored type string
                // differs.
                val data = try {
                    Gson().fromJson(this.data, QuotationModel::class.java)
                } catch (throwable: Throwable) {
                    null
                }
                WidgetMessageModel(
                    messageId = messageId,
                    message = message,
                    createdAt = Date(createdAt).toTimeZoneFormatString(),
                    sender = this.sender?.let { it.mapToDomain() },
                    type = customType,
                    data = data
                )
            }
            else -> TextMessageModel(
                messageId = messageId,
                message = message,
                createdAt = Date(createdAt).toTimeZoneFormatString(),
                sender = this.sender?.let { it.mapToDomain() }
            )
        }
    }
}

/**
 * This is a substring test, not an exact MIME comparison. "image/jpeg" matches via "image", and a
 * bare "png" also counts.
 */
fun String.isImageMimeType(): Boolean {
    return listOf("image", "jpg", "jpeg", "png", "bmp", "gif").any { this.contains(it) }
}

/**
 * Any type string containing "video" matches, such as "video/mp4".
 */
fun String.isVideoMimeType(): Boolean {
    return listOf("video").any { this.contains(it) }
}
