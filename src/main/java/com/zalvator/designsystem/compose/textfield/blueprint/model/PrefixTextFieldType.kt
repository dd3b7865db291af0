/*
 * Marker type with no members, implemented by PrefixIcon and PrefixText.
 */
package com.zalvator.designsystem.compose.textfield.blueprint.model

public interface PrefixTextFieldType
