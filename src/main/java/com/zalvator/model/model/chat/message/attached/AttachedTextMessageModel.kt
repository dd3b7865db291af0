/*
 * Marker interface with no members, implemented by the attached order and product models.
 */
package com.zalvator.model.model.chat.message.attached

interface AttachedTextMessageModel
