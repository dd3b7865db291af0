/*
 * Renders the product review form in Compose. It reads six state flows from
 * ProductReviewComposeViewModel and sends every edit back through model.input, usually as a full
 * copy of the current PostReviewRequest. Choosing an overall rating unlocks the rest of the form:
 * sub-ratings, suggested comments, the text field, images, the anonymous option and the post
 * button. Once a rating is chosen, leaving the screen also asks for confirmation. After posting,
 * the post state drives a loading overlay, an error snackbar or navigation to the completion
 * screen, and banner taps route through handleRedirect.
 */
package com.zalvator.app.ui.product.review.rating

import android.app.Activity
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.compose.common.BottomBarButton
import com.zalvator.app.databinding.ViewEmptyStateBinding
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.ui.compose.component.PhotoPicker
import com.zalvator.app.ui.product.review.navigation.Screen
import com.zalvator.app.ui.product.review.viewmodel.BannerUiState
import com.zalvator.app.ui.product.review.viewmodel.GPTSuggestionCommentUiState
import com.zalvator.app.ui.product.review.viewmodel.PostReviewUiState
import com.zalvator.app.ui.product.review.viewmodel.ProductReviewComposeViewModel
import com.zalvator.app.ui.product.review.viewmodel.ProductReviewUiState
import com.zalvator.app.ui.product.review.viewmodel.SuggestionValidationUiState
import com.zalvator.app.util.localActivity as LocalActivity
import com.zalvator.app.util.localAppPreference as LocalAppPreference
import com.zalvator.app.util.localAppRoutable as LocalAppRoutable
import com.zalvator.app.util.extensions.isAppScheme
import com.zalvator.app.util.extensions.visible
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.textfield.blueprint.BlueprintTextField
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.Buttons
import com.zalvator.designsystem.compose.theme.l48
import com.zalvator.designsystem.compose.theme.m40
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.extension.applyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.product.review.filterNotReviewItemsByProductId
import com.zalvator.routable.AppRoutable
import com.zalvator.style.util.common.KeyboardVisibilityHelper
import org.koin.androidx.compose.koinViewModel
import review.RatingChangeHandler
import com.zalvator.data.data.remote.reviews.GetReviewsSuggestionValidationRequest
import com.zalvator.model.model.image.ImageUri
import com.zalvator.app.util.extensions.toImageFiles
import com.zalvator.app.ui.product.review.ProductReviewComposeActivity

/**
 * Screen entry point, with the view model injected by Koin by default. LocalActivity must hold a
 * BaseComposeActivity, because the cast below throws for any other activity type.
 */
@Composable
fun ProductReviewScreen(
    navController: NavHostController,
    onBackPressed: () -> Unit,
    model: ProductReviewComposeViewModel = koinViewModel()
) {
    // The cast is what exposes showLoading, hideLoading, finish and the dialogConfirmExit
    // extension used throughout this screen.
    val baseContext = LocalActivity.current as BaseComposeActivity
    val appRoutable = LocalAppRoutable.current

    // Each collected flow recomposes this screen when it emits, which is how post results and
    // suggestion states reach the when blocks further down.
    val uiState by model.uiState.collectAsState()
    val bannerUiState by model.bannerUiState.collectAsState()
    val addReviewRequest by model.addReviewRequest.collectAsState()
    val suggestionCommentUiState by model.suggestionCommentUiState.collectAsState()
    val postReviewUiState by model.postReviewUiState.collectAsState()
    val suggestionValidationUiState by model.suggestionValidationUiState.collectAsState()

    // A non-null overall rating counts as an edited review. It controls the post button, the four
    // form sections added to the list, and whether either back path asks before leaving.
    val isShowBottomBarButton = addReviewRequest.overallRating != null
    // Set to true by the image section's button and handed to PhotoPicker below, which receives
    // the same state object.
    val showImagePicker = remember { mutableStateOf(false) }

    AppBarScreen(
        title = stringResource(id = R.string.product_review_title),
        onBackClick = {
            baseContext.dialogConfirmExit(isShowBottomBarButton) {
                // Reached only after the dialog when a rating has been chosen, or right away when
                // none has.
                onBackPressed.invoke()
            }
        },
        bottomBar = {
            if (isShowBottomBarButton) {
                // The images are read from selectedImageUri.value at click time, so the post uses
                // whatever selection is current when the button is pressed, not a value captured
                // earlier.
                BottomBarButton(
                    labelRes = R.string.review_post_review,
                    onButtonClicked = {
                        // The picked images are converted to files (2000 size limit) before the
                        // review is posted.
                        model.input.postReview(
                            model.selectedImageUri.value.toImageFiles(
                                baseContext,
                                ProductReviewComposeActivity.MAX_REVIEW_POST_IMAGE_SIZE,
                            )
                        )
                    }, selected = true
                )
            }
        }
    ) {
        // Error shows a static empty state, AllReviewed shows the thank-you screen and Success
        // shows the form. Any other page state renders nothing inside the app bar.
        when (val state = uiState) {
            is ProductReviewUiState.Error -> {
                EmptyStateAndroidView()
            }
            is ProductReviewUiState.AllReviewed -> {
                // The next-review action does nothing here. Going back finishes the activity, and
                // exiting routes to the main screen.
                ReviewComplete(
                    headingRes = R.string.review_thanks_for_review_title,
                    imageRes = R.drawable.ic_confetti,
                    captionRes = R.string.review_thanks_for_review_desc,
                    onClickNextReview = {},
                    onClickPreviousPage = { baseContext.finish() },
                    onExitReview = { appRoutable.toMain(baseContext) }
                )
            }
            is ProductReviewUiState.Success -> {
                // Items run top banner, rating, then the rating-dependent sections, then bottom
                // banner, so the bottom banner stays last whether or not a rating exists.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxHeight()
                        .background(AppTheme.colors.semanticGrayNeutralBgLightgray)
                ) {
                    item {
                        SetupReviewTopBanner(bannerUiState) { url ->
                            handleRedirect(url, baseContext, appRoutable)
                        }
                    }
                    item {
                        // Every change from the rating section arrives as a whole
                        // PostReviewRequest and is stored through updateRequest.
                        RatingProduct(
                            viewModel = model,
                            uiState = state,
                            addReviewRequest = addReviewRequest
                        ) { request ->
                            model.input.updateRequest(request)
                        }
                    }
                    // The suggestion, text, image and anonymous items exist only while the overall
                    // rating is non-null.
                    if (isShowBottomBarButton) {
                        item {
                            GPTSuggestionCommentSection(
                                viewModel = model,
                                uiState = suggestionCommentUiState,
                                currentReviewRequest = addReviewRequest
                            ) { request ->
                                model.input.updateRequest(request)
                            }
                        }
                        item {
                            ReviewTextInput(
                                activity = baseContext,
                                viewModel = model,
                                uiState = suggestionValidationUiState,
                                currentReviewRequest = addReviewRequest
                            ) { request ->
                                model.input.updateRequest(request)
                            }
                        }
                        item {
                            // This callback only opens the picker. The chosen URIs are added
                            // later, in the PhotoPicker callback at the end of this screen.
                            ImageSelection(viewModel = model) { showImagePicker.value = true }
                        }
                        item {
                            // Besides handling the checkbox, AnonymousSelection writes the
                            // reviewer display name into the request every time it composes.
                            AnonymousSelection(
                                viewModel = model,
                                currentReviewRequest = addReviewRequest
                            ) { request ->
                                model.input.updateRequest(request)
                            }
                        }
                    }
                    item {
                        SetupReviewBottomBanner(bannerUiState) { url ->
                            handleRedirect(url, baseContext, appRoutable)
                        }
                    }
                }
            }
            else -> {}
        }
        // This when runs on every recomposition. While the state stays Loading, showLoading is
        // called again each time, and Success and Error both reset the state inside their branch.
        when (val state = postReviewUiState) {
            is PostReviewUiState.Loading -> baseContext.showLoading()
            is PostReviewUiState.Success -> {
                baseContext.hideLoading()
                // The reset comes before navigating. If the state stayed Success, each
                // recomposition would repeat this branch and navigate again.
                model.input.resetPostReviewState()
                // The completion route receives the order's items minus the product just reviewed,
                // plus the post result. The cast requires the page state to still be Success when
                // a post succeeds.
                val route = Screen.ProductReviewComplete.createRoute(
                    (uiState as ProductReviewUiState.Success).data.filterNotReviewItemsByProductId(model.addReviewRequest.value.productId),
                    state.data
                )
                navController.navigate(
                    route = route
                ) {
                    // Popping up to the start destination inclusively removes the review screens
                    // from the back stack, so pressing back on the completion screen cannot return
                    // to this form.
                    popUpTo(navController.graph.startDestinationId) { inclusive = true }
                }
            }
            is PostReviewUiState.Error -> {
                baseContext.hideLoading()
                // The error message shows in a snackbar after loading is hidden. The reset that
                // follows matters because a state left as Error would show the snackbar again on
                // every recomposition.
                baseContext.snackbarNegative(state.message)
                model.input.resetPostReviewState()
            }
            else -> { }
        }
        // Several URIs can arrive in one callback. Each is added on its own, in the order
        // received.
        PhotoPicker(showImagePicker) { uris ->
            // Each image takes the current millis as its id.
            uris.map { ImageUri(System.currentTimeMillis(), it) }.forEach { model.input.addImageUri(it) }
        }
    }

    // System back follows the same rule as the app bar back button: confirm only when a rating has
    // been chosen.
    BackHandler(enabled = true) {
        baseContext.dialogConfirmExit(isShowBottomBarButton) {
            onBackPressed.invoke()
        }
    }
}

/**
 * Shows the overall rating selector for the order and, once a rating exists, the optional
 * sub-rating bars. The content block runs with the item position as its receiver.
 */
@Composable
fun RatingProduct(
    modifier: Modifier = Modifier,
    viewModel: ProductReviewComposeViewModel,
    uiState: ProductReviewUiState.Success,
    addReviewRequest: PostReviewRequest,
    onRequestChanged: PostReviewRequestChange
) {
    // Collected here and passed unchanged to every sub-rating bar.
    val isShowValidationField by viewModel.isShowValidationField.collectAsState()
    val isShowBottomBarButton = addReviewRequest.overallRating != null
    // The overall rating comes from the request and is null until chosen. Changes to it go through
    // RatingChangeHandler, which is built from the view model and the same request callback the
    // sub-ratings use.
    RatingProductSelection(
        modifier = modifier,
        order = uiState.data,
        rating = addReviewRequest.overallRating,
        selected = isShowBottomBarButton,
        onRating = RatingChangeHandler(viewModel, onRequestChanged)
    ) {
        val pos = this
        // Shows a counter; for example, position 0 of 3 items formats with 1 and 3. It is hidden
        // once a rating exists or when the order has at most one item, with a null item list
        // counted as 0.
        Text(
            text = stringResource(id = R.string.review_items_awaiting_review).format(
                pos + 1, uiState.data.items?.size
            ),
            modifier = Modifier
                .visible(!isShowBottomBarButton && uiState.data.items?.size.toDefaultValue(0) > 1)
                .padding(horizontal = AppTheme.dimens.s5, vertical = AppTheme.dimens.s3),
            color = AppTheme.colors.semanticGrayNeutralFgLowOnGray,
            style = AppTheme.typography.caption4
        )

        if (isShowBottomBarButton) {
            // Sub-ratings appear only when the request's isShowSubRating is true. Each null
            // sub-rating is shown as 0, and each change copies the request with just that one
            // field replaced.
            if (addReviewRequest.isShowSubRating) {
                // product rating
                SubRatingBar(
                    stringResource(id = R.string.review_product_quality),
                    addReviewRequest.productRating.toDefaultValue(0),
                    isShowValidationField,
                    onRatingChanged = { rating ->
                        onRequestChanged.invoke(addReviewRequest.copy(productRating = rating))
                    })

                // seller
                SubRatingBar(
                    stringResource(id = R.string.review_seller_service_title),
                    addReviewRequest.supplierRating.toDefaultValue(0),
                    isShowValidationField,
                    onRatingChanged = { rating ->
                        onRequestChanged.invoke(addReviewRequest.copy(supplierRating = rating))
                    })

                // delivery
                SubRatingBar(
                    stringResource(id = R.string.review_delivery_service_title),
                    addReviewRequest.deliveryRating.toDefaultValue(0),
                    isShowValidationField,
                    onRatingChanged = { rating ->
                        onRequestChanged.invoke(addReviewRequest.copy(deliveryRating = rating))
                    })
            }
        }
    }
}

/**
 * Shows a skeleton while suggestions load, the suggestion list on success, and a zero-height
 * spacer in any other state.
 */
@Composable
fun GPTSuggestionCommentSection(
    modifier: Modifier = Modifier,
    viewModel: ProductReviewComposeViewModel,
    uiState: GPTSuggestionCommentUiState,
    currentReviewRequest: PostReviewRequest,
    onRequestChanged: PostReviewRequestChange
) {
    when (uiState) {
        is GPTSuggestionCommentUiState.Loading -> {
            GPTSuggestionReviewSkeleton(modifier)
        }
        is GPTSuggestionCommentUiState.Success -> {
            // The first callback stores what it receives as chosenSuggestionIndex, together with
            // the full suggestion list as suggestionCommentTag. The second callback reports the
            // picked suggestion and its position to the view model.
            GPTSuggestionComment(
                modifier,
                uiState.suggestionComments,
                { items ->
                    onRequestChanged.invoke(
                        currentReviewRequest.copy(
                            chosenSuggestionIndex = items,
                            suggestionCommentTag = uiState.suggestionComments
                        )
                    )
                }
            ) { position ->
                viewModel.input.eventSuggestionReviewSelected(uiState.suggestionComments[position], position)
            }
        }
        else -> {
            // A zero-height spacer keeps the list item in place without taking up any space.
            Spacer(modifier = Modifier.height(0.dp))
        }
    }
}

/**
 * Keeps the review text, pushes every edit into the request as opinionComment, and shows the
 * validation result in a row under the field.
 */
@Composable
fun ReviewTextInput(
    activity: Activity,
    modifier: Modifier = Modifier,
    viewModel: ProductReviewComposeViewModel,
    uiState: SuggestionValidationUiState,
    currentReviewRequest: PostReviewRequest,
    onRequestChanged: PostReviewRequestChange
) {
    // Local text state that starts empty. It feeds both the text field and the validation request
    // below.
    val text = remember { mutableStateOf("") }

    // Time of the last keyboard close seen while the field had focus. A value of 0 means the text
    // has changed since, and that blocks validation.
    var keyboardTracker by remember { mutableStateOf(0L) }
    // Mirrors the field's focus, so keyboard closes are reported only while this field is focused.
    var triggerTracker by remember { mutableStateOf(false) }
    // keyboardValue is true while the keyboard is open. Each change to it restarts the effect
    // below.
    val keyboardValue = toggleKeyboardAfterTextChangeAsState(activity, triggerTracker) { isOpen ->
        if (!isOpen) keyboardTracker = System.currentTimeMillis()
    }
    // validate the typed review once the keyboard has been closed
    LaunchedEffect(text.value, keyboardValue.value) {
        // Worked case: each keystroke sets keyboardTracker to 0, so the effect it restarts skips.
        // Closing the keyboard while focused sets keyboardTracker to the current millis and flips
        // keyboardValue to false, and the restarted effect then sends productId and text once.
        if (!keyboardValue.value && keyboardTracker > 0L) {
            viewModel.input.getSuggestedValidation(
                GetReviewsSuggestionValidationRequest(currentReviewRequest.productId, text.value)
            )
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = AppTheme.dimens.s4, top = AppTheme.dimens.s4, end = AppTheme.dimens.s4),
        horizontalAlignment = Alignment.Start
    ) {
        // An overall rating above 3 gets the high-rating title. A rating of 3 or less, or no
        // rating (counted as 0), gets the low-rating title.
        Text(
            text =
            if (currentReviewRequest.overallRating.toDefaultValue(0) > 3) stringResource(id = R.string.review_high_review_rating_title)
            else stringResource(id = R.string.review_low_review_rating_title),
            modifier = Modifier
                .wrapContentWidth(),
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            maxLines = 1,
            style = AppTheme.typography.label2
        )

        // Focus changes feed triggerTracker. Each edit clears keyboardTracker, so any validation
        // waits for the next keyboard close after the latest edit.
        BlueprintTextField(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            state = text,
            onFocusChanged = { isFocused ->
                triggerTracker = isFocused
            },
            onTextChanged = {
                text.value = it
                onRequestChanged.invoke(
                    currentReviewRequest.copy(
                        opinionComment = it
                    )
                )
                keyboardTracker = 0L
            },
            singleLine = false,
            style = AppTheme.textField.highEmphasis.m40,
            hintText = stringResource(id = R.string.review_place_holder_review)
        )
    }

    // Feedback row: a spinner while validation loads; the emoji image, pointer icon and one-line
    // comment on success; nothing otherwise.
    Row(
        modifier
            .fillMaxWidth()
            .padding(start = AppTheme.dimens.s4, end = AppTheme.dimens.s4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        when (uiState) {
            is SuggestionValidationUiState.Loading -> {
                Box(
                    modifier = Modifier
                        .wrapContentWidth()
                        .background(color = AppTheme.colors.semanticGrayNeutralFgWhite, shape = CircleShape)
                        .padding(4.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .requiredSize(20.dp)
                            .align(Alignment.Center),
                        color = AppTheme.colors.semanticGrayNeutralFgHigh,
                        strokeWidth = 1.5.dp
                    )
                }
            }
            is SuggestionValidationUiState.Success -> {
                // The image loads from the validation's emoji URL with a crossfade. The
                // placeholder and both error fallbacks use the same square logo drawable.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(uiState.suggestionValidation.emojiImagesUrl)
                        .crossfade(true)
                        .error(R.drawable.placeholder_logo_square)
                        .build(),
                    contentDescription = "product image",
                    modifier = Modifier
                        .size(AppTheme.dimens.s8)
                        .clip(shape = CircleShape)
                        .aspectRatio(1f),
                    placeholder = painterResource(id = R.drawable.placeholder_logo_square),
                    error = painterResource(id = R.drawable.placeholder_logo_square),
                    contentScale = ContentScale.Crop
                )
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_pointer),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 4.dp)
                )

                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    shape = RoundedCornerShape(AppTheme.dimens.s2),
                    colors = CardDefaults.outlinedCardColors(containerColor = AppTheme.colors.semanticAlphaBlackBgHigh)
                ) {
                    // The comment is limited to one line, and a null comment renders as empty
                    // text.
                    Text(
                        text = uiState.suggestionValidation.suggestionComment.orEmpty(),
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(horizontal = 8.dp, vertical = 10.dp),
                        color = AppTheme.colors.semanticGrayNeutralFgWhite,
                        maxLines = 1,
                        style = AppTheme.typography.caption4
                    )
                }
            }
            else ->{}
        }
    }
}

/**
 * Lists the picked images with per-image removal, plus an upload button and a size note.
 */
@Composable
fun ImageSelection(
    modifier: Modifier = Modifier,
    viewModel: ProductReviewComposeViewModel,
    onSelectImage: () -> Unit
) {
    val selectedImages by viewModel.selectedImageUri.collectAsState()


    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading appears only when at least one image is selected.
        if (selectedImages.isNotEmpty()) {
            Text(
                text = stringResource(id = R.string.review_product_images_title),
                modifier = Modifier.padding(horizontal = AppTheme.dimens.s5),
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                style = AppTheme.typography.label2
            )
        }

        // The gallery receives each URI as a string, and its removal callback passes i straight to
        // removeImageUri.
        ImageGallery(imageUrls = selectedImages.map { it.uri.toString() }
        ) { i ->
            viewModel.input.run {
                removeImageUri(i)
            }
        }

        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With 5 or more images selected the button is disabled, so the picker cannot be
            // reopened from here.
            BlueprintButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.s5)
                    .padding(top = AppTheme.dimens.s5),
                style = Buttons.default.l48,
                text = stringResource(id = R.string.review_upload_image_button),
                leadingIcon = R.drawable.ic_camera,
                enabled = selectedImages.size < 5,
                onClick = onSelectImage,
            )

            Text(
                text = stringResource(id = R.string.review_image_size_description),
                modifier = Modifier.padding(top = AppTheme.dimens.s3),
                color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                style = AppTheme.typography.caption5
            )
        }
    }
}

/**
 * Shows the anonymous checkbox and the name the review will appear under. The middle of that name
 * is masked when anonymous is checked.
 */
@Composable
fun AnonymousSelection(
    modifier: Modifier = Modifier,
    viewModel: ProductReviewComposeViewModel,
    currentReviewRequest: PostReviewRequest,
    onRequestChanged: PostReviewRequestChange
) {
    val appPreference: AppPreference = LocalAppPreference.current

    // Uses the profile's display name first and falls back to the stored user email.
    val displayName = viewModel.input.run {
        getProfile()?.displayName ?: appPreference.userModel?.useremail.toDefaultValue()
    }

    // Keeps the first and last characters and replaces the rest with stars; for example, "abcde"
    // (length 5) becomes replaceRange(1, 4, "***"), which is "a***e". A name of length 0 or 1
    // becomes a single "*".
    val anonymousUserName = if (displayName.length > 1) displayName.replaceRange(
        1,
        displayName.length - 1,
        "*".repeat(displayName.length - 2)
    ) else "*"

    // A null anonymousReviewer counts as not anonymous, so the unmasked name shows until the box
    // is checked.
    val appearName = if (currentReviewRequest.anonymousReviewer != true) displayName else anonymousUserName

    // For the checkbox, null is treated as false.
    val anonymousReviewer: Boolean = currentReviewRequest.anonymousReviewer.toDefaultValue(false)

    // This runs on every composition, not only on user input. As a result, the request carries the
    // unmasked display name whether or not anonymous is checked.
    onRequestChanged.invoke(
        currentReviewRequest.copy(
            reviewerDisplayName = displayName
        )
    )

    Row(
        modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralFgWhite)
            .padding(AppTheme.dimens.s4),
        verticalAlignment = Alignment.Top,
    ) {
        // Checking or unchecking copies the request with only anonymousReviewer changed. The shown
        // name switches to the masked one on the next composition.
        Checkbox(
            checked = anonymousReviewer,
            onCheckedChange = { isChecked ->
                onRequestChanged.invoke(
                    currentReviewRequest.copy(
                        anonymousReviewer = isChecked
                    )
                )
            },
            modifier = Modifier
                .requiredSize(AppTheme.dimens.s5)
                .padding(top = 2.dp),
            colors = CheckboxDefaults.colors(
                checkedColor = AppTheme.colors.semanticPrimaryBgMid,
                uncheckedColor = AppTheme.colors.semanticGrayNeutralBorderMidgray,
                checkmarkColor = AppTheme.colors.semanticGrayNeutralFgWhite
            )
        )
        Text(
            text = stringResource(id = R.string.review_anonymous_review_title),
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = AppTheme.dimens.s3),
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            maxLines = 1,
            style = AppTheme.typography.caption4,
        )
        // The shown name, masked or not, is combined with the review_appear_name string through
        // applyFormat. Null falls back through toDefaultValue.
        Text(
            text = appearName.applyFormat(stringResource(id = R.string.review_appear_name)).toDefaultValue(),
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = AppTheme.dimens.s1),
            color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTheme.typography.caption4
        )
    }
}

/**
 * Shows the first hero-type banner that has a non-empty image URL as a full-width 3:1 image.
 * Nothing shows when no such banner exists or the state is not Success.
 */
@Composable
fun SetupReviewTopBanner(
    state: BannerUiState,
    onClicked: (String) -> Unit
) {
    when (state) {
        is BannerUiState.Success -> {
            val topBanner = state.banner.firstOrNull {
                it.type == BrazeNotificationModel.Type.REVIEW_HERO_BANNER && !it.imageUrl.isNullOrEmpty()
            }
            if (topBanner != null) {
                AsyncImage(
                    model = topBanner.imageUrl,
                    contentDescription = "top banner",
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(3f)
                        .clickable {
                            // The click passes the banner's image URL to onClicked, which the
                            // screen forwards to handleRedirect.
                            onClicked.invoke(topBanner.imageUrl.orEmpty())
                        },
                    placeholder = painterResource(id = R.drawable.placeholder_logo_square),
                    error = painterResource(id = R.drawable.placeholder_logo_square),
                    contentScale = ContentScale.FillBounds
                )
            }
        }
        else -> {}
    }
}

/**
 * Works like the top banner, but for the first REVIEW_BANNER_1 banner with an image, drawn at
 * 2.5:1 inside a padded card.
 */
@Composable
fun SetupReviewBottomBanner(
    state: BannerUiState,
    onClicked: (String) -> Unit
) {
    when (state) {
        is BannerUiState.Success -> {
            val bottomBanner = state.banner.firstOrNull {
                it.type == BrazeNotificationModel.Type.REVIEW_BANNER_1 && !it.imageUrl.isNullOrEmpty()
            }
            if (bottomBanner != null) {
                Card(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = AppTheme.dimens.s5)
                        .padding(horizontal = AppTheme.dimens.s4),
                ) {
                    AsyncImage(
                        model = bottomBanner.imageUrl,
                        contentDescription = "bottom banner",
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(2.5f)
                            .clickable {
                                // As with the top banner, the image URL itself is what gets passed
                                // on to onClicked.
                                onClicked.invoke(bottomBanner.imageUrl.orEmpty())
                            },
                        placeholder = painterResource(id = R.drawable.placeholder_logo_square),
                        error = painterResource(id = R.drawable.placeholder_logo_square),
                        contentScale = ContentScale.FillBounds
                    )
                }
            }
        }
        else -> {}
    }
}

/**
 * Inflates the empty-state view with no further setup on its binding.
 */
@Composable
internal fun EmptyStateAndroidView() {
    AndroidViewBinding(ViewEmptyStateBinding::inflate) {
    }
}

// app links open as deeplinks, anything else in the in-app web view
internal fun handleRedirect(url: String?, activity: Activity, appRoutable: AppRoutable) {
    // A null URL does nothing.
    if (url != null) {
        // isAppScheme decides the branch. The deeplink path returns early, so the in-app web view
        // never opens for the same URL.
        if (activity.isAppScheme(Uri.parse(url))) {
            appRoutable.toDeeplink(activity, Uri.parse(url))
            return
        }
        appRoutable.toInAppWebView(activity, url)
    }
}

/**
 * When isEdited is true, shows a custom dialog built from the community edit-post exit strings and
 * hands onConfirm to it. Otherwise onConfirm runs at once, with no dialog.
 */
fun BaseComposeActivity.dialogConfirmExit(isEdited: Boolean, onConfirm: () -> Unit) {
    if (isEdited) {
        showCustomDialog(
            this@dialogConfirmExit.getString(R.string.community_edit_post_exit_title),
            this@dialogConfirmExit.getString(R.string.community_edit_post_exit_description),
            this@dialogConfirmExit.getString(R.string.community_edit_post_exit_accept),
            this@dialogConfirmExit.getString(R.string.community_edit_post_exit_cancel),
            R.color.semantic_primary_bg_mid,
            R.color.semantic_gray_neutral_fg_white,
            onConfirm
        )
    } else {
        onConfirm.invoke()
    }
}

/**
 * Returns whether the soft keyboard is open. Open and close changes are reported to
 * onKeyboardChange only while isTextChanged is true, and ReviewTextInput passes its focus state as
 * that flag.
 */
@Composable
fun toggleKeyboardAfterTextChangeAsState(activity: Activity, isTextChanged: Boolean, onKeyboardChange: (Boolean) -> Unit): State<Boolean> {
    // One helper is kept across compositions: each composition swaps its listener for one that
    // reads this composition's flag, and leaving the composition removes it.
    val keyboardVisibilityHelper = remember { KeyboardVisibilityHelper() }
    // Remembered across compositions, so the last reported visibility is kept while the listener
    // is replaced.
    val isKeyboardOpen = remember { mutableStateOf(false) }
    // Captures this composition's isTextChanged. The listener is rebuilt on every composition, so
    // a focus change takes effect only once this composable recomposes.
    val onKeyboardVisibilityChanged: (Boolean) -> Unit = { isOpen ->
        isKeyboardOpen.value = isOpen
        if (isTextChanged) onKeyboardChange(isOpen)
    }
    keyboardVisibilityHelper.setOnKeyboardVisibilityListener(activity, onKeyboardVisibilityChanged)
    // Keyed on activity, so the listener is removed when this composable leaves composition or the
    // activity changes.
    DisposableEffect(activity) {
        onDispose { keyboardVisibilityHelper.removeOnKeyboardVisibilityListener(activity) }
    }

    // Reading isKeyboardOpen.value here subscribes the caller, so a visibility change recomposes
    // it and the returned state carries the new value.
    return rememberUpdatedState(isKeyboardOpen.value)
}

/**
 * Every caller in this file passes a copy of the current request with some fields changed, so the
 * view model always receives a whole request.
 */
typealias PostReviewRequestChange = ((PostReviewRequest) -> Unit)
