/*
 * Renders a collapsible card with a one-line title row, an optional count badge and a rotating
 * arrow, plus a body that is composed only while expanded. The expanded state lives inside the
 * composable and is seeded once from initialExpanded. Both the card click and the arrow button
 * flip it and report the new value through onExpandedChange. Paddings, icon sizes and text style
 * come from the DefaultSpec passed in, and the previews render one accordion per spec size.
 */
package com.zalvator.designsystem.compose.accordian

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.skeleton.UiLayoutHelper
import com.zalvator.designsystem.compose.accordian.spec.DefaultSpec
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.Colors

@Composable
fun BlueprintAccordion(
    modifier: Modifier = Modifier,
    title: String,
    count: Int? = null,
    spec: DefaultSpec,
    containerColor: Color = Colors.semanticSecondaryBgLowOnWhite,
    contentColor: Color = Colors.semanticGrayNeutralFgHigh,
    shape: Shape = RectangleShape,
    initialExpanded: Boolean = false,
    onExpandedChange: ((Boolean) -> Unit)? = null,
    content: @Composable (ColumnScope.() -> Unit),
) {
    // remember reads initialExpanded only on the first composition, so later changes to that
    // argument do not reset the state. Callers can observe expansion through onExpandedChange but
    // cannot drive it.
    var expanded by remember { mutableStateOf(initialExpanded) }

    // The arrow sits at 0 degrees (pointing down) when collapsed and animates to 180 (pointing up)
    // when expanded.
    val icRotation by animateFloatAsState(if (expanded) 180f else 0f, label = "FloatAnimation")
    val cardColors = CardDefaults.cardColors(
        containerColor = containerColor,
        contentColor = contentColor,
    )
    // A click anywhere on the card toggles it, and the callback receives the already flipped
    // value. For example, clicking a collapsed card sets expanded to true and then calls
    // onExpandedChange(true).
    Card(
        modifier = modifier.fillMaxWidth(),
        onClick = {
            expanded = !expanded
            onExpandedChange?.invoke(expanded)
        },
        shape = shape,
        colors = cardColors,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = spec.paddingHorizontal,
                    vertical = spec.paddingVertical,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The gap under the header exists only when expanded, so a collapsed card is just the
            // header plus the column's vertical padding.
            Row(
                modifier = Modifier.padding(bottom = if (expanded) spec.paddingVertical else 0.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1F) takes all the width left after the fixed-size arrow button, which
                // keeps the arrow pinned to the end.
                Row(
                    modifier = Modifier.weight(1F),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = UiLayoutHelper.spacedByDimen()
                ) {
                    // With fill = false, a short title keeps its natural width so the badge sits
                    // right after the text. A long title shrinks and ellipsizes instead of pushing
                    // the badge out.
                    Text(
                        modifier = Modifier.weight(1F, fill = false),
                        text = title,
                        overflow = TextOverflow.Ellipsis,
                        style = spec.textStyle,
                        maxLines = 1,
                    )
                    count?.let {
                        CountItem(count, spec.countIconSize)
                    }
                }

                // The button repeats the card's toggle. It consumes its own tap, so one tap on the
                // arrow toggles once, not twice.
                IconButton(modifier = Modifier.size(spec.iconSize), onClick = {
                    expanded = !expanded
                    onExpandedChange?.invoke(expanded)
                }) {
                    Icon(Icons.Filled.KeyboardArrowDown, "Drop-Down Arrow", Modifier.rotate(icRotation))
                }
            }
            // Collapsing removes the content from composition, so anything remembered inside it is
            // discarded.
            if (expanded) {
                content()
            }
        }
    }
}

@Composable
private fun CountItem(count: Int, iconSize: Dp) {
    // Maps count to a drawable name. Values 1..9 pick their own icon, so 7 gives
    // "ic_circle_7_fill". Anything from 10 up, such as 88, shares "ic_circle_9_plus_fill".
    val drawableName = when {
        count in 1..9 -> "ic_circle_${count}_fill"
        count >= 10 -> "ic_circle_9_plus_fill"
        else -> null
    }
    val context = LocalContext.current
    // getIdentifier throws on a null name, so counts below 1 show no icon
    drawableName?.let {
        // Looks the name up at runtime in the app's own package, and returns 0 when no drawable of
        // that name exists.
        val resId = context.resources.getIdentifier(drawableName, "drawable", context.packageName)
        // A zero id draws nothing, so a missing drawable drops the badge without an error.
        if (resId != 0) Icon(
            painter = painterResource(resId),
            contentDescription = "counter",
            modifier = Modifier.size(iconSize),
            tint = AppTheme.colors.semanticPrimaryBgHigh
        )
    }
}

/** Accordion XL **/
@Preview
@Composable
fun PreviewAccordionExtendedXL() {
    // A count of 88 shows the 9-plus badge, and the empty content means expanding adds only the
    // header gap.
    BlueprintAccordion(
        title = "Title",
        count = 88,
        spec = Accordion.Default.XL56,
        content = {

        },
    )
}

/** Accordion L **/
@Preview
@Composable
fun PreviewAccordionExtendedL() {
    BlueprintAccordion(
        title = "Title",
        spec = Accordion.Default.l48,
        content = {

        },
    )
}

/** Accordion M **/
@Preview
@Composable
fun PreviewAccordionExtendedM() {
    BlueprintAccordion(
        title = "Title",
        spec = Accordion.Default.m40,
        content = {

        },
    )
}

/** Accordion S **/
@Preview
@Composable
fun PreviewAccordionExtendedS() {
    BlueprintAccordion(
        title = "Title",
        spec = Accordion.Default.s32,
        content = {

        },
    )
}
