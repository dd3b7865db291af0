/*
 * Renders product-search filters as grids of tappable option chips, optionally paired with a
 * min/max numeric range input. FilterKeypad and FilterKeypadRange each cut the option list to a
 * limit and draw every option through FilterKeypadItem, and clicks go back to the caller
 * unchanged. The range composables hold the text of both fields in MutableState objects and hand
 * them to FilterKeypadRangeItem. That item writes each keystroke into its own state and reports
 * both values together only after typing pauses for the debounce period. The callers own the
 * filter model, so selection and range changes show up only when they pass in a new model.
 */
package com.zalvator.app.compose.filter

import com.zalvator.app.R
import com.zalvator.app.compose.component.VerticalGrid
import com.zalvator.app.compose.filter.component.FilterBorder
import com.zalvator.designsystem.compose.accordian.Accordion
import com.zalvator.designsystem.compose.accordian.BlueprintAccordion
import com.zalvator.designsystem.compose.textfield.blueprint.BlueprintTextField
import com.zalvator.designsystem.compose.textfield.blueprint.model.PrefixText
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.s32
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows the filter's options as a grid without any range input, and forwards the tapped option to
 * onClick without changing selection itself.
 */
@Composable
fun FilterKeypad(
    filter: ProductSearchFilterModel,
    onClick: (ProductSearchFilterModel.Options) -> Unit,
) {
    // Collapsed by default, so only the first limitItem options are shown. With 12 options,
    // take(10) keeps the first 10.
    var isExpanded by remember { mutableStateOf(value = false) }
    val limitItem: Int = 10
    val items: List<ProductSearchFilterModel.Options> = filter.options.toDefaultValue()
    // When the list has fewer than limitItem entries, take returns all of them, so collapsing has
    // no effect on short lists.
    val filteredItems: List<ProductSearchFilterModel.Options> = when {
        isExpanded -> items
        else -> items.take(n = limitItem)
    }

    VerticalGrid(
        2,
        Arrangement.spacedBy(space = AppTheme.dimens.s2),
        Alignment.CenterVertically,
        Arrangement.spacedBy(space = AppTheme.dimens.s2),
        filteredItems
    ) { option ->
        FilterKeypadItem(
            modifier = Modifier.weight(weight = 1f),
            text = option.title.toDefaultValue(),
            active = option.isActive,
            onClick = { onClick(option) }
        )
    }
}

/**
 * Draws one option as a bordered chip whose selected look comes from active; the caller decides
 * what a tap changes.
 */
@Composable
fun FilterKeypadItem(
    modifier: Modifier = Modifier.fillMaxWidth(),
    text: String,
    active: Boolean,
    onClick: () -> Unit,
) {
    FilterBorder(
        modifier = modifier,
        isSelected = active,
    ) {
        // The click target is the text, which fills the chip width and sits inside the padding, so
        // taps anywhere in the padded area count.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(all = AppTheme.dimens.s3),
            text = text,
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            style = AppTheme.typography.caption5,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Combines the min/max range fields with the same capped option grid as FilterKeypad. Typed values
 * reach the caller through onValueChange, and option taps through onClick.
 */
@Composable
fun FilterKeypadRange(
    loadingState: MutableState<Boolean>? = mutableStateOf(value = true),
    filter: ProductSearchFilterModel,
    debouncePeriod: Long,
    onValueChange: (min: String, max: String) -> Unit,
    onClick: (ProductSearchFilterModel.Options) -> Unit,
) {
    // Keyed on filter, so when the caller passes a model that is not equal to the previous one,
    // both fields are re-seeded from currentInput. If the caller stores the typed text as
    // toIntOrNull, as the price preview does, an entry such as "1.5" comes back as null and the
    // field is reset to empty.
    val minValueState = remember(filter) { mutableStateOf(value = filter.currentInput?.minValue?.toString().orEmpty()) }
    val maxValueState = remember(filter) { mutableStateOf(value = filter.currentInput?.maxValue?.toString().orEmpty()) }
    // Plain remember with no key, so the error flag survives changes to filter; only the debounced
    // callback below resets it, to false.
    var errorState by remember { mutableStateOf(value = false) }
    var isExpanded by remember { mutableStateOf(value = false) }
    val limitItem: Int = 10
    val items: List<ProductSearchFilterModel.Options> = filter.options.toDefaultValue()
    val filteredItems: List<ProductSearchFilterModel.Options> = when {
        isExpanded -> items
        else -> items.take(n = limitItem)
    }

    // The negative spacing pulls the children 8 dp closer than their natural layout, so the range
    // row, the error text and the grid stack tightly.
    Column(
        verticalArrangement = Arrangement.spacedBy(space = (-8).dp),
        horizontalAlignment = Alignment.Start
    ) {
        // By the time the lambda runs, the text fields have already written both states, so
        // assigning them again here changes nothing on screen. It does clear the error and pass
        // the pair upward once per debounce window.
        FilterKeypadRangeItem(
            loadingState = loadingState,
            minPlaceHolder = stringResource(id = R.string.filter_min_value),
            maxPlaceHolder = stringResource(id = R.string.filter_max_value),
            minValueState = minValueState,
            maxValueState = maxValueState,
            minUnit = filter.unit,
            maxUnit = filter.unit,
            debouncePeriod = debouncePeriod,
            isError = errorState,
            onValueChange = { minValue, maxValue ->
                minValueState.value = minValue
                maxValueState.value = maxValue
                errorState = false
                onValueChange.invoke(minValue, maxValue)
            }
        )
        // The message's placeholder is filled with the whole filter title in lower case, for
        // example "Price Range" becomes "price range".
        if (errorState) {
            Text(
                text = stringResource(id = R.string.filter_min_value_can_not_more_than_max_value_error).format(
                    filter.title.toDefaultValue().lowercase()
                ),
                color = AppTheme.colors.semanticErrorFgHigh,
                style = AppTheme.typography.caption5
            )
            // Adds fixed space under the error text only when it is shown, which makes up for the
            // negative column spacing.
            Spacer(modifier = Modifier.requiredHeight(height = AppTheme.dimens.s6))
        }
        // Same capped grid as FilterKeypad, which keeps chip layout and click forwarding identical
        // in both composables.
        VerticalGrid(
            2,
            Arrangement.spacedBy(space = AppTheme.dimens.s2),
            Alignment.CenterVertically,
            Arrangement.spacedBy(space = AppTheme.dimens.s2),
            filteredItems
        ) { option ->
            FilterKeypadItem(
                modifier = Modifier.weight(weight = 1f),
                text = option.title.toDefaultValue(),
                active = option.isActive,
                onClick = { onClick(option) }
            )
        }
    }
}

/**
 * Owns no field text itself. The min and max states come from the caller, are written on every
 * keystroke and are read again when a debounced report fires.
 */
@Composable
fun FilterKeypadRangeItem(
    loadingState: MutableState<Boolean>? = mutableStateOf(value = true),
    minPlaceHolder: String,
    minValueState: MutableState<String>,
    minUnit: String?,
    maxPlaceHolder: String,
    maxValueState: MutableState<String>,
    maxUnit: String?,
    isError: Boolean = false,
    debouncePeriod: Long,
    onValueChange: (min: String, max: String) -> Unit,
) {
    // Used by both fields' Done key to clear focus, which ends editing without sending a value
    // immediately.
    val focusManager: FocusManager = LocalFocusManager.current
    val scope: CoroutineScope = rememberCoroutineScope()
    // Remembered across recompositions, so a job launched before a recomposition can still be
    // cancelled by later keystrokes.
    var job: Job? by remember { mutableStateOf<Job?>(value = null) }

    // The negative spacing of 16 dp overlaps the row with whatever the caller places below it in
    // this column.
    Column(
        verticalArrangement = Arrangement.spacedBy(space = (-16).dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The min field accepts decimal input. Its suffix is drawn only when minUnit is
            // non-null, so a null unit shows a bare field.
            BlueprintTextField(
                Modifier.weight(weight = 1f),
                AppTheme.textField.highEmphasis.s32,
                null,
                minPlaceHolder,
                null,
                minValueState,
                suffix = minUnit?.let {
                    PrefixText(
                        text = it,
                        style = AppTheme.typography.caption5,
                        textColor = AppTheme.colors.semanticGrayNeutralFgHigh
                    )
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = { focusManager.clearFocus() }
                ),
                isError = isError,
                onFocusChanged = {},
                onTextChanged = { value ->
                    minValueState.value = value
                    job?.cancel()
                    loadingState?.value = false
                    // Report the range only after input has been idle for the debounce period
                    job = scope.launch {
                        // Cancelling an earlier job interrupts this delay, so only the last
                        // keystroke's job reaches the callback. With a period of 2000 ms, typing
                        // "1" at 0 ms and "5" at 500 ms reports "15" at about 2500 ms.
                        delay(timeMillis = debouncePeriod)
                        // Reads both states when the job fires rather than capturing the typed
                        // value, so a pending min edit and a later max edit are reported together
                        // as one pair.
                        onValueChange.invoke(minValueState.value, maxValueState.value)
                        // loadingState stays false from the first keystroke until a job finishes,
                        // and a cancelled job never sets it back to true.
                        loadingState?.value = true
                    }
                }
            )
            // A fixed 14 × 36 dp box keeps the dash separator the same size whatever the fields
            // contain.
            Box(
                modifier = Modifier
                    .requiredWidth(width = 14.dp)
                    .requiredHeight(height = 36.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(alignment = Alignment.Center),
                    text = "-",
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.caption5
                )
            }
            // Mirrors the min field. Both fields write to the same job variable, so typing in
            // either field cancels a pending report started from the other.
            BlueprintTextField(
                Modifier.weight(weight = 1f),
                AppTheme.textField.highEmphasis.s32,
                null,
                maxPlaceHolder,
                "",
                maxValueState,
                suffix = maxUnit?.let {
                    PrefixText(
                        text = it,
                        style = AppTheme.typography.caption5,
                        textColor = AppTheme.colors.semanticGrayNeutralFgHigh
                    )
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = { focusManager.clearFocus() }
                ),
                isError = isError,
                onFocusChanged = {},
                onTextChanged = { value ->
                    maxValueState.value = value
                    job?.cancel()
                    loadingState?.value = false
                    job = scope.launch {
                        delay(timeMillis = debouncePeriod)
                        // Sends the same (min, max) order as the min field, so the caller cannot
                        // tell which field started the report.
                        onValueChange.invoke(minValueState.value, maxValueState.value)
                        loadingState?.value = true
                    }
                }
            )
        }
    }
}

/**
 * Shows only the range fields and an error line, with no option grid, and its callback forwards
 * values without writing them back into the states.
 */
@Composable
fun FilterLegacyRange(
    loadingState: MutableState<Boolean>? = mutableStateOf(value = true),
    filter: ProductSearchFilterModel,
    debouncePeriod: Long,
    onValueChange: (min: String, max: String) -> Unit,
) {
    // Seeded and keyed on filter exactly as in FilterKeypadRange, so a changed model replaces the
    // typed text with currentInput.
    val minValueState = remember(filter) { mutableStateOf(value = filter.currentInput?.minValue?.toString().orEmpty()) }
    val maxValueState = remember(filter) { mutableStateOf(value = filter.currentInput?.maxValue?.toString().orEmpty()) }
    var errorState by remember { mutableStateOf(value = false) }

    Column(
        verticalArrangement = Arrangement.spacedBy(space = (-8).dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The text fields keep both states current, so this callback only resets the error flag
        // and passes the pair upward.
        FilterKeypadRangeItem(
            loadingState = loadingState,
            minPlaceHolder = stringResource(id = R.string.filter_min_value),
            maxPlaceHolder = stringResource(id = R.string.filter_max_value),
            minValueState = minValueState,
            maxValueState = maxValueState,
            minUnit = filter.unit,
            maxUnit = filter.unit,
            debouncePeriod = debouncePeriod,
            isError = errorState,
            onValueChange = { minValue, maxValue ->
                errorState = false
                onValueChange.invoke(minValue, maxValue)
            }
        )
        // Nothing here shows a spacer under the message, unlike FilterKeypadRange, so the text
        // sits directly below the fields.
        if (errorState) {
            // Uses only the first word of the title, for example "Price Range" becomes "price",
            // whereas FilterKeypadRange formats the full title.
            Text(
                text = stringResource(id = R.string.filter_min_value_can_not_more_than_max_value_error).format(
                    filter.title.toDefaultValue().substringBefore(delimiter = " ").lowercase()
                ),
                color = AppTheme.colors.semanticErrorFgHigh,
                style = AppTheme.typography.caption5
            )
        }
    }
}

/**
 * Preview of a ten-option keypad with the first option active, wrapped in an expanded accordion.
 */
@Preview(showBackground = true)
@Composable
fun PreviewKeypadFilter() {
    // The model lives in remembered state, so each click builds a copied model and FilterKeypad
    // recomposes with the new isActive flags.
    var filterState by remember {
        val filterModel = ProductSearchFilterModel(
            id = "",
            title = "",
            type = ProductSearchFilterModel.Type.SINGLE_SELECT_KEYPAD,
            options = listOf(
                ProductSearchFilterModel.Options(
                    value = listOf("1"),
                    title = "1",
                    isActive = true
                ),
                ProductSearchFilterModel.Options(
                    value = listOf("2"),
                    title = "2",
                    isActive = false
                ),
                ProductSearchFilterModel.Options(
                    value = listOf("3"),
                    title = "3"
                ),
                ProductSearchFilterModel.Options(
                    value = listOf("4"),
                    title = "4"
                ),
                ProductSearchFilterModel.Options(
                    value = listOf("5"),
                    title = "5"
                ),
                ProductSearchFilterModel.Options(
                    value = listOf("6"),
                    title = "6"
                ),
                ProductSearchFilterModel.Options(
                    value = listOf("7"),
                    title = "7"
                ),
                ProductSearchFilterModel.Options(
                    value = listOf("8"),
                    title = "8"
                ),
                ProductSearchFilterModel.Options(
                    value = listOf("9"),
                    title = "9"
                ),
                ProductSearchFilterModel.Options(
                    value = listOf("10"),
                    title = "10"
                )
            )
        )
        mutableStateOf(value = filterModel)
    }
    BlueprintAccordion(
        title = "ประเภท",
        spec = Accordion.Default.l48,
        initialExpanded = true
    ) {
        // The preview's click handler keeps at most one option active. With "1" active, tapping
        // "2" makes "2" active and "1" inactive, and tapping "2" again leaves none active.
        FilterKeypad(
            filter = filterState,
            onClick = { option ->
                filterState = filterState.copy(options = filterState.options?.map { op ->
                    if (op.value == option.value) {
                        // Option values are lists, and == compares them by content, so a match is
                        // found by value equality and not by object identity.
                        op.copy(isActive = !op.isActive)
                    } else {
                        // Every non-tapped option is cleared, which gives single-select behaviour
                        // on top of the toggle above.
                        op.copy(isActive = false)
                    }
                })
            }
        )
    }
}

/**
 * Preview of price ranges with a unit suffix, where typed values flow back into the model's
 * currentInput.
 */
@Preview
@Composable
fun PreviewKeypadPriceRangeFilter() {
    var filterState by remember {
        val filterModel = ProductSearchFilterModel(
            id = "",
            title = "ราคา",
            unit = "บาท",
            type = ProductSearchFilterModel.Type.SINGLE_SELECT_KEYPAD,
            options = listOf(
                ProductSearchFilterModel.Options(
                    value = listOf("0-5000"),
                    title = "ต่ำกว่า 5,000",
                    isActive = false
                ),
                ProductSearchFilterModel.Options(
                    value = listOf("5001-10000"),
                    title = "5,001 - 10,000",
                    isActive = false
                ),
                ProductSearchFilterModel.Options(
                    value = listOf("10001-220000"),
                    title = "10,001 - 20,000",
                    isActive = false
                ),
                ProductSearchFilterModel.Options(
                    value = listOf("20001-0"),
                    title = "มากกว่า 20,000",
                    isActive = false
                )
            )
        )
        mutableStateOf(value = filterModel)
    }
    BlueprintAccordion(
        title = filterState.title.toDefaultValue(),
        spec = Accordion.Default.l48,
        containerColor = AppTheme.colors.semanticGrayNeutralBgWhite,
        initialExpanded = true
    ) {
        // A 2000 ms debounce means the model, and through remember(filter) the field text, updates
        // only after typing stops for two seconds.
        FilterKeypadRange(
            filter = filterState,
            debouncePeriod = 2_000L,
            onValueChange = { minValue, maxValue ->
                filterState = filterState.copy(
                    currentInput = ProductSearchFilterModel.CurrentInput(
                        minValue = minValue.toIntOrNull(),
                        maxValue = maxValue.toIntOrNull()
                    )
                )
            },
            onClick = { option ->
                filterState = filterState.copy(options = filterState.options?.map { op ->
                    if (op.value == option.value) {
                        // Same single-select toggle as the keypad preview, applied to the range
                        // options.
                        op.copy(isActive = !op.isActive)
                    } else {
                        op.copy(isActive = false)
                    }
                })
            }
        )
    }
}

/**
 * Preview of the bare range row, where the caller rather than the composable decides when to flag
 * an error.
 */
@Preview(showBackground = true)
@Composable
fun PreviewRangeFilter() {
    val minValue = remember { mutableStateOf(value = "") }
    val maxValue = remember { mutableStateOf(value = "") }
    var minIsError by remember { mutableStateOf(value = false) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The error is set only when both sides are non-empty and min is greater than max, with
        // non-numeric text counted as 0. For example, "500" and "100" give an error, while "abc"
        // and "5" give none because 0 > 5 is false.
        FilterKeypadRangeItem(
            minPlaceHolder = "ราคา",
            maxPlaceHolder = "ราคา",
            minValueState = minValue,
            maxValueState = maxValue,
            minUnit = "บาท",
            maxUnit = "บาท",
            isError = minIsError,
            debouncePeriod = 2_000L,
            onValueChange = { min, max ->
                minIsError = min.isNotEmpty() && max.isNotEmpty() &&
                    (min.toIntOrNull() ?: 0) > (max.toIntOrNull() ?: 0)
                minValue.value = min
                maxValue.value = max
            }
        )
    }
}
