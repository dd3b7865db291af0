/*
 * Renders a seller's store page as one vertically scrolling list: a fixed about block first, then
 * one row for each entry of the profile's store contents. Each content row is drawn as an image,
 * an HTML block in a WebView, or a muted looping video, depending on the entry's content type. The
 * about block asks the view model's input for an opening date and turns it into a weekday heading
 * and an opening-hours line, falling back to a closed-on-weekend string. The video player is built
 * once per context and media item and released when it leaves the composition, so each video row
 * owns its own player.
 */
package com.zalvator.app.ui.seller.compose.info

import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView

import coil.compose.AsyncImage

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.zalvator.app.R
import com.zalvator.app.ui.seller.compose.viewmodel.SellerComposeViewModel
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.seller.SellerProfileModel

/**
 * Builds the list from the profile alone; the view model is only passed through to the about block
 * for its date calculations.
 */
@Composable
internal fun SellerInfoScreen(
    sellerProfile: SellerProfileModel,
    viewModel: SellerComposeViewModel,
) {

    // A null contents list makes the row count below fall back to 0, leaving only the about block.
    val contents = sellerProfile.storeContents
    val filteredContent = contents

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The about block is a separate first item, so content index 0 is the second row of the
        // list.
        item {
            AboutSection(sellerProfile, viewModel)
        }
        // Each index is looked up with getOrNull, so a null entry or a null content type produces
        // an empty row instead of a crash.
        items(filteredContent?.size ?: 0) { index ->
            val item = filteredContent?.getOrNull(index)
            item?.contentType?.let {
                // Matching is on exact lowercase strings; any other type, for example "pdf", falls
                // through the when and the row draws nothing.
                when (it) {
                    "image" -> {
                        // The same placeholder logo shows while the image loads and when the load
                        // fails.
                        AsyncImage(
                            model = item.imageUrl,
                            contentDescription = "banner",
                            modifier = Modifier
                                .fillMaxWidth(),
                            placeholder =  painterResource(id = R.drawable.placeholder_logo),
                            error = painterResource(id = R.drawable.placeholder_logo)
                        )

                    }
                    "richtext" -> {
                        // A null details field becomes toDefaultValue's default before it is
                        // loaded as the page body.
                        TextWebView(
                            html = item.details.toDefaultValue(),
                        )
                    }

                    "video" -> {
                        // A null video URL becomes toDefaultValue's default, which is then used as
                        // the media URI.
                        Exoplayer(videoUrl = item.videoUrl.toDefaultValue())
                    }
                }
            }
        }
    }

}

/**
 * The factory creates the WebView once; update runs after it and again whenever html changes, each
 * time reloading the whole wrapped page.
 */
@Composable
fun TextWebView(html: String) = AndroidView(
    modifier = Modifier.padding(AppTheme.dimens.s4),
    factory = {

        WebView(it).apply {
            // JavaScript must be enabled for the injected onload script to run.
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
        }

    },
    update = {

        val script = "<script>" +
            "window.onload = function() { var elem = document.getElementsByTagName('body')[0], height = elem.scrollHeight;" +
            "elem.style.width = document.documentElement.clientWidth + 'px'; };" +
            "</script>"
        it.loadData(
            "<html><head>$script</head><body>$html</body></html>",
            "text/html",
            "utf-8"
        )
    },
)

@Composable
fun Exoplayer(videoUrl: String) {
    val context = LocalContext.current
    // Remembered once as true and read only when the player is built, so it sets playWhenReady at
    // creation and nothing later.
    val shouldAutoPlay = remember { mutableStateOf(true) }

    // A new MediaItem is built on every recomposition, but remember compares keys by equality, so
    // the same URL keeps the existing player.
    val mediaItem = MediaItem.Builder().setUri(videoUrl).build()

    // A new context or URL builds a new player; the DisposableEffect keyed on the player then
    // releases the previous instance.
    val exoPlayer = remember(context, mediaItem) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(mediaItem)
            // prepare starts loading the media immediately, before the view is attached.
            prepare()
            volume = 0f // Mute the video
            playWhenReady = shouldAutoPlay.value
            // REPEAT_MODE_ONE restarts the single item each time it ends, so the video loops
            // indefinitely.
            repeatMode = Player.REPEAT_MODE_ONE
        }
    }

    // The factory runs once and binds the remembered player to the PlayerView; the 16:9 ratio
    // fixes the row height from the full width.
    AndroidView(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f),
        factory = { PlayerView(context).apply { player = exoPlayer } },
    )

    // Dispose exo player when we are done.
    DisposableEffect(exoPlayer) {
        // Release frees the player's resources when the row leaves the lazy list's composition or
        // the player key changes.
        onDispose { exoPlayer.release() }
    }
}

/**
 * Reads three values through viewModel.input in order: the opening date first, then the weekday
 * heading and the opening hours, both derived from that date.
 */
@Composable
fun AboutSection(sellerProfile: SellerProfileModel, viewModel: SellerComposeViewModel) {
    val currentDate = viewModel.input.calculateOpeningDate(sellerProfile)
    // displayBetweenDate selects a format string resource and getDayOfWeek a weekday string
    // resource; the resolved weekday text is passed as the format argument.
    val dateOfWeek = stringResource(viewModel.input.displayBetweenDate(currentDate),stringResource(viewModel.input.getDayOfWeek(currentDate)))
    // A null opening-hours result falls back to the weekend-closed text.
    val dayOpen =viewModel.input.calculateDayOpening(sellerProfile,currentDate).toDefaultValue(stringResource(id = R.string.seller_about_weekend_closed_sub))
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .padding(AppTheme.dimens.s4),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
            Text(
                text = stringResource(id = R.string.seller_about_shop),
                style = AppTheme.typography.heading4,
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
            )

            Spacer(modifier = Modifier.height(AppTheme.dimens.s5))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_location_pin_line),
                    modifier = Modifier.size(AppTheme.dimens.s4),
                    colorFilter = ColorFilter.tint(AppTheme.colors.semanticGrayNeutralFgHigh),
                    contentDescription = stringResource(id = R.string.profile_address_detail_address),
                )
                Text(
                    text = stringResource(id = R.string.profile_address_detail_address),
                    style = AppTheme.typography.label2,
                    color = AppTheme.colors.semanticGrayNeutralFgHigh,
                    modifier = Modifier.padding(start = AppTheme.dimens.s3),
                )
            }

            Spacer(modifier = Modifier.height(AppTheme.dimens.s3))
            // A missing store address shows toDefaultValue's default instead of a formatted
            // address.
            Text(
                text = sellerProfile.storeAddress?.displayFullAddress().toDefaultValue(),
                style = AppTheme.typography.body2,
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
            )

            // working hour
            Spacer(modifier = Modifier.height(AppTheme.dimens.s5))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_clock_line),
                    modifier = Modifier.size(AppTheme.dimens.s4),
                    colorFilter = ColorFilter.tint(AppTheme.colors.semanticGrayNeutralFgHigh),
                    contentDescription = stringResource(id = R.string.profile_address_detail_address),
                )
                Text(
                    text = dateOfWeek,
                    style = AppTheme.typography.label2,
                    color = AppTheme.colors.semanticGrayNeutralFgHigh,
                    modifier = Modifier.padding(start = AppTheme.dimens.s3),
                )
            }

            Spacer(modifier = Modifier.height(AppTheme.dimens.s3))
            Text(
                text = dayOpen,
                style = AppTheme.typography.body2,
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
            )
        }

        // separator
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(AppTheme.dimens.s3)
                .background(color = AppTheme.colors.semanticGrayNeutralBgLightgray),
        )

        // The about text and its padding appear only when aboutStore is non-null.
        sellerProfile.aboutStore?.let {
            Text(
                text = it,
                modifier = Modifier.padding(
                    AppTheme.dimens.s4,
                ),
                style = AppTheme.typography.body2,
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
            )
        }
    }
}
