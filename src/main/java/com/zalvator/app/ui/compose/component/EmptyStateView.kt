package com.zalvator.app.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import com.zalvator.designsystem.compose.emptystateview.EmptyStateView as DesignEmptyStateView

/**
 * The design-system empty state filled from a model of resource ids; the button shows only when
 * the model has button text, and a click runs onAction.
 */
@Composable
fun EmptyStateView(
    modifier: Modifier = Modifier.fillMaxSize(),
    uiModel: EmptyStateUiModel,
    onAction: (() -> Unit)? = null,
) {
    DesignEmptyStateView(
        modifier = modifier,
        image = uiModel.imageResource,
        imageSize = uiModel.iconSize?.let { integerResource(it).dp },
        title = uiModel.title?.let { stringResource(it) } ?: uiModel.customTitle,
        buttonText = uiModel.buttonText?.let { stringResource(it) },
        startIcon = uiModel.buttonLeftIcon,
        endIcon = uiModel.buttonRightIcon,
        description = stringResource(uiModel.description),
        verticalArrangement = if (uiModel.isAlignCenter) Arrangement.Center else Arrangement.Top,
        onClick = onAction,
    )
}
