/*
 * Renders the options of a product search filter as checkbox rows, in three variants: a plain list
 * with an optional text search, a list whose options with an image go into a three-column grid
 * above a searchable checkbox list, and a list headed by the filter's description. Each variant
 * keeps its own query and "show more" flag in remembered state, and it shows only a fixed number
 * of options until the button is pressed. Every row is drawn by FilterCheckboxItem. A tap never
 * changes the model here: the option goes up through onClick, and the caller must supply a new
 * ProductSearchFilterModel with the flipped isActive, as the previews do.
 */
package com.zalvator.app.compose.filter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zalvator.app.R
import com.zalvator.app.compose.component.VerticalGrid
import com.zalvator.app.ui.compose.component.EmptyStateView
import com.zalvator.designsystem.compose.accordian.Accordion
import com.zalvator.designsystem.compose.accordian.BlueprintAccordion
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.textfield.blueprint.BlueprintTextField
import com.zalvator.designsystem.compose.textfield.blueprint.model.PrefixIcon
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.m40
import com.zalvator.designsystem.compose.theme.s32
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import com.zalvator.model.model.product.filter.ProductSearchFilterModel

/**
 * Shows a filter's options as a one-column checkbox list, with a search field when
 * filter.showSearch is set, and reports the tapped option through onClick without toggling it
 * itself.
 */
@Composable
fun FilterCheckbox(
    filter: ProductSearchFilterModel,
    onClick: (ProductSearchFilterModel.Options) -> Unit
) {
    // The query is held in remembered state owned by this composable, so it is lost when the
    // composable leaves composition, and it is shared with FilterSearchCheckbox, which writes to
    // it.
    val search = remember { mutableStateOf("") }

    // Starts collapsed; only the "show more" button below sets it.
    val showAll = remember { mutableStateOf(false) }

    val canShow = filter.options.toDefaultValue()
    // With no query, the list is capped at the first 8 options unless expanded; with a query,
    // every option whose title contains it, ignoring case, is shown with no cap. For example, with
    // titles "1" to "10", the query "1" matches "1" and "10", and options with a null title never
    // match.
    val data = when {
        search.value.isEmpty() -> when {
            showAll.value -> canShow
            else -> canShow.take(8)
        }

        else -> canShow.filter { it.title?.contains(search.value, true) ?: false }
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(-AppTheme.dimens.s2),
        horizontalAlignment = Alignment.Start
    ) {
        // The search field appears only when the model asks for it, but the filtering above runs
        // whenever the query is not empty.
        if (filter.showSearch) {
            FilterSearchCheckbox(
                text = search,
                onValueChanged = {
                    search.value = it
                }
            )
        }

        VerticalGrid(
            columns = 1,
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
            items = data
        ) { item ->
            FilterCheckboxItem(
                title = item.title.toDefaultValue(),
                subtitle = item.description,
                checked = item.isActive,
                count = item.count
            ) {
                // The whole option object is passed up, so the caller can find it by equality in
                // its own list, as the previews do.
                onClick(item)
            }
        }
        // The button appears only when there is no query, there are more than 8 options and the
        // list is still collapsed. With 10 options it shows at first, and after one tap all 10
        // rows appear and the button goes away, so the list cannot be collapsed again.
        if (search.value.isEmpty() && filter.options.toDefaultValue().size > 8 && !showAll.value) {
            Spacer(modifier = Modifier.height(AppTheme.dimens.s4 + AppTheme.dimens.s3))
            BlueprintButton(
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.buttons.secondary.s32,
                text = stringResource(id = R.string.common_show_more),
                onClick = {
                    showAll.value = !showAll.value
                }
            )
        }
    }
}

/**
 * Draws one option row: a checkbox, a title of up to two lines, an optional subtitle below it and
 * an optional bracketed count at the right edge.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterCheckboxItem(
    title: String,
    subtitle: String? = null,
    count: Int? = null,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // Tapping anywhere on the row calls onCheckedChange with the opposite of checked, so a row tap
    // and a tap on the checkbox itself report the same value.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onCheckedChange(!checked)
            }
            .padding(vertical = AppTheme.dimens.s2)
    ) {
        // The refs are created once for all four children, even when subtitle or count is null and
        // that child is not drawn.
        val (checkbox, text, description, itemCount) = createRefs()
        // Keeps the checkbox at its own size instead of the minimum touch target
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            Checkbox(
                modifier = Modifier.constrainAs(checkbox) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
                checked = checked,
                onCheckedChange = onCheckedChange
            )
        }
        Text(
            modifier = Modifier
                .constrainAs(text) {
                    // The title fills the space between the checkbox and the count, and it is
                    // centred vertically on the checkbox by linking to both its top and bottom.
                    start.linkTo(checkbox.end)
                    end.linkTo(itemCount.start)
                    top.linkTo(checkbox.top)
                    bottom.linkTo(checkbox.bottom)
                    width = Dimension.fillToConstraints
                }
                .padding(start = AppTheme.dimens.s3, end = AppTheme.dimens.s4),
            text = title,
            style = AppTheme.typography.caption4,
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            textAlign = TextAlign.Left,
            maxLines = 2
        )
        // The subtitle is placed under the title and takes the same horizontal bounds, so it wraps
        // within the space left of the count.
        subtitle?.let {
            Text(
                modifier = Modifier
                    .constrainAs(description) {
                        start.linkTo(checkbox.end)
                        end.linkTo(itemCount.start)
                        top.linkTo(text.bottom)
                        width = Dimension.fillToConstraints
                    }
                    .padding(
                        start = AppTheme.dimens.s3,
                        top = AppTheme.dimens.s2,
                        end = AppTheme.dimens.s3
                    ),
                text = it,
                style = AppTheme.typography.caption5,
                color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                textAlign = TextAlign.Left
            )
        }
        // The count is pinned to the top-right corner; its number goes through toCurrencyFormat
        // and is set into the R.string.bracket pattern with String.format.
        count?.let {
            Text(
                modifier = Modifier
                    .constrainAs(itemCount) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
                    .padding(end = AppTheme.dimens.s3),
                text = String.format(stringResource(id = R.string.bracket), it.toCurrencyFormat()),
                style = AppTheme.typography.caption5,
                color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite
            )
        }
    }
}

/**
 * Splits a filter's options in two: those with an imageUrl become image tiles in a three-column
 * grid, and the rest become a searchable checkbox list with an empty state and a "show more"
 * button.
 */
@Composable
fun FilterImageAndCheckBox(
    filter: ProductSearchFilterModel,
    onClick: (ProductSearchFilterModel.Options) -> Unit
) {
    val search = remember { mutableStateOf("") }
    var showAll by remember { mutableStateOf(false) }

    // An option belongs to the image grid only when imageUrl is not null; the image tiles are
    // never searched or capped.
    val getOption = filter.options?.filter { it.imageUrl != null }
    val getOptionImage = getOption.toDefaultValue()
    // The checkbox list gets the options not found in the image list by equality. With the preview
    // data of 10 options, 2 of them with images, this leaves 8 checkbox options.
    val getOptionItem = filter.options.toDefaultValue().filter { it !in getOptionImage }

    // The query filters first and the cap of 4 applies only when there is no query, so every
    // match is shown while searching, as the button is hidden during a search.
    val data = when {
        search.value.isEmpty() -> getOptionItem.toDefaultValue()
        else -> getOptionItem.filter { it.title?.contains(search.value, true) ?: false }
    }.let {
        when {
            // With the preview's 8 checkbox options and no query, only options 3 to 6 are shown
            // until the button is pressed.
            showAll || search.value.isNotEmpty() -> it
            else -> it.take(4)
        }
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(-AppTheme.dimens.s2),
        horizontalAlignment = Alignment.Start
    ) {
        // The image tiles get title = null, so only the image and the active state are shown for
        // them.
        VerticalGrid(
            columns = 3,
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4),
            items = getOptionImage
        ) {
            FilterImageItem(
                modifier = Modifier.weight(1f),
                imageUrl = it.imageUrl,
                title = null,
                isActive = it.isActive,
                onClick = {
                    onClick(it)
                }
            )
        }
        Spacer(modifier = Modifier.height(AppTheme.dimens.s4 + AppTheme.dimens.s3))
        // The search field is always shown in this variant, unlike FilterCheckbox, which shows it
        // only when filter.showSearch is set.
        FilterSearchCheckbox(
            text = search,
            onValueChanged = { search.value = it }
        )

        // The empty state is shown only for a query with no match, with the filter's title put
        // into the message; an option list that is empty with no query shows an empty grid
        // instead.
        if (data.isEmpty() && search.value.isNotEmpty()) {
            EmptyStateView(
                uiModel = EmptyStateUiModel(
                    imageResource = R.drawable.ic_idea_not_found,
                    customTitle = stringResource(
                        id = R.string.filter_not_found_options_search_filter_option_title,
                        filter.title.toDefaultValue()
                    ),
                    description = R.string.filter_not_found_options_search_filter_option_desc
                )
            )
        } else {
            VerticalGrid(
                columns = 1,
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
                items = data
            ) {
                FilterCheckboxItem(
                    title = it.title.toDefaultValue(),
                    subtitle = it.description,
                    count = it.count,
                    checked = it.isActive
                ) { _ ->
                    onClick(it)
                }
            }
        }
        // The check uses the size of the whole checkbox list, not of data, so the button appears
        // when more than 4 options exist, and it stays hidden while a query is typed.
        if (search.value.isEmpty() && getOptionItem.size > 4 && !showAll) {
            Spacer(modifier = Modifier.height(AppTheme.dimens.s4 + AppTheme.dimens.s3))
            BlueprintButton(
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.buttons.secondary.s32,
                text = stringResource(id = R.string.common_show_more),
                onClick = {
                    showAll = !showAll
                }
            )
        }
    }
}

/**
 * Shows the filter's description, if any, above a one-column checkbox list with no search; the
 * list is capped at 8 options until "show more" is pressed.
 */
@Composable
fun FilterRangeCheckbox(
    filter: ProductSearchFilterModel,
    onClick: (ProductSearchFilterModel.Options) -> Unit
) {
    val showAll = remember { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.spacedBy(-AppTheme.dimens.s2),
        horizontalAlignment = Alignment.Start
    ) {
        // The description and its spacer are drawn only when filter.description is not null.
        filter.description?.let {
            Text(
                text = it.toDefaultValue(),
                color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                textAlign = TextAlign.Left,
                style = AppTheme.typography.caption5
            )
            Spacer(modifier = Modifier.height(AppTheme.dimens.s4 + AppTheme.dimens.s3))
        }
        // Unlike the other two variants, there is no query here, so the cap depends only on
        // showAll.
        val data = when {
            showAll.value -> filter.options.toDefaultValue()
            else -> filter.options.toDefaultValue().take(8)
        }
        VerticalGrid(
            columns = 1,
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
            items = data
        ) { item ->
            FilterCheckboxItem(
                title = item.title.toDefaultValue(),
                subtitle = item.description,
                count = item.count,
                checked = item.isActive
            ) {
                onClick(item)
            }
        }
        // With 10 options the button shows at first, and one tap reveals all 10 and hides it.
        if (filter.options.toDefaultValue().size > 8 && !showAll.value) {
            Spacer(modifier = Modifier.height(AppTheme.dimens.s4 + AppTheme.dimens.s3))
            BlueprintButton(
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.buttons.secondary.s32,
                text = stringResource(id = R.string.common_show_more),
                onClick = {
                    showAll.value = !showAll.value
                }
            )
        }
    }
}

/**
 * A search field bound to the caller's MutableState: typing writes the new text to that state and
 * then calls onValueChanged with it.
 */
@Composable
fun FilterSearchCheckbox(
    text: MutableState<String>,
    onValueChanged: (String) -> Unit
) {
    // Used so that the keyboard's Done action only clears focus; there is no separate submit step,
    // because the lists filter as the text changes.
    val focusManager = LocalFocusManager.current

    // The field reads and writes the state passed in, so the caller's query and the shown text
    // stay the same value.
    BlueprintTextField(
        modifier = Modifier.fillMaxWidth(),
        style = AppTheme.textField.highEmphasis.m40,
        hintText = stringResource(id = R.string.menu_search),
        state = text,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        prefix = PrefixIcon(
            icon = painterResource(id = R.drawable.ic_search),
            colorTint = AppTheme.colors.semanticGrayNeutralFgHigh,
            size = AppTheme.dimens.s5
        ),
        suffix = if (text.value.isNotEmpty()) {
            // The clear icon shows only while there is text, and it writes an empty string
            // straight into the state without calling onValueChanged. The callers in this file
            // pass the same state they read, so their lists still update.
            PrefixIcon(
                icon = painterResource(id = R.drawable.ic_circle_cross_fill),
                colorTint = AppTheme.colors.semanticGrayNeutralFgHigh,
                size = AppTheme.dimens.s5,
                onClick = { text.value = "" }
            )
        } else {
            // With no text, there is no suffix icon.
            null
        },
        onFocusChanged = {},
        onTextChanged = {
            text.value = it
            onValueChanged(it)
        }
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewCheckbox() {
    // Shows a checked row with a subtitle and the count 199.
    FilterCheckboxItem(title = "title", subtitle = "description", count = 199, checked = true) { }
}

@Preview(showBackground = true)
@Composable
fun PreviewCheckboxNoDs() {
    // Shows the same row without a subtitle, so the description Text is not drawn.
    FilterCheckboxItem(title = "title", subtitle = null, count = 199, checked = true) { }
}

@Preview(showBackground = true)
@Composable
fun PreviewCheckboxSearch() {
    val state = remember { mutableStateOf("") }
    // The field is bound to a local state, so typing and clearing can be tried in the preview.
    FilterSearchCheckbox(state) {}
}

@Preview
@Composable
fun PreviewFilterCheckbox() {
    // The model is held in state so a tap can swap it for a copy; with 10 options, the first 8 are
    // shown and the "show more" button appears.
    var state by remember {
        mutableStateOf(
            ProductSearchFilterModel(
                id = "id",
                title = "title",
                type = ProductSearchFilterModel.Type.MULTI_SELECT_CHECKBOX,
                options = listOf(
                    ProductSearchFilterModel.Options(
                        id = "1",
                        title = "1",
                        count = 5,
                        isActive = true
                    ),
                    ProductSearchFilterModel.Options(
                        id = "2",
                        title = "2",
                        isActive = false
                    ),
                    ProductSearchFilterModel.Options(
                        id = "3",
                        title = "3"
                    ),
                    ProductSearchFilterModel.Options(
                        id = "4",
                        title = "4"
                    ),
                    ProductSearchFilterModel.Options(
                        id = "5",
                        title = "5"
                    ),
                    ProductSearchFilterModel.Options(
                        id = "6",
                        title = "6"
                    ),
                    ProductSearchFilterModel.Options(
                        id = "7",
                        title = "7"
                    ),
                    ProductSearchFilterModel.Options(
                        id = "8",
                        title = "8"
                    ),
                    ProductSearchFilterModel.Options(
                        id = "9",
                        title = "9"
                    ),
                    ProductSearchFilterModel.Options(
                        id = "10",
                        title = "10"
                    )
                )
            )
        )
    }

    BlueprintAccordion(
        title = state.title.toDefaultValue(),
        spec = Accordion.Default.l48,
        containerColor = AppTheme.colors.semanticGrayNeutralBgWhite,
        initialExpanded = true
    ) {
        // Acts as the owner that FilterCheckbox needs: the tapped option is found with == and
        // given the opposite isActive in a copied model, which recomposes the list.
        FilterCheckbox(filter = state) { option ->
            state = state.copy(
                options = state.options?.map {
                    // Every element equal to the tapped option is flipped, so two identical
                    // options would both change.
                    if (it == option) it.copy(isActive = !it.isActive) else it
                }
            )
        }
    }
}

@Preview
@Composable
fun PreviewFilterRangeCheckbox() {
    // Uses the same 10 options, with no description, so the range variant opens with no
    // description text and is capped at 8.
    var state by remember {
        mutableStateOf(
            ProductSearchFilterModel(
                id = "id",
                title = "title",
                type = ProductSearchFilterModel.Type.MULTI_SELECT_CHECKBOX,
                options = listOf(
                    ProductSearchFilterModel.Options(
                        id = "1",
                        title = "1",
                        count = 5,
                        isActive = true
                    ),
                    ProductSearchFilterModel.Options(
                        id = "2",
                        title = "2",
                        isActive = false
                    ),
                    ProductSearchFilterModel.Options(
                        id = "3",
                        title = "3"
                    ),
                    ProductSearchFilterModel.Options(
                        id = "4",
                        title = "4"
                    ),
                    ProductSearchFilterModel.Options(
                        id = "5",
                        title = "5"
                    ),
                    ProductSearchFilterModel.Options(
                        id = "6",
                        title = "6"
                    ),
                    ProductSearchFilterModel.Options(
                        id = "7",
                        title = "7"
                    ),
                    ProductSearchFilterModel.Options(
                        id = "8",
                        title = "8"
                    ),
                    ProductSearchFilterModel.Options(
                        id = "9",
                        title = "9"
                    ),
                    ProductSearchFilterModel.Options(
                        id = "10",
                        title = "10"
                    )
                )
            )
        )
    }

    BlueprintAccordion(
        title = state.title.toDefaultValue(),
        spec = Accordion.Default.l48,
        containerColor = AppTheme.colors.semanticGrayNeutralBgWhite,
        initialExpanded = true
    ) {
        // Same toggle by equality as the other previews, since FilterRangeCheckbox does not keep
        // selection state itself.
        FilterRangeCheckbox(filter = state) { option ->
            state = state.copy(
                options = state.options?.map {
                    if (it == option) it.copy(isActive = !it.isActive) else it
                }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewImageAndCheckBoxFilter() {
    // Options 1 and 2 have an imageUrl and go into the image grid; the other 8 go into the
    // checkbox list, which shows 4 of them at first.
    var state by remember {
        mutableStateOf(
            ProductSearchFilterModel(
                id = "",
                title = "",
                type = ProductSearchFilterModel.Type.IMAGE_AND_CHECKBOX,
                options = listOf(
                    ProductSearchFilterModel.Options(
                        id = "1",
                        title = "1",
                        imageUrl = "https://picsum.photos/200",
                        isActive = true
                    ),
                    ProductSearchFilterModel.Options(
                        id = "2",
                        title = "2",
                        imageUrl = "https://picsum.photos/200",
                        isActive = false
                    ),
                    ProductSearchFilterModel.Options(
                        id = "3",
                        title = "3"
                    ),
                    ProductSearchFilterModel.Options(
                        id = "4",
                        title = "4"
                    ),
                    ProductSearchFilterModel.Options(
                        id = "5",
                        title = "5"
                    ),
                    ProductSearchFilterModel.Options(
                        id = "6",
                        title = "6"
                    ),
                    ProductSearchFilterModel.Options(
                        id = "7",
                        title = "7"
                    ),
                    ProductSearchFilterModel.Options(
                        id = "8",
                        title = "8"
                    ),
                    ProductSearchFilterModel.Options(
                        id = "9",
                        title = "9"
                    ),
                    ProductSearchFilterModel.Options(
                        id = "10",
                        title = "10"
                    )
                )
            )
        )
    }

    BlueprintAccordion(
        title = "ประเภท",
        spec = Accordion.Default.l48,
        initialExpanded = true
    ) {
        // Taps on an image tile and on a checkbox row both arrive here, and both toggle the
        // matching option in the copied model.
        FilterImageAndCheckBox(filter = state) { option ->
            state = state.copy(
                options = state.options?.map {
                    if (it == option) it.copy(isActive = !it.isActive) else it
                }
            )
        }
    }
}
