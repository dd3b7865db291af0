/*
 * Represents a chat message with a widget type string, an optional mutable QuotationModel and an
 * optional quotation detail.
 */
package com.zalvator.model.model.chat.message

import com.zalvator.model.model.chat.message.quotation.QuotationModel
import com.zalvator.model.model.chat.quotationdetail.QuotationDetailModel
import com.zalvator.model.model.chat.user.ChatUserModel

data class WidgetMessageModel(
    override val messageId: Long,
    override val message: String,
    override val createdAt: String? = null,
    override var isRead: Boolean = false,
    override val requestId: String? = null,
    override val sender: ChatUserModel? = null,
    val type: String? = null,
    var data: QuotationModel? = null,
    val quotationDetail: QuotationDetailModel? = null
) : BaseMessageModel {

    /**
     * Kept out of equals and copy, so a copy starts with isFailed false.
     */
    override var isFailed: Boolean = false

    /**
     * Reachable as WidgetMessageModel.ORDER or WidgetMessageModel.Type.ORDER; type is a plain
     * String and is not checked against them.
     */
    companion object Type {
        const val ORDER = "ORDER"
        const val QUOTATION = "QUOTATION"
        const val SURVEY = "SURVEY"
        const val SURVEY_ORDER = "SURVEY_ORDER"
    }
}
