/*
 * Immutable spacing settings; middle and bottom spacing are optional and default to null.
 */
package com.zalvator.app.util.view

data class ViewDecorationConfig(
        val viewType: Int,
        val space: Int,
        val columnCount: Int,
        val middleSpace: Int? = null,
        val bottomSpace: Int? = null,
        val shouldIgnoreTopSpace: Boolean = false
)
