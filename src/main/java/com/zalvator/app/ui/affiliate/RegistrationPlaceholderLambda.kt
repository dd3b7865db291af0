/*
 * Declares a composable that has an empty body and draws nothing.
 */
package com.zalvator.app.ui.affiliate

import androidx.compose.runtime.Composable

@Composable
fun RegistrationPlaceholderLambda() {}
