/*
 * Kinds of idea feed content; IdeaBlogModel stores BLOG's lowercased name as its type.
 */
package com.zalvator.model.model.idea.content

enum class FeedContentType {
    BLOG,
    HASHTAG,
    VIDEO
}
