/*
 * Shows a screen of maintenance advice tips for a purchased product. AdviceTipsRoute collects the
 * view model's state and passes it to AdviceTipsScreen, which shows a skeleton, an error view or
 * AdviceTipsContent. AdviceTipsContent places a collapsing header above a scrolling list of
 * AdviceTipItem cards, and the list's scroll position sets both the header height and whether the
 * product block is shown. Nearly every colour comes from strings in the model read by parseColor,
 * which throws IllegalArgumentException for a string it cannot parse, so each colour field must
 * hold a valid colour. Clicks travel upward as lambdas that carry the tapped ServiceModel to
 * AdviceTipsScreen, which reports them to vm.input before it navigates or opens a web view.
 */
package com.zalvator.app.ui.maintenance

import android.graphics.Color.parseColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavHostController
import app.compose.runtime.ActionButtonContent
import app.compose.runtime.AdviceTipActionButtonContent
import coil.compose.AsyncImage
import com.zalvator.app.R
import com.zalvator.app.ui.maintenance.viewmodel.AdviceTipsUiState
import com.zalvator.app.ui.maintenance.viewmodel.AdviceTipsViewModel
import com.zalvator.data.data.remote.maintenance.reminder.GetNextServiceDateParams
import com.zalvator.app.util.localActivity as LocalActivity
import com.zalvator.app.util.localAppRoutable as LocalAppRoutable
import com.zalvator.data.data.remote.maintenance.tips.AfterSalesServicesType
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.maintenance.tips.AdviceTipsModel

/**
 * Draws one tip card from top to bottom: a title with a type badge, a duration row with a
 * remind-me action, one check-marked row per advantage, then a row with the instructions button
 * and an optional hire button. The title gets weight 2f and the badge box gets 1f, so in a
 * 300dp-wide row the title takes 200dp and the badge box takes 100dp, with the badge pushed to the
 * box's end.
 */
@Composable
fun AdviceTipItem(
    data: AdviceTipsModel.ServiceModel,
    onSeeMoreInstructionsClick: () -> Unit,
    onHireAProClick: () -> Unit,
    onReminderClick: () -> Unit,
) {
    // background comes before padding in the modifier chain, so the card colour also fills the
    // 16dp padding around the content.
    Column(
        modifier = Modifier
            .background(Color(parseColor(data.backgroundColor)))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                modifier = Modifier.weight(2f),
                text = data.title,
                color = Color(parseColor(data.titleColor)),
                style = AppTheme.typography.heading4,
            )
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterEnd
            ) {
                val backgroundColor = Color(parseColor(data.typeBackgroundColor))

                // Clipping comes first so that the border and the fill are both cut to the 30dp
                // rounded shape. The border and the fill share typeBackgroundColor. Padding comes
                // last, so it only sets the space around the label inside the pill.
                Text(
                    modifier = Modifier
                        .clip(RoundedCornerShape(30.dp))
                        .border(BorderStroke(1.dp, backgroundColor))
                        .background(backgroundColor)
                        .padding(horizontal = 12.dp, vertical = 2.dp),
                    text = data.typeLabel,
                    color = Color(parseColor(data.typeTextColor)),
                    style = AppTheme.typography.label2,
                )
            }
        }

        // This and the other height spacers below set the vertical gaps between the title,
        // duration and advantage rows.
        Spacer(modifier = Modifier.height(8.dp))
        // The duration label and the remind-me group are split by a 1dp-wide, 16dp-tall divider
        // that acts as a vertical separator, with 8dp on each side.
        Row(
            modifier = Modifier.padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = data.durationLabel,
                color = Color(parseColor(data.durationTextColor)),
                style = AppTheme.typography.caption4
            )

            Spacer(modifier = Modifier.width(8.dp))
            Divider(
                modifier = Modifier
                    .height(16.dp)
                    .width(1.dp),
                color = AppTheme.colors.semanticGrayNeutralBorderMidgray
            )

            Spacer(modifier = Modifier.width(8.dp))
            // The whole inner row is clickable, so tapping either the text or the calendar icon
            // calls onReminderClick.
            Row(
                modifier = Modifier.clickable(onClick = onReminderClick),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.personalize_advice_remind_me),
                    color = AppTheme.colors.semanticSecondaryFgHigh,
                    style = AppTheme.typography.label2
                )
                Spacer(modifier = Modifier.width(4.dp))
                Image(
                    modifier = Modifier
                        .size(14.dp)
                        .align(Alignment.CenterVertically),
                    painter = painterResource(R.drawable.ic_calendar_clock_line),
                    contentDescription = "reminder icon",
                    colorFilter = ColorFilter.tint(AppTheme.colors.semanticSecondaryFgHigh)
                )
            }
        }


        Spacer(modifier = Modifier.height(6.dp))
        // Each advantage adds its own 2dp spacer above its row, so the first advantage sits 6 + 2
        // = 8dp below the duration row. An empty list adds no rows, which leaves only the 6dp and
        // 16dp gaps.
        data.advantages.forEach {
            Spacer(modifier = Modifier.height(2.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The check mark is tinted yellow when the tip type is PROFESSIONAL and capri for
                // any other type.
                Image(
                    painter = painterResource(R.drawable.ic_check),
                    contentDescription = "check icon",
                    colorFilter = ColorFilter.tint(
                        if (data.type == AfterSalesServicesType.PROFESSIONAL) {
                            AppTheme.colors.semanticSupportYellowFgOnLow
                        } else {
                            AppTheme.colors.semanticSupportCapriFgOnLow
                        }
                    )
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    text = it,
                    color = Color(parseColor(data.advantagesTextColor)),
                    style = AppTheme.typography.body2
                )
            }
        }

        Spacer(Modifier.height(16.dp))

        // detailButton is used without a null check, so every tip shows an instructions button.
        // hireButton may be null.
        val instructionButton = data.detailButton
        val hireButton = data.hireButton
        // The button row is fixed at 40dp high. Both slots carry weight 1f, so they share the
        // width left after the 16dp spacer equally.
        Row(
            modifier = Modifier
                .height(40.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            OutlinedButton(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                onClick = onSeeMoreInstructionsClick,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = Color(parseColor(instructionButton.backgroundColor)),
                    contentColor = Color(parseColor(instructionButton.textColor)),
                ),
                border = BorderStroke(
                    1.dp,
                    Color(parseColor(instructionButton.borderColor))
                )
            ) {
                ActionButtonContent(instructionButton)
            }
            Spacer(Modifier.width(16.dp))
            // This box takes its half of the width even when hireButton is null, so the
            // instructions button never stretches across the full row.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                contentAlignment = Alignment.TopStart
            ) {
                // The hire button is drawn only when hireButton is non-null. Because hireButton is
                // a local val, it is smart-cast inside the block, and its colours and content are
                // read from that object.
                hireButton?.let {
                    OutlinedButton(
                        modifier = Modifier
                            .fillMaxWidth(),
                        onClick = onHireAProClick,
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.outlinedButtonColors(
                            containerColor = Color(parseColor(hireButton.backgroundColor)),
                            contentColor = Color(parseColor(hireButton.textColor)),
                        ),
                        border = BorderStroke(
                            1.dp,
                            Color(parseColor(hireButton.borderColor))
                        )
                    ) {
                        AdviceTipActionButtonContent(hireButton)
                    }
                }
            }
        }
    }
}

/**
 * Lays out the header and the list in a ConstraintLayout. The header height is animated from the
 * list's scroll state, which is remembered here and also given to the LazyColumn.
 */
@Composable
fun AdviceTipsContent(
    data: AdviceTipsModel,
    onSeeMoreInstructionsClick: (AdviceTipsModel.ServiceModel) -> Unit,
    onHireAProClick: (AdviceTipsModel.ServiceModel) -> Unit,
    onReminderClick: (AdviceTipsModel.ServiceModel) -> Unit
) {
    val scrollState = rememberLazyListState()
    // The header collapses once the list is scrolled past its first item
    val scrolled = scrollState.firstVisibleItemIndex != 0
    // The transition follows the boolean, so animateDp moves toward 172dp whenever scrolled
    // becomes true and back to 296dp when it becomes false. For example, scrolling until item
    // index 1 is the first visible item shrinks the header from 296dp to 172dp, using the default
    // spring.
    val scrollTransition = updateTransition(scrolled, label = "")
    val twoButtonTopPadding: Dp by scrollTransition.animateDp(label = "") {
        if (it) {
            172.dp
        } else {
            296.dp
        }
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Two references, one for the header and one for the list, link the list to the header's
        // bottom edge.
        val (headerRef, listRef) = createRefs()

        // The animated value is passed as topPadding, and the header uses it as its full height.
        AdviceTipsHeader(data, twoButtonTopPadding, scrolled, Modifier.constrainAs(headerRef) {
            top.linkTo(parent.top)
        })

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = 12.dp,
                        topEnd = 12.dp,
                    )
                )
                .background(AppTheme.colors.semanticGrayNeutralBgWhite)
                .constrainAs(listRef) {
                    // The -16dp margin places the list's top 16dp above the header's bottom, so
                    // the list's rounded 12dp corners start over the cover image.
                    top.linkTo(headerRef.bottom, (-16).dp)
                    bottom.linkTo(parent.bottom)
                    // fillToConstraints stretches the list between the header's bottom and the
                    // parent's bottom, so the list grows as the header shrinks.
                    height = Dimension.fillToConstraints
                },
            state = scrollState
        ) {
            items(data.items) {
                // Each lambda captures the current ServiceModel, so the screen-level callbacks
                // learn which tip was tapped. The trailing lambda is the onReminderClick argument.
                AdviceTipItem(
                    data = it,
                    onSeeMoreInstructionsClick = { onSeeMoreInstructionsClick(it) },
                    onHireAProClick = { onHireAProClick(it) }
                ) {
                    onReminderClick(it)
                }
            }
        }
    }
}

/**
 * Draws a cover image of height topPadding with a dark scrim, a back button, the title and the
 * category group. The product summary is added only while scrolled is false.
 */
@Composable
fun AdviceTipsHeader(
    data: AdviceTipsModel,
    topPadding: Dp,
    scrolled: Boolean,
    modifier: Modifier
) {
    // The back icon calls finish on this activity, which closes the whole activity rather than
    // popping a navigation entry.
    val activity = LocalActivity.current

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(topPadding),
        contentAlignment = Alignment.TopStart
    ) {
        // The cover image is cropped to fill the width. The default placeholder shows while it
        // loads and also when loading fails.
        AsyncImage(
            modifier = Modifier.fillMaxWidth(),
            model = data.coverImageUrl,
            contentDescription = "cover image",
            placeholder = painterResource(R.drawable.placeholder_default),
            error = painterResource(R.drawable.placeholder_default),
            contentScale = ContentScale.Crop
        )
        // This box is declared after the image, so it draws on top of it and darkens the whole
        // header with 20% black.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.2f))
        )
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Card(
                shape = RoundedCornerShape(6.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
            ) {
                Image(
                    modifier = Modifier
                        .size(32.dp)
                        .clickable(onClick = activity::finish),
                    painter = painterResource(R.drawable.ic_back_with_bg),
                    contentDescription = "back icon"
                )
            }

            Spacer(Modifier.height(20.dp))

            Text(
                text = data.title,
                color = Color(parseColor(data.titleColor)),
                style = AppTheme.typography.label1
            )

            Spacer(Modifier.height(4.dp))
            Text(
                text = data.categoryGroup,
                color = Color(parseColor(data.categoryGroupColor)),
                style = AppTheme.typography.heading2
            )

            // The product block leaves composition as soon as scrolled turns true, while the
            // header height is still animating toward 172dp. It comes back as soon as scrolled
            // turns false.
            if (!scrolled) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(Modifier.height(22.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(6.dp))
                            .background(Color(0xB2000000))
                            .padding(8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The product image is clipped to a 58dp square with 4dp corners. The
                        // square logo placeholder is used both while loading and on error.
                        AsyncImage(
                            modifier = Modifier
                                .size(58.dp)
                                .clip(RoundedCornerShape(4.dp)),
                            model = data.imageUrl,
                            contentDescription = "product image",
                            placeholder = painterResource(R.drawable.placeholder_logo_square),
                            error = painterResource(R.drawable.placeholder_logo_square),
                        )
                        Spacer(Modifier.width(8.dp))
                        Column {
                            // Long product titles are cut at two lines with an ellipsis, so the
                            // row stays short.
                            Text(
                                text = data.productTitle,
                                color = Color(parseColor(data.productTitleColor)),
                                style = AppTheme.typography.body3,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2
                            )
                            Spacer(Modifier.height(4.dp))

                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                // The purchased-date label, which gets a colon appended, and the
                                // date text both use productTitleColor.
                                Text(
                                    text = "${stringResource(R.string.personalize_advice_purchased_date)}:",
                                    color = Color(parseColor(data.productTitleColor)),
                                    style = AppTheme.typography.caption5
                                )
                                Spacer(Modifier.width(8.dp))
                                Text(
                                    text = data.orderPlacedDate,
                                    color = Color(parseColor(data.productTitleColor)),
                                    style = AppTheme.typography.label3
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Collects vm.uiState as Compose state, so each new state recomposes AdviceTipsScreen with the
 * latest value.
 */
@Composable
fun AdviceTipsRoute(
    navController: NavHostController,
    vm: AdviceTipsViewModel
) {
    val uiState by vm.uiState.collectAsState()
    AdviceTipsScreen(navController, vm, uiState)
}

@Composable
fun AdviceTipsScreen(
    navController: NavHostController,
    vm: AdviceTipsViewModel,
    uiState: AdviceTipsUiState
) {
    // The activity and the app router are read from composition locals here because the hire click
    // needs both when it opens the web view.
    val activity = LocalActivity.current
    val appRoutable = LocalAppRoutable.current
    // The Success branch reports each click to vm.input before acting on it. Instructions
    // navigates with the tip's id and type. Hire opens submitUrl in an in-app web view only when
    // both hireButton and submitUrl are non-null, and otherwise it only reports the event.
    // Reminder navigates with GetNextServiceDateParams built from the view model's orderId,
    // productId and shipmentId plus the tip's id and type.
    when (uiState) {
        // While loading, a skeleton stands in for the content.
        AdviceTipsUiState.Loading -> AdviceTipsSkeletonScreen()

        is AdviceTipsUiState.Success -> {
            // Each click is reported to the view model first, then navigates.
            AdviceTipsContent(
                uiState.data,
                onSeeMoreInstructionsClick = {
                    vm.input.eventViewDetailClicked(it)
                    navController.navigate(Screen.Instructions.createRoute(it.id, it.type))
                },
                onHireAProClick = {
                    vm.input.eventHireAProClicked(it)
                    it.hireButton?.submitUrl?.let { url -> appRoutable.toInAppWebView(activity, url) }
                },
                onReminderClick = {
                    vm.input.eventReminderClicked(it)
                    navController.navigate(
                        Screen.ReminderSetting.createRoute(
                            GetNextServiceDateParams(vm.orderId, vm.productId, vm.shipmentId, it.id, it.type)
                        )
                    )
                }
            )
        }

        // The error screen receives vm.input::initialize as its callback, so calling it runs the
        // view model's initialize again.
        AdviceTipsUiState.Error -> AdviceTipsErrorScreen(vm.input::initialize)
    }
}
