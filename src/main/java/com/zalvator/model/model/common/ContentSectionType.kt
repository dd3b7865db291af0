/*
 * Marks a section as either a header section or a content section.
 */
package com.zalvator.model.model.common

enum class ContentSectionType {
    HEADER,
    CONTENT,
}
