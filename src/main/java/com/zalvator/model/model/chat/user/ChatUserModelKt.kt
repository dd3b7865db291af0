/*
 * Builds analytics property lists of name-value pairs for call, chat-start and chat-delete events,
 * pairing the user's name with a caller-given seller id; any value may be null.
 */
@file:JvmName("ChatUserModelKt")

package com.zalvator.model.model.chat.user

fun ChatUserModel.getCallInitiatedProperties(
    sellerId: String?,
    isInstaller: Boolean = false
) = listOf(
    Pair("seller_id", sellerId),
    Pair("seller_name", name),
    Pair("chat_type", if (isInstaller) "Installer" else "Seller")
)

/**
 * sku_number becomes a one-item list of the product id, or null without one.
 */
fun ChatUserModel.getChatInitiatedProperties(
    sellerId: String?,
    previewProductId: String?,
    previewOrderNo: String?,
    eventEntryPoint: String?,
    isInstaller: Boolean = false
) = listOf(
    Pair("entry_point", eventEntryPoint),
    Pair("seller_id", sellerId),
    Pair("seller_name", name),
    Pair("sku_number", previewProductId?.let(::listOf)),
    Pair("order_id", previewOrderNo),
    Pair("chat_type", if (isInstaller) "Installer" else "Seller")
)

fun ChatUserModel.getChatDeletedProperties(
    sellerId: String?
) = listOf(
    Pair("seller_id", sellerId),
    Pair("seller_name", name)
)
