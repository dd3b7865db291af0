/*
 * Tags each section variant: MAIN for headers, CONTENT for content.
 */
package com.zalvator.model.model.mystyle

enum class MyStyleType {
    MAIN, CONTENT
}
