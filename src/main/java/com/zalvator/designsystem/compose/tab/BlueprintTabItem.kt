/*
 * Renders one tab of a tab row. It wraps a material3 Tab whose text slot holds a Row with an
 * optional dot badge, a label of up to two lines and an optional counter chip, all sized and
 * colored from a TabStyle. The selected flag does two things: Tab uses it to pick the content
 * color, and the item uses it to pick the label's text style. The style's badgeEnabled and
 * counterEnabled flags decide which extras are composed. The previews build a pager state, place
 * four items in BlueprintTabs and mark as selected the item whose index equals
 * pagerState.currentPage.
 */
package com.zalvator.designsystem.compose.tab

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.tab.model.TabStyle
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.Tab
import com.zalvator.designsystem.compose.theme.defaultDimension
import com.zalvator.designsystem.compose.theme.Badge
import com.zalvator.designsystem.compose.theme.Counter
import com.zalvator.designsystem.compose.theme.L
import com.zalvator.designsystem.compose.theme.M
import com.zalvator.designsystem.compose.theme.S

/**
 * The modifier parameter is chained onto the Row inside the text slot, not onto the Tab, so it
 * shapes the content rather than the clickable tab area. onClick defaults to a no-op, so an item
 * built without a handler still renders but does nothing when tapped. The counter chip needs both
 * a non-empty counter string and style.counterEnabled.
 */
@Composable
fun BlueprintTabItem(
    modifier: Modifier = Modifier,
    style: TabStyle,
    text: String,
    selected: Boolean,
    counter: String? = null,
    onClick: () -> Unit = {},
) {
    // These two colors become Tab's selected and unselected content colors. The label Text sets no
    // color of its own, so it takes this content color unless style.textStyle or textStyleSelected
    // carries an explicit color.
    val textColorSelected = style.textColorSelected
    val textColor = style.textColor
    // In the Row's modifier chain, widthIn comes before padding, so the padding sits inside the
    // maxWidth cap. For example, a maxWidth of 200dp with 16dp horizontal padding leaves 168dp for
    // the badge, label and chip.
    Tab(
        selected = selected,
        onClick = onClick,
        selectedContentColor = textColorSelected,
        unselectedContentColor = textColor,
        text = {
            Row(
                modifier = modifier
                    .widthIn(max = style.maxWidth)
                    .padding(
                        horizontal = style.paddingHorizontal
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The badge is a filled circle in the error foreground color, s3 across. It is
                // composed before the label, so it always sits on the leading side.
                if (style.badgeEnabled) {
                    Box(
                        Modifier
                            .size(defaultDimension.s3)
                            .background(AppTheme.colors.semanticErrorFgHigh, CircleShape)
                    )
                    // This gap is the same s3 width as the dot and exists only while the badge
                    // does, so an unbadged label starts flush at the padding.
                    Spacer(Modifier.width(defaultDimension.s3))
                }

                // weight(1F, false) makes the label measured after the unweighted badge, spacers
                // and chip, and lets it take only the width it needs from what remains. A long
                // label therefore wraps, up to two lines, instead of pushing the counter chip out
                // of the Row.
                Text(
                    modifier = Modifier.weight(1F, false),
                    text = text,
                    maxLines = 2,
                    style = if (selected) style.textStyleSelected else style.textStyle
                )

                // The chip is skipped when the flag is off, even if a counter is passed, and when
                // the counter is null or empty, even if the flag is on.
                if (style.counterEnabled) {
                    if (!counter.isNullOrEmpty()) {
                        // The spacer sits inside both checks, so no trailing gap is left when the
                        // chip is absent.
                        Spacer(modifier = Modifier.width(defaultDimension.s3))
                        // The border and the background use the same s2-rounded shape, so the
                        // outline and the fill share their corners. Vertical padding is zero, so
                        // the chip's height follows the line height of counterTextStyle.
                        Box(
                            modifier = Modifier
                                .border(
                                    1.dp,
                                    AppTheme.colors.semanticGrayNeutralBorderLightgray,
                                    RoundedCornerShape(defaultDimension.s2)
                                )
                                .background(
                                    AppTheme.colors.semanticGrayNeutralBgWhite,
                                    RoundedCornerShape(defaultDimension.s2)
                                )
                                .padding(
                                    horizontal = defaultDimension.s2,
                                    vertical = 0.dp
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The counter sets its color explicitly from the same selected and
                            // unselected pair that Tab receives. This keeps the chip text in step
                            // with the label whatever content color is in scope.
                            Text(
                                text = counter,
                                color = if (selected) {
                                    style.textColorSelected
                                } else {
                                    style.textColor
                                },
                                style = style.counterTextStyle,
                            )
                        }
                    }
                }

            }
        },
    )
}

/**
 * This is the baseline at the L size, with no badge and no counter on any tab. The pager starts at
 * page 0, so the first item is selected. The items pass no onClick, so tapping an item does
 * nothing by itself.
 */
@Preview
@Composable
fun PreviewBlueprintTabItem_L() {
    // The pageCount lambda reads this list's size, so the pager has exactly one page per tab, four
    // here.
    val items = listOf<String>("Item#1", "Item#2", "Item#3", "Item#4")
    val pageCount = items.size
    val pageState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f,
        pageCount = { pageCount },
    )
    // Each preview starts from the same base Tab.style. L, M and S then derive the sized
    // variant, and Badge and Counter switch on the extras.
    val style = Tab.style
    BlueprintTabs(
        pagerState = pageState,
    ) {
        items.forEachIndexed { index: Int, text: String ->
            BlueprintTabItem(
                style = style.L,
                text = text,
                selected = pageState.currentPage == index,

                )

        }
    }

}

/**
 * This is the same baseline as the L preview, with every tab sized through style.M.
 */
@Preview
@Composable
fun PreviewBlueprintTabItem_M() {
    val items = listOf<String>("Item#1", "Item#2", "Item#3", "Item#4")
    val pageCount = items.size
    val pageState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f,
        pageCount = { pageCount },
    )
    val style = Tab.style

    BlueprintTabs(
        pagerState = pageState,
    ) {
        items.forEachIndexed { index: Int, text: String ->
            BlueprintTabItem(
                style = style.M,
                text = text,
                selected = pageState.currentPage == index,

                )

        }
    }

}

/**
 * This is the same baseline as the L preview, with every tab sized through style.S.
 */
@Preview
@Composable
fun PreviewBlueprintTabItem_S() {
    val items = listOf<String>("Item#1", "Item#2", "Item#3", "Item#4")
    val pageCount = items.size
    val pageState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f,
        pageCount = { pageCount },
    )
    val style = Tab.style

    BlueprintTabs(
        pagerState = pageState,
    ) {
        items.forEachIndexed { index: Int, text: String ->
            BlueprintTabItem(
                style = style.S,
                text = text,
                selected = pageState.currentPage == index,

                )

        }
    }

}

@Preview
@Composable
fun PreviewBlueprintTabItem_Dot_L() {
    // The list and pager setup matches the baseline previews. Only the choice of style per index
    // differs.
    val items = listOf<String>("Item#1", "Item#2", "Item#3", "Item#4")
    val pageCount = items.size
    val pageState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f,
        pageCount = { pageCount },
    )
    val style = Tab.style

    BlueprintTabs(
        pagerState = pageState,
    ) {
        // Only the first tab gets Badge, so the preview shows a badged tab next to plain ones
        // at the L size.
        items.forEachIndexed { index: Int, text: String ->
            BlueprintTabItem(
                style = (if (index == 0) style.Badge else style).L,
                text = text,
                selected = pageState.currentPage == index,
            )
        }
    }

}

/**
 * This is the badge-on-first-tab preview at the M size, the same as the L version apart from the
 * sizing step.
 */
@Preview
@Composable
fun PreviewBlueprintTabItem_Dot_M() {
    val items = listOf<String>("Item#1", "Item#2", "Item#3", "Item#4")
    val pageCount = items.size
    val pageState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f,
        pageCount = { pageCount },
    )
    val style = Tab.style

    BlueprintTabs(
        pagerState = pageState,
    ) {
        items.forEachIndexed { index: Int, text: String ->
            BlueprintTabItem(
                style = (if (index == 0) style.Badge else style).M,
                text = text,
                selected = pageState.currentPage == index,
            )
        }
    }

}

/**
 * This is the badge-on-first-tab preview at the S size. Tab 0 shows the dot while selected, so the
 * dot appears beside the selected style.
 */
@Preview
@Composable
fun PreviewBlueprintTabItem_Dot_S() {
    val items = listOf<String>("Item#1", "Item#2", "Item#3", "Item#4")
    val pageCount = items.size
    val pageState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f,
        pageCount = { pageCount },
    )
    val style = Tab.style

    BlueprintTabs(
        pagerState = pageState,
    ) {
        items.forEachIndexed { index: Int, text: String ->
            BlueprintTabItem(
                style = (if (index == 0) style.Badge else style).S,
                text = text,
                selected = pageState.currentPage == index,
            )
        }
    }

}

/**
 * The first tab is also the selected one at start, so this preview shows the dot, the label and
 * the counter together in the selected colors.
 */
@Preview
@Composable
fun PreviewBlueprintTabItem_Dot_Counter_L() {
    val items = listOf<String>("Item#1", "Item#2", "Item#3", "Item#4")
    val pageCount = items.size
    val pageState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f,
        pageCount = { pageCount },
    )
    val style = Tab.style

    BlueprintTabs(
        pagerState = pageState,
    ) {
        // The first tab gets both the badge and the counter. Counter is applied after
        // Badge, so both flags are set on the style that L sizes. The other tabs pass a null
        // counter, so no chip is shown for them.
        items.forEachIndexed { index: Int, text: String ->
            BlueprintTabItem(
                style = (if (index == 0) style.Badge.Counter else style).L,
                text = text,
                selected = pageState.currentPage == index,
                counter = if (index == 0) "99+" else null,
            )
        }
    }

}

/**
 * This is the same badge-and-counter combination as the L version, with the sizing step set to M.
 */
@Preview
@Composable
fun PreviewBlueprintTabItem_Dot_Counter_M() {
    val items = listOf<String>("Item#1", "Item#2", "Item#3", "Item#4")
    val pageCount = items.size
    val pageState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f,
        pageCount = { pageCount },
    )
    val style = Tab.style

    BlueprintTabs(
        pagerState = pageState,
    ) {
        items.forEachIndexed { index: Int, text: String ->
            BlueprintTabItem(
                style = (if (index == 0) style.Badge.Counter else style).M,
                text = text,
                selected = pageState.currentPage == index,
                counter = if (index == 0) "99+" else null,
            )
        }
    }

}

/**
 * This is the same badge-and-counter combination at the S size. The counter text is still colored
 * by the selected flag, not by the size.
 */
@Preview
@Composable
fun PreviewBlueprintTabItem_Dot_Counter_S() {
    val items = listOf<String>("Item#1", "Item#2", "Item#3", "Item#4")
    val pageCount = items.size
    val pageState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f,
        pageCount = { pageCount },
    )
    val style = Tab.style

    BlueprintTabs(
        pagerState = pageState,
    ) {
        items.forEachIndexed { index: Int, text: String ->
            BlueprintTabItem(
                style = (if (index == 0) style.Badge.Counter else style).S,
                text = text,
                selected = pageState.currentPage == index,
                counter = if (index == 0) "99+" else null,
            )
        }
    }

}

/**
 * Only the first tab has the counter flag, so this preview also shows the chip next to the
 * selected label style and the other three tabs plain.
 */
@Preview
@Composable
fun PreviewBlueprintTabItem_Counter_L() {
    val items = listOf<String>("Item#1", "Item#2", "Item#3", "Item#4")
    val pageCount = items.size
    val pageState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f,
        pageCount = { pageCount },
    )
    val style = Tab.style

    BlueprintTabs(
        pagerState = pageState,
    ) {
        // "99+" is passed to every tab, but only index 0 gets style.Counter. The other tabs
        // therefore show no chip, which shows that style.counterEnabled, not the counter value
        // alone, controls the chip.
        items.forEachIndexed { index: Int, text: String ->
            BlueprintTabItem(
                style = (if (index == 0) style.Counter else style).L,
                text = text,
                selected = pageState.currentPage == index,
                counter = "99+",
            )
        }
    }

}

/**
 * This is the counter-only variant at the M size. Every item receives "99+", but only the styled
 * first tab draws it.
 */
@Preview
@Composable
fun PreviewBlueprintTabItem_Counter_M() {
    val items = listOf<String>("Item#1", "Item#2", "Item#3", "Item#4")
    val pageCount = items.size
    val pageState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f,
        pageCount = { pageCount },
    )
    val style = Tab.style

    BlueprintTabs(
        pagerState = pageState,
    ) {
        items.forEachIndexed { index: Int, text: String ->
            BlueprintTabItem(
                style = (if (index == 0) style.Counter else style).M,
                text = text,
                selected = pageState.currentPage == index,
                counter = "99+",
            )
        }
    }

}

/**
 * This is the counter-only variant at the S size, built the same way as the L and M versions.
 */
@Preview
@Composable
fun PreviewBlueprintTabItem_Counter_S() {
    val items = listOf<String>("Item#1", "Item#2", "Item#3", "Item#4")
    val pageCount = items.size
    val pageState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f,
        pageCount = { pageCount },
    )
    val style = Tab.style

    BlueprintTabs(
        pagerState = pageState,
    ) {
        items.forEachIndexed { index: Int, text: String ->
            BlueprintTabItem(
                style = (if (index == 0) style.Counter else style).S,
                text = text,
                selected = pageState.currentPage == index,
                counter = "99+",
            )
        }
    }

}

/**
 * The first tab pairs a label far longer than the L maxWidth allows with a counter chip. The label
 * wraps to at most two lines and is clipped after that, while the weighted Text keeps the chip in
 * view at the trailing end.
 */
@Preview
@Composable
fun PreviewBlueprintTabItem_Counter_L_exceed_width() {
    val items = listOf<String>("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt", "Item#2", "Item#3", "Item#4")
    val pageCount = items.size
    val pageState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f,
        pageCount = { pageCount },
    )
    val style = Tab.style

    BlueprintTabs(
        pagerState = pageState,
    ) {
        items.forEachIndexed { index: Int, text: String ->
            BlueprintTabItem(
                style = (if (index == 0) style.Counter else style).L,
                text = text,
                selected = pageState.currentPage == index,
                counter = "Lorem",
            )
        }
    }

}
