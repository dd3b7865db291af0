package com.zalvator.app.ui.affiliate

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvator.designsystem.compose.radio.BlueprintRadio
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.medium
import com.zalvator.designsystem.compose.theme.size14
import com.zalvator.model.model.affiliate.Follower
import androidx.compose.foundation.layout.Box

/**
 * One follower option of the selection sheet: a radio labelled with the follower's text, checked
 * when its index is the selected one; a tap reports its index.
 */
@Composable
fun OrderButtonFollowerOption(
    item: Follower,
    index: Int,
    onClick: (Int) -> Unit,
    selectedIndex: Int?
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.s4, vertical = AppTheme.dimens.s3)
    ) {
        BlueprintRadio(
            style = AppTheme.radio.default.medium.size14,
            text = item.text?.display,
            enabled = true,
            checked = index == selectedIndex,
            onClick = { onClick(index) }
        )
    }
}
