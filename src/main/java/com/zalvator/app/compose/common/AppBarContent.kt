/*
 * Holds app bar body content together with a test tag. Invoking it with padding values renders
 * that content inside a padded Box that carries the tag.
 */
package com.zalvator.app.compose.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

class AppbarContent(
    val tag: String,
    val content: @Composable () -> Unit,
) {

    /**
     * The caller supplies the padding, so the box insets the content by whatever values it
     * receives. Children align to the top-start corner, and UI tests can find the box by its tag.
     */
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) = Box(
        modifier = Modifier
            .padding(paddingValues)
            .semantics { testTag = tag },
        contentAlignment = Alignment.TopStart,
        content = { content() },
    )
}
