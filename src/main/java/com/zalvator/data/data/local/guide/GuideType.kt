/*
 * Lists the guide kinds; USER_FEEDBACK is the only one declared.
 */
package com.zalvator.data.data.local.guide

enum class GuideType { USER_FEEDBACK }
