/*
 * Holds optional text, background and icon integers alongside a required action string.
 */
package com.zalvator.app.ui.common.adapter

class TypeStyle(
    val text: Int? = null,
    val background: Int? = null,
    val action: String,
    val icon: Int? = null
)
