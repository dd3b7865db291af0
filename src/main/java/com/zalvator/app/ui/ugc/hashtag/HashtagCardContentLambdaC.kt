package com.zalvator.app.ui.ugc.hashtag

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Empty card content used on the hashtag detail screen
internal val HashtagCardContentLambdaC: @Composable ColumnScope.() -> Unit = {}
