/*
 * Draws the affiliate registration form in Jetpack Compose. AffiliateRegistrationScreen collects
 * the view model's UI, action and website-state flows. Only when the UI state is Success does it
 * seed the form holders from the profile and pass them, with the dropdown flags, category
 * selection and sheet state, to the list block, the bottom-bar validation and the follower sheet.
 * The shared MutableState and SnapshotStateList holders connect these pieces: child views write to
 * them, and recomposition reads them back. Two LaunchedEffects forward action-state and
 * website-state changes to sync and navigation effects, and the other composables are reusable
 * parts: a category grid capped at three picks, its card, a dropdown field and read-only and
 * editable text fields.
 */
package com.zalvator.app.ui.affiliate

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.affiliate.AffiliateRegistrationListBlock
import app.affiliate.FollowerSubmitAction
import app.affiliate.ValidateJoinAllFieldsClick
import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.compose.common.BottomBarButton
import com.zalvator.app.ui.affiliate.model.AffiliateRegistrationAction
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateRegistrationActionState
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateRegistrationUiState
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateRegistrationViewModel
import com.zalvator.designsystem.compose.dropdown.BlueprintDropdown
import com.zalvator.designsystem.compose.dropdown.model.DropdownSize
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.affiliate.AffiliateCategoriesModel
import com.zalvator.model.model.affiliate.AffiliateRegisterFollowerModel
import com.zalvator.model.model.affiliate.Follower
import com.zalvator.model.model.profile.ProfileModel

/**
 * Lays out categories as selectable cards and edits selectedCategories in place, so the caller
 * sees selections without a callback. The list holds ids in tap order: with [2, 5, 7] chosen,
 * tapping 9 changes nothing and tapping 5 leaves [2, 7]. Because the snapshot list is read during
 * composition, every add or remove recomposes the grid.
 */
@Composable
fun AffiliateCategoryOptionsSection(
    affiliateCategoryInfoModelList: List<AffiliateCategoriesModel.AffiliateCategoryInfoModel?>,
    selectedCategories: SnapshotStateList<Int>
) {
    Column(
        modifier =
            Modifier.padding(
                start = AppTheme.dimens.s4,
                end = AppTheme.dimens.s4,
                top = AppTheme.dimens.s5,
                bottom = AppTheme.dimens.s5
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.affiliate_categories_you_like_to_promote),
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            style = AppTheme.typography.label2
        )
        Text(
            text = stringResource(R.string.affiliate_select_up_to_three_categories),
            color = AppTheme.colors.semanticGrayNeutralFgMidOnGray,
            style = AppTheme.typography.caption4
        )

        Spacer(modifier = Modifier.heightIn(min = AppTheme.dimens.s4))
        // With at most two cards per row, five categories fill three rows, and the last row holds
        // one card.
        FlowRow(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s5),
            maxItemsInEachRow = 2
        ) {
            // Null entries get no card and leave no empty slot in the flow.
            affiliateCategoryInfoModelList.forEach { category ->
                val categoryId: Int? = category?.id
                // Computed during composition and captured by onClick, so a tap acts on the state
                // the card was drawn with. The list change then recomposes the grid with fresh
                // values.
                val isSelected: Boolean = selectedCategories.contains(categoryId)
                if (category != null) {
                    CategoryCard(
                        categoryInfo = category,
                        selected = isSelected,
                        onClick = {
                            if (isSelected) {
                                selectedCategories.remove(categoryId)
                                // Returning here stops a deselect from falling through to the add
                                // branch, which would re-add the id just removed.
                                return@CategoryCard
                            }
                            // At most three categories can be selected
                            if (selectedCategories.size < 3) {
                                // When three ids are already chosen, the tap is ignored and this
                                // handler gives no feedback. Deselecting one first frees a slot.
                                selectedCategories.add(categoryId ?: 0)
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Holders created above the Success check persist while the UI state leaves and re-enters Success,
 * so category choices and dropdown flags are kept. Holders remembered inside the branch leave
 * composition with it and are seeded again from the profile when it returns.
 */
@Composable
fun AffiliateRegistrationScreen(
    viewModel: AffiliateRegistrationViewModel,
    onNavigate: (AffiliateRegistrationAction) -> Unit = {}
) {
    val affiliateRegistrationUiState by viewModel.affiliateRegistrationUiState.collectAsState()
    // Kept as a State object as well as a delegated value. StateSyncEffect receives the State
    // itself and reads it when it runs, while the delegated value keys the effect.
    val actionState =
        viewModel.affiliateRegistrationActionState.collectAsState(
            initial = AffiliateRegistrationActionState.Initial
        )
    val affiliateRegistrationActionState by actionState
    // Same split as the action state: NavigateEffect gets the State object, and the delegated
    // value keys its LaunchedEffect.
    val websiteState = viewModel.affiliateHomePageWebsiteState.collectAsState()
    val affiliateHomePageWebsiteState by websiteState
    // These four flags are passed to the list block and also to StateSyncEffect as MutableState
    // holders, so both sides can see and change them.
    val openFollowerDropdown = remember { mutableStateOf(false) }
    val openChannelPreferenceDropdown = remember { mutableStateOf(false) }
    val openEmailPreferenceDropdown = remember { mutableStateOf(false) }
    val openUpiDetailsDropdown = remember { mutableStateOf(false) }
    // Scope tied to this composition and handed to FollowerSubmitAction, so coroutines launched in
    // it are cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // skipPartiallyExpanded makes the follower sheet open straight to full height instead of
    // stopping at a half-expanded state.
    val affiliateFollowerSelectionSheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // One visibility flag shared by the list block, the sheet view and FollowerSubmitAction.
    val showFollowerModal = remember { mutableStateOf(false) }
    // Remembered outside the Success branch and empty at first. AffiliateCategoryOptionsSection
    // limits its own additions to three ids.
    val selectedCategories = remember { mutableStateListOf<Int>() }

    // Nothing in this branch is drawn until the UI state is Success, and other states draw nothing
    // here. Both LaunchedEffects below still run in every state.
    if (affiliateRegistrationUiState is AffiliateRegistrationUiState.Success) {
        // A property delegated with `by` cannot be smart cast, so each field is read through an
        // explicit cast.
        val profileModel: ProfileModel =
            (affiliateRegistrationUiState as AffiliateRegistrationUiState.Success).profileModel
        val affiliateRegisterFollowerModel: AffiliateRegisterFollowerModel =
            (affiliateRegistrationUiState as AffiliateRegistrationUiState.Success).registerFollowerModel
        // A null category list becomes an empty one, so the code below always gets a non-null
        // list.
        val affiliateCategoryInfoModelList:
            List<AffiliateCategoriesModel.AffiliateCategoryInfoModel?> =
            (affiliateRegistrationUiState as AffiliateRegistrationUiState.Success)
                .affiliateCategoryInfoModelList.orEmpty()

        // Seeded once when the branch first composes, because remember has no key. Later profile
        // updates in the same Success session do not overwrite what the user has typed.
        val affiliateName = remember {
            mutableStateOf(profileModel.firstName.toDefaultValue())
        }
        val affiliateEmail = remember {
            mutableStateOf(profileModel.lastName.toDefaultValue())
        }
        // The website starts empty and no follower is selected; the user fills both through the
        // list block and the follower sheet.
        val affiliateWebsiteUrl = remember { mutableStateOf("") }
        val selectedFollower = remember { mutableStateOf<Follower?>(null) }

        // The empty title leaves the app bar without text. The bottom button runs
        // ValidateJoinAllFieldsClick with the same holders the form writes, so it reads the input
        // as it stands at tap time.
        AppBarScreen(
            title = "",
            onBackClick = { onNavigate.invoke(AffiliateRegistrationAction.BackClick) },
            bottomBar = {
                BottomBarButton(
                    labelRes = R.string.loyalty_registration_button,
                    selected = true,
                    onButtonClicked = {
                        ValidateJoinAllFieldsClick(
                            viewModel,
                            affiliateName,
                            affiliateEmail,
                            affiliateWebsiteUrl,
                            selectedFollower,
                            selectedCategories
                        ).invoke()
                    }
                )
            },
            content = {
                LazyColumn(
                    modifier = Modifier.padding(),
                    content =
                        AffiliateRegistrationListBlock(
                            affiliateName,
                            openFollowerDropdown,
                            affiliateEmail,
                            openChannelPreferenceDropdown,
                            openEmailPreferenceDropdown,
                            affiliateWebsiteUrl,
                            selectedFollower,
                            showFollowerModal,
                            openUpiDetailsDropdown,
                            selectedCategories,
                            viewModel,
                            affiliateRegisterFollowerModel,
                            profileModel,
                            affiliateCategoryInfoModelList
                        )
                )
            }
        )
        // Composed only while the action state is Success. Its button asks the view model for the
        // affiliate dashboard link.
        if (affiliateRegistrationActionState is AffiliateRegistrationActionState.Success) {
            AffiliateRegistrationSuccessScreen(
                title = R.string.affiliate_registration_success_title,
                description = R.string.affiliate_registration_success_desc,
                buttonTitle = R.string.affiliate_registration_success_go_to_main_page,
                onButtonClicked = { viewModel.input.getAffiliateDashboardLink() }
            )
        }
        // Composed on every Success pass. Whether the sheet is visible depends on
        // showFollowerModal and the sheet state, not on this call site.
        AffiliateModalFollowerSelectionView(
            uiState = affiliateRegistrationUiState,
            sheetState = affiliateFollowerSelectionSheetState,
            selectedFollowerState = selectedFollower,
            showBottomSheet = showFollowerModal,
            onOptionSelected = FollowerSubmitAction(
                selectedFollower,
                viewModel,
                affiliateName,
                affiliateEmail,
                affiliateWebsiteUrl,
                coroutineScope,
                affiliateFollowerSelectionSheetState,
                showFollowerModal
            )
        )
    }

    // Restarts when the action-state value changes: the running block is cancelled and
    // StateSyncEffect starts again with the new value. The dropdown flags go into parameters with
    // error names, in this order: follower to firstNameError, channel preference to lastNameError,
    // email preference to linkPageError, UPI details to followerError.
    LaunchedEffect(
        key1 = affiliateRegistrationActionState,
        block = {
            StateSyncEffect(
                firstNameError = openFollowerDropdown,
                lastNameError = openChannelPreferenceDropdown,
                linkPageError = openEmailPreferenceDropdown,
                followerError = openUpiDetailsDropdown,
                onAction = onNavigate,
                actionState = actionState
            )
        }
    )

    // Keyed on the website value, so NavigateEffect runs once per distinct value. An equal value
    // emitted again does not rerun it.
    LaunchedEffect(
        key1 = affiliateHomePageWebsiteState,
        block = {
            NavigateEffect(
                websiteState = websiteState,
                onAction = onNavigate
            )
        }
    )
}

/**
 * Draws one category as an image with a one-line name and a one-line description, at most 180 dp
 * wide, with a checkbox badge in the top-start corner. The whole card is one click target.
 * Selection changes only the image border colour and the badge, and the card keeps no state of its
 * own.
 */
@Composable
fun CategoryCard(
    categoryInfo: AffiliateCategoriesModel.AffiliateCategoryInfoModel,
    selected: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier =
            Modifier
                .widthIn(max = 180.dp)
                .clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The same drawable is used while loading and on failure, so a missing or broken URL
            // looks like a card that is still loading.
            val placeholder: Painter = painterResource(R.drawable.placeholder_logo)
            val error: Painter = painterResource(R.drawable.placeholder_logo)

            val border =
                if (selected) {
                    AppTheme.colors.semanticPrimaryBorderHigh
                } else {
                    AppTheme.colors.semanticGrayNeutralBorderLightgray
                }

            // Clip and border use the same rounded shape, so the border follows the clipped
            // corners. The 4:3 ratio sets height from width: a card 160 dp wide has an image 120
            // dp tall.
            AsyncImage(
                model =
                    ImageRequest
                        .Builder(LocalContext.current)
                        .data(categoryInfo.imageUrl)
                        .crossfade(true)
                        .build(),
                contentDescription = "category image",
                modifier =
                    Modifier
                        .aspectRatio(ratio = 4f / 3f)
                        .clip(RoundedCornerShape(AppTheme.dimens.s3))
                        .border(
                            AppTheme.dimens.s1,
                            border,
                            RoundedCornerShape(AppTheme.dimens.s3)
                        ),
                placeholder = placeholder,
                error = error,
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.height(8.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Name and description are each cut to one line with an ellipsis, so long text
                // never changes the card's height.
                Text(
                    text = categoryInfo.name.toDefaultValue(),
                    color = AppTheme.colors.semanticGrayNeutralFgHigh,
                    style = AppTheme.typography.caption4,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = categoryInfo.description.toDefaultValue(),
                    color = AppTheme.colors.semanticGrayNeutralFgMidOnGray,
                    style = AppTheme.typography.body3,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        // Drawn after the Column inside the Box, so the badge sits over the image's top-start
        // corner, inset by 6 dp.
        if (selected) {
            Box(
                modifier =
                    Modifier
                        .padding(6.dp)
                        .size(AppTheme.dimens.s5)
                        .align(Alignment.TopStart)
                        .clip(RoundedCornerShape(AppTheme.dimens.s2))
                        .background(color = AppTheme.colors.semanticPrimaryBgMid),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_checkbox_mark),
                    contentDescription = null,
                    modifier = Modifier.size(AppTheme.dimens.s4),
                    tint = AppTheme.colors.semanticGrayNeutralFgWhite
                )
            }
        } else {
            // The unchecked square has a rectangular border, and the clip applied before it rounds
            // the corners.
            Box(
                modifier =
                    Modifier
                        .padding(6.dp)
                        .size(AppTheme.dimens.s5)
                        .align(Alignment.TopStart)
                        .clip(RoundedCornerShape(AppTheme.dimens.s2))
                        .border(1.dp, AppTheme.colors.semanticGrayNeutralBorderMidgray)
                        .background(color = AppTheme.colors.semanticGrayNeutralBgWhite)
            )
        }
    }
}

/**
 * Shows a dropdown whose only option is the current value; a null value gives null options. The
 * caller-owned showBottomSheet flag is passed as the expanded state, so opening and closing stay
 * with the caller.
 */
@Composable
fun DropdownFieldComponent(
    titleText: String,
    selectedValue: String?,
    showBottomSheet: MutableState<Boolean>,
    enabled: Boolean = false
) {
    BlueprintDropdown(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.dimens.s6),
        size = DropdownSize.L48,
        label = titleText,
        placeholder =
            if (enabled) {
                ""
            } else {
                // When not enabled, which is the default, no placeholder is passed. When enabled,
                // an empty placeholder is passed.
                null
            },
        expanded = showBottomSheet,
        options = selectedValue?.let { listOf(it) }
    )
}

/**
 * Shows a label above a disabled outlined field. Setting enabled to false and using a no-op
 * onValueChange keeps contentText exactly as passed, and the disabled colours give the field its
 * read-only look. hintText shows only when contentText is empty.
 */
@Composable
fun NonEditableTextFieldComponent(
    titleText: String,
    hintText: String,
    contentText: String
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Label
        Text(
            text = titleText,
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            style = AppTheme.typography.label2
        )
        // Fixed gap between label and field, the same height as in EditableTextFieldComponent.
        Spacer(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(height = AppTheme.dimens.s3)
        )
        // Text field
        OutlinedTextField(
            value = contentText,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            enabled = false,
            placeholder = {
                Text(
                    text = hintText,
                    color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                    style = AppTheme.typography.caption3
                )
            },
            supportingText = {},
            singleLine = true,
            shape = MaterialTheme.shapes.small,
            colors =
                OutlinedTextFieldDefaults.colors(
                    disabledTextColor = AppTheme.colors.semanticDisabledFgOnGray,
                    disabledContainerColor = AppTheme.colors.semanticDisabledBgLow,
                    disabledBorderColor = AppTheme.colors.semanticDisabledBorderLow
                )
        )
    }
}

/**
 * Draws a label row, an outlined field and optional error text. valueState is optional: when it is
 * null, the shown text stays whatever toDefaultValue returns for null, and each keystroke reaches
 * only onTextChanged. A caller that passes no holder must keep the text itself.
 */
@Composable
fun EditableTextFieldComponent(
    titleText: String,
    hintText: String,
    errorText: String,
    valueState: MutableState<String>? = null,
    helperText: String? = null,
    isError: Boolean = false,
    onFocusChanged: (Boolean) -> Unit,
    onTextChanged: (String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = titleText,
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                style = AppTheme.typography.label2
            )
            // The weighted spacer pushes the optional helper text to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            helperText?.let {
                Text(
                    text = it,
                    color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                    style = AppTheme.typography.caption4
                )
            }
        }
        Spacer(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(height = AppTheme.dimens.s3)
        )
        // onValueChange writes valueState before calling onTextChanged, so a callback that reads
        // the state already sees the new text.
        OutlinedTextField(
            value = valueState?.value.toDefaultValue(),
            onValueChange = {
                valueState?.value = it
                onTextChanged.invoke(it)
            },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .onFocusChanged { onFocusChanged.invoke(it.isFocused) },
            placeholder = {
                Text(
                    text = hintText,
                    color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                    style = AppTheme.typography.caption3
                )
            },
            supportingText = {
                if (isError) {
                    // The error line appears only while isError is true; otherwise errorText is
                    // ignored.
                    Text(
                        text = errorText,
                        color = AppTheme.colors.semanticErrorFgHigh,
                        style = AppTheme.typography.caption5,
                        textAlign = TextAlign.Start
                    )
                }
            },
            isError = isError,
            singleLine = true,
            shape = MaterialTheme.shapes.small,
            colors =
                OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = AppTheme.colors.semanticGrayNeutralBgWhite,
                    unfocusedContainerColor = AppTheme.colors.semanticGrayNeutralBgWhite,
                    focusedBorderColor = AppTheme.colors.semanticGrayNeutralBorderLightgray,
                    unfocusedBorderColor = AppTheme.colors.semanticGrayNeutralBorderLightgray
                )
        )
        // An extra gap after a field with an error leaves room below the error line. No gap is
        // added without an error, so the layout height changes when the error toggles.
        if (isError) {
            Spacer(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(height = AppTheme.dimens.s5)
            )
        }
    }
}
