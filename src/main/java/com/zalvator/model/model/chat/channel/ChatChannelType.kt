/*
 * Two channel kinds, each holding a type string equal to its own name.
 */
package com.zalvator.model.model.chat.channel

enum class ChatChannelType(val typeChat: String) {
    SELLER("SELLER"),
    INSTALLER("INSTALLER")
}
