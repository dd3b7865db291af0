/*
 * Builds a debug screen that lists feature flags and lets each one's local value be switched on or
 * off. FeatureSettingsScreen collects the view model's UI state and holds the search text, which
 * SearchBox edits and the private filter reads. The filtered features are rendered as
 * FeatureFlagItem rows, each showing a local value collected from a flow in uiState.data.
 * FeatureExperimentItem is a text-field row for string-valued experiments, with the same title,
 * description and remote layout.
 */
package com.zalvator.app.ui.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.data.util.featuresetting.data.Feature
import com.zalvator.data.util.featuresetting.data.FeatureExperiment
import com.zalvator.data.util.featuresetting.data.FeatureSettingStatus
import com.zalvator.designsystem.compose.textfield.blueprint.BlueprintTextField
import com.zalvator.designsystem.compose.textfield.blueprint.model.PrefixIcon
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.TextFields
import com.zalvator.designsystem.compose.theme.m40
import com.zalvator.extension.toDefaultValue

/**
 * Shows a string setting as an editable text field. Each edit is stored in the field's own state
 * and then reported through onValueChange.
 */
@Composable
fun FeatureExperimentItem(
    feature: FeatureExperiment,
    localSetting: FeatureSettingStatus<String>?,
    remoteSetting: FeatureSettingStatus<String>?,
    onValueChange: (String) -> Unit = {},
) {
    val focusManager = LocalFocusManager.current
    val selected = remember { mutableStateOf("") }
    // This runs on every recomposition, so the field is reset to the stored local value whenever
    // the composable recomposes. Typed text survives only until the caller passes a new
    // localSetting that reflects it.
    selected.value = localSetting?.value.toDefaultValue()

    Column(
        modifier =
            Modifier
                .background(color = AppTheme.colors.semanticGrayNeutralBgWhite)
                .padding(all = AppTheme.dimens.s5),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = feature.title,
                style = AppTheme.typography.label2,
            )
            Spacer(modifier = Modifier.height(AppTheme.dimens.s1))
            Text(text = feature.description, style = AppTheme.typography.body2)
            Spacer(modifier = Modifier.height(AppTheme.dimens.s1))
            // Unlike FeatureFlagItem, this line is always shown. When remoteSetting or its value
            // is null, string concatenation renders it as "Remote: null".
            Text(
                "Remote: " + remoteSetting?.value,
                style = AppTheme.typography.body2,
            )
        }
        Spacer(modifier = Modifier.height(AppTheme.dimens.s3))
        BlueprintTextField(
            modifier = Modifier,
            state = selected,
            style = AppTheme.textField.highEmphasis.m40,
            hintText = "",
            onFocusChanged = {},
            onTextChanged = {
                selected.value = it
                onValueChange.invoke(it)
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        )
    }
}

/**
 * Shows a boolean flag as a row with its title, its description, an optional remote value and a
 * trailing switch.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
fun FeatureFlagItem(
    feature: Feature<*>,
    localSetting: FeatureSettingStatus<Boolean>?,
    remoteSetting: FeatureSettingStatus<Boolean>?,
    onChange: (Boolean) -> Unit = {},
) {
    Row(
        modifier =
            Modifier
                .background(color = AppTheme.colors.semanticGrayNeutralBgWhite)
                .padding(all = AppTheme.dimens.s5),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = feature.title,
                style = AppTheme.typography.label2,
            )
            Spacer(modifier = Modifier.height(AppTheme.dimens.s1))
            Text(text = feature.description, style = AppTheme.typography.body2)
            // The remote line is left out entirely when no remote status is given.
            // FeatureSettingsScreen always passes null, so rows built there never show it.
            if (remoteSetting != null) {
                Spacer(modifier = Modifier.height(AppTheme.dimens.s1))
                Text(
                    "Remote: ${remoteSetting.value}",
                    style = AppTheme.typography.body2,
                )
            }
        }
        // A weighted spacer takes all the free width in the Row, which pushes the switch to the
        // end edge.
        Spacer(modifier = Modifier.weight(1f))
        // The switch is controlled by the caller. Its checked state comes only from localSetting,
        // and onCheckedChange just forwards the new value. A tap therefore changes the visual
        // state only once the caller supplies an updated localSetting.
        val selected = localSetting?.value.toDefaultValue()
        Switch(
            checked = selected,
            onCheckedChange = { onChange(it) },
            colors =
                SwitchDefaults.colors(
                    checkedTrackColor = AppTheme.colors.semanticPrimaryFgHigh,
                    uncheckedTrackColor = AppTheme.colors.semanticPrimaryFgHigh.copy(alpha = 0.2f),
                ),
        )
    }
}

/**
 * Top-level feature settings screen. The back action navigates up, and the body is a search box
 * above a filtered, scrollable list of flags.
 */
@Composable
@Suppress("ktlint:standard:function-naming")
fun FeatureSettingsScreen(
    navController: NavController,
    vm: DebugViewModel,
) {
    // collectAsState recomposes the screen on every new uiState emission, so both the feature list
    // and the data map stay current.
    val uiState by vm.uiState.collectAsState()
    // The search state is owned here and handed to SearchBox, which writes to it. Reading
    // search.value below refilters the list on each keystroke.
    val search = remember { mutableStateOf("") }

    AppBarScreen(title = "Feature Settings", onBackClick = { navController.navigateUp() }) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SearchBox(search)
            LazyColumn(
                modifier = Modifier.background(color = AppTheme.colors.semanticGrayNeutralBgLightgray),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s1),
            ) {
                // Filtering is redone on every recomposition. For example, the query "dark" keeps
                // a feature titled "Dark Mode" and a feature keyed "ui_dark_theme". Item keys must
                // be unique within a LazyColumn, so two features with the same key would fail at
                // runtime.
                items(filter(uiState.features, search.value), key = { it.key }) { feature ->
                    val localValue =
                        uiState.data
                            .get(feature.key)
                            ?.first
                            ?.collectAsState(null)
                            ?.value as? FeatureSettingStatus<Boolean>
                    // The local value is null when the key has no entry in data, when the flow has
                    // not emitted yet (null is the initial value), or when the emitted value is
                    // not a FeatureSettingStatus.
                    FeatureFlagItem(
                        feature,
                        localValue,
                        null,
                        onChange = remember(vm, feature) { FeatureSettingToggle(vm, feature) },
                    )
                }
            }
        }
    }
}

/**
 * Search field bound directly to the caller's state. Typing writes each new text into it.
 */
@Composable
@Suppress("ktlint:standard:function-naming")
internal fun SearchBox(search: MutableState<String>) {
    val focusManager = LocalFocusManager.current
    BlueprintTextField(
        modifier =
            Modifier
                .padding(start = AppTheme.dimens.s4, top = AppTheme.dimens.s4, end = AppTheme.dimens.s4),
        state = search,
        style = TextFields.lowEmphasis.m40,
        hintText = "Search",
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        prefix =
            if (search.value.isNotEmpty()) {
                // The clear icon appears only while the query is non-empty. Tapping it sets the
                // query to the empty string, which makes filter keep every feature.
                PrefixIcon(
                    icon = painterResource(id = R.drawable.ic_circle_cross_fill),
                    size = AppTheme.dimens.s5,
                    colorTint = AppTheme.colors.semanticGrayNeutralFgHigh,
                    onClick = {
                        search.value = ""
                    },
                )
            } else {
                null
            },
        onFocusChanged = {},
        onTextChanged = {
            search.value = it
        },
    )
    // A thin divider separates the search field from the list beneath it.
    Divider(thickness = 1.dp, color = AppTheme.colors.semanticGrayNeutralBorderLightgray)
}

// Keeps features whose title or key contains the query, ignoring case; an empty query keeps all.
private fun filter(
    features: List<Feature<*>>,
    query: String,
): List<Feature<*>> =
    features.filter { feature ->
        query.isEmpty() ||
            feature.title.contains(query, ignoreCase = true) ||
            feature.key.contains(query, ignoreCase = true)
    }
