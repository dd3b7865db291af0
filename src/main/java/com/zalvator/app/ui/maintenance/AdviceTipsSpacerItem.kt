/*
 * Draws a full-width spacer row 10 dp tall in a lazy list, using the background color of the first
 * tip item in the model.
 */
package com.zalvator.app.ui.maintenance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalvator.model.model.maintenance.tips.AdviceTipsModel

class AdviceTipsSpacerItem(
    private val tipsModel: AdviceTipsModel
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(10.dp)
                .background(
                    tipsModel.items.firstOrNull()?.backgroundColor
                        ?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.Unspecified
                )
        )
    }
}
