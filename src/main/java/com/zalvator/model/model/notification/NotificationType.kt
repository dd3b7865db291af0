package com.zalvator.model.model.notification

/**
 * The two notification lists; passed between screens as a Serializable extra.
 */
enum class NotificationType { ORDER, PROMOTION }
