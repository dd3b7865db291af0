/*
 * Builds a profile header in Jetpack Compose from the state flows of ProfileViewModel.
 * ProfileSection collects those flows and picks one layout from the profile state. Success and
 * error both render profileItem; success also paints a tier-colored gradient and, when loyalty
 * data exists, adds the nnClubItem card. Loading shows a skeleton, login shows the guest header,
 * and null shows nothing. Every tap is passed out as a ProfileAction through the caller's action
 * lambda, so this file never navigates itself. sCurveShapeLeft draws two arc shapes on a Canvas,
 * colored from a tier's color list.
 */
package com.zalvator.app.ui.profile

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Badge
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.zalvator.app.R
import com.zalvator.app.ui.profile.viewmodel.ProfileState
import com.zalvator.app.ui.profile.viewmodel.ProfileViewModel
import com.zalvator.app.ui.profile.viewmodel.toSuccess
import com.zalvator.app.util.extensions.setHtmlTextSpan
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.m40
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.loyalty.LoyaltyProfileModel
import com.zalvator.model.model.loyalty.LoyaltyTierModel
import com.zalvator.model.model.profile.GetProfileStyleModel
import org.koin.androidx.compose.koinViewModel

/**
 * Entry composable for the header. The koinViewModel default resolves the view model from Koin
 * unless a caller passes one. Each collected flow recomposes the section when it emits, so the
 * branch below always follows the latest profile state.
 */
@Composable
fun ProfileSection(
    model: ProfileViewModel = koinViewModel(),
    action: (ProfileAction) -> Unit
) {
    val profileState by model.profileState.collectAsState()
    val styleState by model.styleState.collectAsState()
    // Loyalty and style states are read separately from the profile state, so a profile can render
    // before or without its style or loyalty data.
    val loyaltyProfileState by model.loyaltyProfileState.collectAsState()

    // Gates the add-post card in profileItem. The value is passed down as a parameter rather than
    // read there.
    val canCreatePost by model.canCreatePost.collectAsState()

    // This is null when the loyalty state is null or when toSuccess yields no data. In either case
    // the success branch leaves out the club card.
    val loyaltyProfileModel = loyaltyProfileState?.toSuccess()?.data

    // This is null under the same rule. profileItem then shows the no-style badge ("find out my
    // style") and routes taps to EmptyStyleClick.
    val styleModel = styleState?.toSuccess()?.data

    // The when branches on a local copy of the state so that the Success branch can smart-cast it.
    // The null case is listed explicitly and renders nothing.
    when (val state = profileState) {
        is ProfileState.Error -> {
            // The error branch keeps the header usable with profile = null. The avatar gets no URL
            // and the name text gets no profile values, but style data and action buttons still
            // work.
            Column(
                modifier = Modifier.padding(AppTheme.dimens.s4),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                Spacer(modifier = Modifier.height(AppTheme.dimens.s10))
                profileItem(
                    GetProfileStyleModel(
                        data = styleModel,
                        profile = null
                    ), canCreatePost, action
                )
            }
        }

        is ProfileState.Success -> {
            // The tier's backgroundColorList fills the whole success header, top to bottom. The
            // takeIf keeps only lists with two or more colors, because a gradient needs two stops.
            // For example, ["#FFAA00"] or an empty list falls back to two white-background colors,
            // which gives a flat fill. ["#FFAA00","#FFFFFF"] fades from orange to white.
            Column(
                modifier = Modifier.background(
                    brush = Brush.verticalGradient(
                        colors = loyaltyProfileModel?.currentTierDetail?.backgroundColorList?.map {
                            // parseColor turns a string such as "#RRGGBB" into an ARGB Int, and
                            // Compose's Color(Int) wraps that Int.
                            Color(android.graphics.Color.parseColor(it))
                        }?.takeIf { it.size >= 2 } ?: listOf(
                            AppTheme.colors.semanticGrayNeutralBgWhite,
                            AppTheme.colors.semanticGrayNeutralBgWhite
                        )
                    )
                ),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // The padding sits on this inner column, so the gradient of the outer column also
                // covers the padded margin.
                Column(
                    modifier = Modifier.padding(AppTheme.dimens.s4),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                ) {
                    Spacer(modifier = Modifier.height(AppTheme.dimens.s10))
                    // state is already smart-cast to Success, so toSuccess here only unwraps its
                    // data for the profile field.
                    profileItem(
                        GetProfileStyleModel(
                            data = styleModel,
                            profile = state.toSuccess()?.data
                        ), canCreatePost, action
                    )
                    // This spacer is always added, even when the club card that follows is
                    // skipped.
                    Spacer(modifier = Modifier.height(AppTheme.dimens.s5))
                    loyaltyProfileModel?.let {
                        nnClubItem(it, action)
                    }
                }
            }
        }

        is ProfileState.Loading -> {
            // The loading branch shows only the skeleton. No header, buttons or actions exist
            // until the state changes.
            ProfileSkeleton()
        }

        is ProfileState.Login -> {
            // The login branch shows the guest header, which carries no style or loyalty data.
            loginItem(action)
        }

        null -> {
        }
    }
}

@Composable
@Preview
fun ProfileSectionPreview() {
    // The preview's action lambda ignores every ProfileAction. The view model still comes from the
    // koinViewModel default.
    ProfileSection(action = { action ->
        when (action) {
            else -> Unit
        }
    })
}

/**
 * Guest header with a fixed blue-to-white gradient, a placeholder avatar, a login button, a
 * settings card pushed to the right, and a card that opens the club. The only inputs are the
 * action lambda and theme values.
 */
@Composable
fun loginItem(action: (ProfileAction) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        Color(android.graphics.Color.parseColor("#7289F9")),
                        Color(android.graphics.Color.parseColor("#FFFFFF"))
                    )
                )
            ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(modifier = Modifier.height(AppTheme.dimens.s10))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimens.s4),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The image model is the placeholder drawable itself, the same as the error and
            // loading painters. So the guest avatar is always that placeholder, scaled Inside and
            // clipped to a 60dp circle.
            AsyncImage(
                model = R.drawable.img_profile_placeholder,
                contentDescription = "Profile Image",
                error = painterResource(id = R.drawable.img_profile_placeholder),
                placeholder = painterResource(id = R.drawable.img_profile_placeholder),
                contentScale = ContentScale.Inside,
                modifier = Modifier
                    .size(60.dp, 60.dp)
                    .clip(CircleShape)
            )
            Spacer(modifier = Modifier.width(AppTheme.dimens.s4))
            val text = stringResource(id = R.string.login_phone_button_submit)
            val style = AppTheme.buttons.primary.m40
            // The button's label comes from the login string resource. Clicking emits LoginClick.
            BlueprintButton(
                style = style,
                text = text,
                leadingIcon = R.drawable.ic_guest_login_button,
                onClick = {
                    action(ProfileAction.LoginClick)
                }
            )

            // This inner row fills the width left after the avatar and button, and Arrangement.End
            // pushes the settings card to the far right.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.End,
            ) {
                // Tapping the card emits HamburgerMenuClick. The icon inside is the settings
                // drawable, and its 8dp padding sets the card's size.
                Card(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .clickable(onClick = {
                            action(ProfileAction.HamburgerMenuClick)
                        }),
                    colors = CardDefaults.outlinedCardColors(containerColor = AppTheme.colors.semanticGrayNeutralFgWhite),
                    shape = RoundedCornerShape(size = AppTheme.dimens.rounded4),
                    border = BorderStroke(
                        width = AppTheme.dimens.s1 / 2,
                        color = AppTheme.colors.semanticGrayNeutralBorderLightgray
                    ),
                ) {
                    Icon(
                        modifier = Modifier.padding(8.dp),
                        painter = painterResource(id = R.drawable.ic_settings_profile),
                        contentDescription = null,
                        tint = AppTheme.colors.semanticGrayNeutralFgHigh
                    )
                }
            }
        }

        // Tapping this card emits SeeZalvaTorClubClick, the same action as the logged-in club
        // card. Its border color matches its container color, so no separate edge shows.
        Card(
            modifier = Modifier
                .padding(AppTheme.dimens.s4)
                .clickable(onClick = {
                    action(ProfileAction.SeeZalvaTorClubClick)
                }),
            colors = CardDefaults.outlinedCardColors(containerColor = AppTheme.colors.semanticGrayNeutralFgWhite),
            shape = RoundedCornerShape(AppTheme.dimens.rounded6),
            border = BorderStroke(
                width = AppTheme.dimens.s1 / 2,
                color = AppTheme.colors.semanticGrayNeutralFgWhite
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        ) {
            val nnShop = stringResource(id = R.string.shop)
            Text(
                text = nnShop,
                modifier = Modifier.padding(AppTheme.dimens.s4),
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                style = AppTheme.typography.label3
            )
        }
        Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
    }
}

/**
 * Loyalty card for a logged-in user. The whole card is one click target that emits
 * SeeZalvaTorClubClick. A white top row holds the tier tag, the point balance and the tier image.
 * The gradient from pointDetail colors shows only behind the bottom message row, because the white
 * row covers the upper part.
 */
@Composable
fun nnClubItem(loyaltyProfileModel: LoyaltyProfileModel, action: (ProfileAction) -> Unit) {
    val loyaltyTierModel = loyaltyProfileModel.currentTierDetail
    // The clip comes before the background, so the gradient is cut to the rounded corners. The
    // colors follow the same rule as the header: two or more parsed colors, otherwise two
    // white-background stops.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(AppTheme.dimens.rounded6))
            .background(
                brush = Brush.horizontalGradient(
                    colors = loyaltyTierModel?.pointDetail?.backgroundColorList?.map {
                        Color(
                            android.graphics.Color.parseColor(it)
                        )
                    }?.takeIf { it.size >= 2 }
                        ?: listOf(
                            AppTheme.colors.semanticGrayNeutralBgWhite,
                            AppTheme.colors.semanticGrayNeutralBgWhite
                        )
                )
            )
            .clickable(onClick = {
                action(ProfileAction.SeeZalvaTorClubClick)
            }),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The row gets its own clip and white background, so its rounded corners sit over the
        // gradient.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(AppTheme.dimens.rounded6))
                .background(
                    AppTheme.colors.semanticGrayNeutralBgWhite
                ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f) gives the text column all the width the tier image does not take, so the
            // image stays pinned to the right.
            Column(
                modifier = Modifier
                    .padding(AppTheme.dimens.s4)
                    .weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // The tag pill uses tagLevel.color for both its border and its fill. When that
                // color string is null, the Int passed to Color comes from toDefaultValue on a
                // null Int.
                Card(
                    colors = CardDefaults.outlinedCardColors(containerColor = AppTheme.colors.semanticGrayNeutralFgWhite),
                    shape = RoundedCornerShape(size = AppTheme.dimens.rounded6),
                    border = BorderStroke(
                        width = AppTheme.dimens.s1 / 2,
                        color = Color(loyaltyTierModel?.tagLevel?.color?.let { AndroidColor.parseColor(it) }
                            .toDefaultValue())
                    ),
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                ) {
                    ConstraintLayout(
                        modifier = Modifier
                            .background(
                                color = Color(loyaltyTierModel?.tagLevel?.color?.let { AndroidColor.parseColor(it) }
                                    .toDefaultValue())
                            ),
                    ) {
                        // The horizontal positions are set right to left. The image's end is
                        // linked to the parent's end, the tier name ends at the image's start, and
                        // the tag name ends 8dp before the tier name. The tier name has no
                        // vertical link, so it sits at the top. The other two align their tops to
                        // it, with the tag name 1dp lower.
                        val (textPoint, imgNNClub, textNNClub) = createRefs()
                        Text(
                            text = loyaltyTierModel?.tagLevel?.name.toDefaultValue(),
                            modifier = Modifier
                                .padding(start = 6.dp)
                                .constrainAs(textPoint) {
                                    top.linkTo(textNNClub.top, margin = 1.dp)
                                    end.linkTo(textNNClub.start, margin = 8.dp)
                                },
                            maxLines = 1,
                            style = AppTheme.typography.label3.copy(
                                color = Color.White,
                                fontWeight = FontWeight.Bold,
                            )
                        )

                        Image(
                            painter = painterResource(id = R.drawable.img_nn_club),
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .constrainAs(imgNNClub) {
                                    top.linkTo(textNNClub.top)
                                    end.linkTo(parent.end)
                                },
                            contentDescription = "svg",
                        )
                        Text(
                            text = loyaltyTierModel?.name.toDefaultValue(),
                            modifier = Modifier.constrainAs(textNNClub) {
                                end.linkTo(imgNNClub.start)
                            },
                            maxLines = 1,
                            style = AppTheme.typography.body3.copy(
                                color = Color.White,
                                fontWeight = FontWeight.Bold,
                            )
                        )
                    }
                }

                Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The point icon is sized s5 + s1 so that it matches the heading4 balance text
                    // next to it.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_circle_point_fill),
                        contentDescription = null,
                        modifier = Modifier.size(AppTheme.dimens.s5 + AppTheme.dimens.s1),
                        tint = AppTheme.colors.semanticSecondaryBgHigh
                    )
                    // A null balance goes through toDefaultValue before currency formatting, so
                    // this text is never built from null.
                    Text(
                        text = loyaltyProfileModel.pointBalance.toDefaultValue()
                            .toCurrencyFormat(),
                        modifier = Modifier.padding(start = AppTheme.dimens.s2),
                        color = AppTheme.colors.semanticGrayNeutralFgHigh,
                        style = AppTheme.typography.heading4
                    )
                    // pointToBath is shown as given, after toDefaultValue, next to the balance in
                    // a smaller caption style.
                    Text(
                        text = loyaltyProfileModel.pointToBath.toDefaultValue(),
                        modifier = Modifier.padding(start = AppTheme.dimens.s2),
                        color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite,
                        style = AppTheme.typography.caption4
                    )
                }
            }

            // ContentScale.None draws the tier image at its own size inside the 118x82dp box. Any
            // part larger than the box is cropped. Bottom alignment keeps the image against the
            // bottom edge of the white row.
            AsyncImage(
                model = loyaltyTierModel?.profileImageUrl,
                contentDescription = "Profile Image",
                error = painterResource(id = R.drawable.placeholder_logo_square),
                placeholder = painterResource(id = R.drawable.placeholder_logo_square),
                contentScale = ContentScale.None,
                modifier = Modifier
                    .size(118.dp, 82.dp)
                    .align(Alignment.Bottom)
            )
        }

        // This row sits on the visible strip of the gradient, which is why its text and icon use
        // the white foreground color.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.dimens.s2 + AppTheme.dimens.s1),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The HTML span helper's result is turned into a String with toString, so Text gets
            // only the characters. The message is cut to one line with an ellipsis, and weight(1f)
            // leaves room for "see details".
            Text(
                text = setHtmlTextSpan(loyaltyTierModel?.pointDetail?.message.toDefaultValue())
                    .toString(),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = AppTheme.dimens.s2),
                color = AppTheme.colors.semanticGrayNeutralFgWhite,
                style = AppTheme.typography.caption5,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Row(
                modifier = Modifier.padding(end = AppTheme.dimens.s2),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = stringResource(id = R.string.order_order_see_details),
                    modifier = Modifier.padding(end = AppTheme.dimens.s2),
                    color = AppTheme.colors.semanticGrayNeutralFgWhite,
                    style = AppTheme.typography.label3
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_right_line),
                    contentDescription = null,
                    modifier = Modifier.requiredSize(AppTheme.dimens.s4 + AppTheme.dimens.s1),
                    tint = AppTheme.colors.semanticGrayNeutralFgWhite
                )
            }
        }
    }
}

/**
 * Logged-in header row with three parts. On the left is an avatar with a dot badge that opens
 * profile editing. In the middle are a style badge and the display name. On the right are icon
 * cards for creating a post (only when allowed) and for style. The style badge and the style card
 * choose the same action from data.currentStyle.
 */
@Composable
fun profileItem(
    getProfileStyleModel: GetProfileStyleModel,
    canCreatePost: Boolean,
    action: (ProfileAction) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The box is 55x60dp and holds a 50x50dp avatar at its top center, which leaves room for
        // the dot badge at its bottom center. A tap anywhere in the box emits EditProfileClick.
        Box(modifier = Modifier
            .size(55.dp, 60.dp)
            .align(Alignment.CenterVertically)
            .clickable(onClick = {
                action(ProfileAction.EditProfileClick)
            })
        ) {
            val profileModel = getProfileStyleModel.profile
            // When profileImageUrl is null or fails to load, the placeholder drawable is shown.
            AsyncImage(
                model = profileModel?.profileImageUrl,
                contentDescription = "Profile Image",
                error = painterResource(id = R.drawable.img_profile_placeholder),
                placeholder = painterResource(id = R.drawable.img_profile_placeholder),
                contentScale = ContentScale.Inside,
                modifier = Modifier
                    .size(50.dp, 50.dp)
                    .clip(CircleShape)
                    .align(Alignment.TopCenter)
            )
            // The badge has no content, so Material 3 draws it in its small dot form. It is drawn
            // over the avatar's lower edge.
            Badge(
                modifier = Modifier
                    .align(Alignment.BottomCenter),
                containerColor = AppTheme.colors.semanticAlphaBlackBgMid,
            ) {
            }

        }
        Spacer(modifier = Modifier.width(AppTheme.dimens.s2))
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center,
        ) {
            val profileStyleModel = getProfileStyleModel.data
            // This single flag picks the badge colors, the badge text, the click action and
            // whether the chevron appears. It stays fixed within one composition.
            val havingStyle = profileStyleModel?.currentStyle != null
            val badgeColor: Color
            val textColor: Color
            val styleText: String
            if (havingStyle) {
                // Both style colors are parsed from the model's color strings. If a string is
                // null, the toDefaultValue result of a null Int is used.
                badgeColor = Color(getProfileStyleModel.data?.currentStyle?.styleColor
                    ?.let { AndroidColor.parseColor(it) }.toDefaultValue())
                textColor = Color(getProfileStyleModel.data?.currentStyle?.textColor
                    ?.let { AndroidColor.parseColor(it) }.toDefaultValue())
                styleText = getProfileStyleModel.data?.currentStyle?.name.toDefaultValue()
            } else {
                // Without a style, the badge uses theme gray colors and the "find out my style"
                // string. The string is read with stringResource, which is why this assignment
                // sits inside composable code.
                badgeColor = AppTheme.colors.semanticSupportGrayBgLow
                textColor = AppTheme.colors.semanticGrayNeutralFgMidOnGray
                styleText = stringResource(id = R.string.profile_find_out_my_style)
            }
            Spacer(modifier = Modifier.height(AppTheme.dimens.s3))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // A tap on the badge emits EditStyleClick when a current style exists and
                // EmptyStyleClick otherwise.
                Badge(
                    modifier = Modifier
                        .clickable(onClick = {
                            if (havingStyle) {
                                action(ProfileAction.EditStyleClick)
                            } else {
                                action(ProfileAction.EmptyStyleClick)
                            }
                        }),
                    containerColor = badgeColor,
                ) {
                    Row(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        Text(
                            text = styleText,
                            modifier = Modifier.padding(
                                horizontal = AppTheme.dimens.s2,
                                vertical = AppTheme.dimens.s1
                            ),
                            color = textColor,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.typography.label3
                        )
                        // The chevron appears only in the no-style state, as a hint to tap and
                        // discover a style.
                        if (!havingStyle) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_chevron_right_line),
                                contentDescription = null,
                                modifier = Modifier
                                    .requiredSize(AppTheme.dimens.s4 + AppTheme.dimens.s1)
                                    .align(Alignment.CenterVertically),
                                tint = AppTheme.colors.semanticGrayNeutralFgMidOnGray
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(AppTheme.dimens.s1))
            // The name text is displayName, with the email's toDefaultValue result passed as
            // toDefaultValue's argument. It is cut to one line and, like the avatar, emits
            // EditProfileClick.
            Text(
                text = getProfileStyleModel.profile?.displayName
                    .toDefaultValue(getProfileStyleModel.profile?.email.toDefaultValue()),
                modifier = Modifier
                    .clickable(onClick = {
                        action(ProfileAction.EditProfileClick)
                    }),
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                style = AppTheme.typography.heading6,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // wrapContentWidth sizes this group to its cards, and spacedBy puts s3 between them,
        // aligned to the end.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .align(alignment = Alignment.CenterVertically),
            horizontalArrangement = Arrangement.spacedBy(
                AppTheme.dimens.s3,
                Alignment.End
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The add-post card exists only while canCreatePost is true. Its tap emits
            // MyUgcPostClick.
            if (canCreatePost) {
                Card(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .clickable(onClick = {
                            action(ProfileAction.MyUgcPostClick)
                        }),
                    colors = CardDefaults.outlinedCardColors(containerColor = AppTheme.colors.semanticGrayNeutralFgWhite),
                    shape = RoundedCornerShape(size = AppTheme.dimens.rounded4),
                    border = BorderStroke(
                        width = AppTheme.dimens.s1 / 2,
                        color = AppTheme.colors.semanticGrayNeutralBorderLightgray
                    ),
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                ) {
                    Icon(
                        modifier = Modifier.padding(8.dp),
                        painter = painterResource(id = R.drawable.ic_add_icon_profile),
                        contentDescription = null,
                        tint = AppTheme.colors.semanticGrayNeutralFgHigh
                    )
                }
            }
            // The style card rechecks data.currentStyle instead of reading havingStyle. Both come
            // from the same data, so the card and the badge always emit the same action.
            Card(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .clickable(onClick = {
                        action(if (getProfileStyleModel.data?.currentStyle != null) ProfileAction.EditStyleClick else ProfileAction.EmptyStyleClick)
                    }),
                colors = CardDefaults.outlinedCardColors(containerColor = AppTheme.colors.semanticGrayNeutralFgWhite),
                shape = RoundedCornerShape(size = AppTheme.dimens.rounded4),
                border = BorderStroke(
                    width = AppTheme.dimens.s1 / 2,
                    color = AppTheme.colors.semanticGrayNeutralBorderLightgray
                ),
            ) {
                Icon(
                    modifier = Modifier.padding(8.dp),
                    painter = painterResource(id = R.drawable.ic_mystyle_profile),
                    contentDescription = null,
                    tint = AppTheme.colors.semanticGrayNeutralFgHigh
                )
            }
        }
    }
}

/**
 * Fills its parent with white, then draws two filled shapes, each built from two half-ellipse
 * arcs. path2 uses the first color in the tier's backgroundColorList and is drawn first. path uses
 * the last color and is drawn on top.
 */
@Composable
fun sCurveShapeLeft(
    loyaltyTierModel: LoyaltyTierModel?
) {
    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // Sizes are converted to pixels in the DrawScope. For example, at density 2, rounded6 =
        // 12px and rounded12 = 24px.
        val rounded6 = 6.dp.toPx()
        val rounded12 = 12.dp.toPx()
        // The first arc's rect spans rounded12 to 3×rounded12 across and center.y/2 ± rounded6
        // down. Starting at 270° and sweeping +180° traces its right half. The second rect starts
        // at seven eighths of the width and is 2×rounded12 wide. Its top, center.y − center.y/2,
        // equals center.y/2, so both arcs share one band. For example, at density 1 on a 320×100
        // canvas, the rects are x 12–36 and 280–304, both at y 19–31.
        val path = Path().apply {
            // โค้งไปยังจุดกึ่งกลางด้านขวา
            arcTo(
                rect = Rect(
                    top = (center.y / 2) - rounded6,
                    bottom = (center.y / 2) + rounded6,
                    left = rounded12,
                    right = rounded12 + (rounded12 * 2)
                ),
                startAngleDegrees = 270f,
                sweepAngleDegrees = 180f,
                forceMoveTo = true
            )

            // โค้งกลับไปยังจุดกึ่งกลางด้านซ้าย
            arcTo(
                rect = Rect(
                    top = center.y - (center.y / 2) - rounded6,
                    bottom = center.y - (center.y / 2) + rounded6,
                    left = (size.width - (size.width / 8)),
                    right = (size.width - (size.width / 8)) + (rounded12 * 2)
                ),
                startAngleDegrees = 270f,  // เริ่มจากมุมบน 270 องศา
                sweepAngleDegrees = -180f,
                forceMoveTo = true
            )
            // forceMoveTo = true starts each arc as its own contour, so close() seals only the
            // second, left-half arc with a line back to its start.
            close()
        }

        // This path uses the same right-hand arc as path, but its left arc is shifted right. At
        // density 1 it spans 39 to 60, just past the 36 where path's first arc ends.
        val path2 = Path().apply {
            // โค้งไปยังจุดกึ่งกลางด้านขวา
            arcTo(
                rect = Rect(
                    top = (center.y / 2) - rounded6,
                    bottom = (center.y / 2) + rounded6,
                    left = rounded12 + (rounded12 * 2.25f),
                    right = rounded12 + (rounded12 * 4f)
                ),
                startAngleDegrees = 270f,
                sweepAngleDegrees = 180f,
                forceMoveTo = true
            )

            // โค้งกลับไปยังจุดกึ่งกลางด้านซ้าย
            arcTo(
                rect = Rect(
                    top = center.y - (center.y / 2) - rounded6,
                    bottom = center.y - (center.y / 2) + rounded6,
                    left = (size.width - (size.width / 8)),
                    right = (size.width - (size.width / 8)) + (rounded12 * 2)
                ),
                startAngleDegrees = 270f,  // เริ่มจากมุมบน 270 องศา
                sweepAngleDegrees = -180f,
                forceMoveTo = true
            )
            close()
        }

        // Blank entries become "#000000", so they draw black. A null list leaves colors null,
        // which drives both draws below to Color.Black.
        val colors = loyaltyTierModel?.backgroundColorList?.map {
            it.takeIf {
                it.isNotBlank()
            } ?: "#000000"
        }

        // firstOrNull and lastOrNull give the same value for a one-entry list, so both shapes then
        // share one color. An empty list makes both black.
        drawPath(path2, color = colors?.firstOrNull()?.let { Color(AndroidColor.parseColor(it)) } ?: Color.Black)

        // path is drawn after path2, so where the two overlap, such as the shared arc near the
        // right edge, path's color shows.
        drawPath(path, color = colors?.lastOrNull()?.let { Color(AndroidColor.parseColor(it)) } ?: Color.Black)

    }
}
