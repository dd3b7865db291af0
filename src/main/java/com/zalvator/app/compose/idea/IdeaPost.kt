/*
 * Draws an idea post as a rounded card: the first image URL fills the card's width, and a bookmark
 * icon sits in the bottom-right corner. The bookmark flag lives in remembered state seeded from
 * post.isSavedInMyIdea. A tap flips the flag, which switches between the filled and outline icon,
 * and then sends onAction a SaveClick carrying the new value, the post and a listener built on
 * that same state. A preview renders a default model with no callback.
 */
package com.zalvator.app.compose.idea

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.callbacks8.IdeaPostSaveOrSortListener
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.zalvator.app.R
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaPostModel

/**
 * GlideImage is an experimental Glide Compose API, so using it needs this opt-in.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun IdeaPost(
    modifier: Modifier = Modifier,
    post: IdeaPostModel,
    onAction: ((IdeaPostAction) -> Unit)? = null,
) {
    // The state is keyed on the post, so a new post, or refreshed data with a changed
    // isSavedInMyIdea, resets the bookmark value.
    val isBookmark = remember(post) {
        mutableStateOf(post.isSavedInMyIdea)
    }

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(AppTheme.dimens.s2)
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // getOrNull(0) yields null when the URL list is empty, and the safe call does so when
            // it is null. With a ratio, the height follows aspectRatio: ratio 1.5 on a 300 wide
            // card gives 200 tall. Without a ratio, only the width is fixed and FillWidth scales
            // the image to it.
            GlideImage(
                model = post.imageUrls?.getOrNull(0),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                modifier = post.ratio?.let { ratio ->
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(ratio.toDefaultValue().toFloat())
                } ?: Modifier.fillMaxWidth(),
                requestBuilderTransform = remember {
                    { requestBuilder -> requestBuilder }
                }
            )

            // Toggles the bookmark state and reports it to the caller
            val action: () -> Unit = remember(post, onAction) {
                {
                    // The flag flips before the callback, so the action carries the new state,
                    // e.g. false becomes true and SaveClick gets isActive = true; the save result
                    // then sets the flag and the post's saved count.
                    isBookmark.value = !isBookmark.value
                    // The listener receives the MutableState object itself, so code holding it can
                    // later write the flag this card reads. With onAction null, the tap only flips
                    // the icon.
                    onAction?.invoke(IdeaPostAction.SaveClick(post.id.toDefaultValue(), isBookmark.value, post, IdeaPostSaveOrSortListener(0, post, isBookmark)))
                }
            }

            // Only this inner box handles clicks, so taps elsewhere on the card trigger nothing
            // here.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .clickable(onClick = action),
                contentAlignment = Alignment.TopStart
            ) {
                // The padding enlarges the tap area around the icon, and the null description
                // gives the icon no spoken label.
                Icon(
                    painter = painterResource(
                        id = if (isBookmark.value) R.drawable.ic_bookmark_fill 
                            else R.drawable.ic_bookmark_line
                        ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(AppTheme.dimens.s1 + AppTheme.dimens.s3)
                        .size(AppTheme.dimens.s3 + AppTheme.dimens.s4),
                    tint = AppTheme.colors.semanticGrayNeutralFgWhite
                )
            }
        }
    }
}

/**
 * This preview passes no onAction, so tapping only toggles the local icon.
 */
@Preview
@Composable
fun FeedPostPreview() {
    IdeaPost(
        modifier = Modifier.size(1080.dp, 1920.dp),
        post = IdeaPostModel()
    )
}
