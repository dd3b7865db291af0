/*
 * Shows a pending-points explanation: a heading from the model's topic, a spacer, then a bulleted
 * list of detail titles. It also reports the measured pixel height of the whole block to the
 * caller through the height callback. The callback runs each time layout positions the Box.
 */
package com.zalvator.app.ui.loyalty.landing.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.loyalty.ModalModel

@Composable
fun PendingPointDescriptionDetail(
    model : ModalModel,
    height: (Int) -> Unit,
) {
    // The height reported is the Box's full size in pixels, covering the heading, spacer and list.
    // It can fire on every layout pass, so callers should handle repeated values.
    Box(
        modifier = Modifier
            .onGloballyPositioned {
                height(it.size.height)
            }
    ){
        Column(
            modifier = Modifier.padding(horizontal = AppTheme.dimens.s4)
        ){
            Text(
                text = model.topic.toDefaultValue(),
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                style = AppTheme.typography.heading4,
            )
            Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
            // When details is null, the list is skipped and only the heading and spacer remain.
            model.details?.let { details ->
                LazyColumn { items(details){ detail ->
                    Row(
                        verticalAlignment = Alignment.Top,
                    ){
                        // The bullet is its own Text in the Row, so a wrapped title stays indented
                        // past the bullet.
                        Text(
                            text = "•",
                            color = AppTheme.colors.semanticGrayNeutralFgHigh,
                            style = AppTheme.typography.body2,
                        )
                        Text(
                            text = detail.title.toDefaultValue(),
                            color = AppTheme.colors.semanticGrayNeutralFgHigh,
                            style = AppTheme.typography.body2,
                            modifier = Modifier.padding(start = AppTheme.dimens.s1)
                        )
                    }
                } }
            }

        }

    }
}
