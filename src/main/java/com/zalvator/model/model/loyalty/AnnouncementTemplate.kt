/*
 * Known announcement template kinds, parsed from strings by getAnnouncementTemplate.
 */
package com.zalvator.model.model.loyalty

enum class AnnouncementTemplate {
    BASIC, ACTION_DOB
}
