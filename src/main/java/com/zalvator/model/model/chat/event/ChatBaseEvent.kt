/*
 * Marker type for the chat event classes. It declares no members.
 */
package com.zalvator.model.model.chat.event

interface ChatBaseEvent
