/*
 * Open base class that adds a mutable selection flag, false by default.
 */
package com.zalvator.model.model.common

open class BaseSelectStateModel(var isSelected: Boolean = false)
