/*
 * Renders one user-generated post as a clickable white card in a listing: a cover image sized by
 * the post's own aspect ratio, a title of up to two lines, and an author row with avatar, name and
 * view count. PostListingItem builds the card and attaches the impression modifier, keyed by the
 * post id and the shared ImpressionState, which receives the caller's onItemViewed callback. It
 * then hands the bottom row to PostListingItemAuthorSection. Both text rows draw from the
 * top-level font families.
 */
package com.zalvator.app.ui.ugc.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.zalvator.app.R
import com.zalvator.app.compose.ImpressionState
import com.zalvator.app.compose.impression
import app.ui.lambda.EmptyStateLambda
import app.ui.lambda.GridSpanLambda
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.ugc.UGCPostModel

/**
 * Font defaults to FontWeight.Normal, so text set to Normal weight, like the title and author name
 * here, resolves to ibm_medium, and only Bold text picks ibm_bold.
 */
val appFonts = FontFamily(
    Font(R.font.ibm_medium),
    Font(R.font.ibm_bold, weight = FontWeight.Bold)
)
/**
 * Same weight mapping as appFonts: the view count uses Normal weight and so renders with
 * poppins_regular.
 */
val numberFonts = FontFamily(
    Font(R.font.poppins_regular),
    Font(R.font.poppins_medium, weight = FontWeight.Bold)
)

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PostListingItem(
    post: UGCPostModel,
    impressionState: ImpressionState,
    onItemViewed: () -> Unit,
    onPostClicked : () -> Unit
) {
    val cardCorner = RoundedCornerShape(8.dp)
    val cardColor = CardDefaults.cardColors(
        containerColor = Color.White
    )
    // The post id, passed through toDefaultValue, is the key that ties impression tracking to this
    // card. The wrapping lambda forwards to onItemViewed.
    val impressionModifier = Modifier.impression(
        key = post.id.toDefaultValue(),
        state = impressionState,
        onItemViewed = { onItemViewed() }
    )


    // Passing onClick makes the whole card, image and author row included, one click target that
    // calls onPostClicked.
    Card(
        shape = cardCorner,
        colors = cardColor,
        modifier = impressionModifier,
        onClick = onPostClicked
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image URL comes from the first attachment with a non-null imageUrl. If content
            // or attachments are null, or no attachment has an image, toDefaultValue supplies the
            // model instead. The height follows from aspectRatio (width divided by height). For
            // example, a ratio of 0.75 on a 160dp-wide card gives about 213dp, and a missing ratio
            // falls back to 1f, a square. The request builder goes through GridSpanLambda(3) and
            // is cast back to RequestBuilder<Drawable>.
            GlideImage(
                model = post.content?.attachments?.filter { it.imageUrl != null }?.firstOrNull()?.imageUrl.toDefaultValue(),
                contentDescription = "",
                contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(post.content?.firstImageAspectRatio ?: 1f)
                    .clip(RoundedCornerShape(8.dp)),
                requestBuilderTransform = { GridSpanLambda(3)(it) as RequestBuilder<Drawable> }
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null title falls back through toDefaultValue. Longer titles are cut at two
                // lines with an ellipsis.
                Text(
                    text = post.content?.title.toDefaultValue(),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.semantic_gray_neutral_fg_high),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFonts,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

                Spacer(modifier = Modifier.height(8.dp))
                PostListingItemAuthorSection(post)
            }
        }

    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PostListingItemAuthorSection(model: UGCPostModel) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar is a 20dp circle. Its model is null when the author or avatarUrl is missing.
        // The request goes through EmptyStateLambda(3) and is cast back to
        // RequestBuilder<Drawable>.
        GlideImage(
            modifier = Modifier
                .size(20.dp)
                .clip(CircleShape),
            model = model.author?.avatarUrl,
            contentDescription = "",
            requestBuilderTransform = { EmptyStateLambda(3)(it) as RequestBuilder<Drawable> }
        )
        // weight(1f) gives the name all width left after the avatar, icon and count, so those stay
        // at their edges while a long name is cut to one line with an ellipsis.
        Text(
            text = model.author?.displayName.toDefaultValue(),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 4.dp),
            color = colorResource(id = R.color.semantic_gray_neutral_fg_low_on_gray),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = appFonts,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // This icon is decorative, so it has a null contentDescription, and it is tinted with the
        // mid neutral color.
        Image(
            painter = painterResource(id = R.drawable.ic_opened_eye_line),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(colorResource(id = R.color.semantic_gray_neutral_fg_mid_on_white))
        )
        // The safe call yields null when postView is null, and toDefaultValue("0") then shows "0".
        // Otherwise the count is formatted by toCurrencyFormat and drawn in numberFonts.
        Text(
            text = model.postView?.toCurrencyFormat().toDefaultValue("0"),
            modifier = Modifier
                .padding(start = 4.dp),
            color = colorResource(id = R.color.semantic_gray_neutral_fg_low_on_gray),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = numberFonts
        )
    }
}
