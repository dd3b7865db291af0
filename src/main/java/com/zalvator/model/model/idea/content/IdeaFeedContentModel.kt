/*
 * Shared contract that lets different feed item kinds sit in one list.
 */
package com.zalvator.model.model.idea.content

interface IdeaFeedContentModel {
    val id: String?
    val type: String?
}
