/*
 * Shows a list of maintenance instructions, driven by the state a view model exposes.
 * InstructionsRoute collects that state and passes it to InstructionsScreen, which shows an error
 * view, a shimmering skeleton or the real content, depending on which state is current. The
 * content puts an optional hire-a-pro banner above a lazy list of numbered image-and-text rows.
 * Many colors arrive as strings and go through android.graphics.Color.parseColor, which throws
 * IllegalArgumentException on a string it cannot parse, so every such field must hold a valid
 * color string.
 */
package com.zalvator.app.ui.maintenance

import app.compose.runtime.HireAProButtonRow
import app.compose.runtime.InstructionsHireAProAction

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.zalvator.app.ui.compose.component.EmptyStateView
import com.zalvator.app.ui.maintenance.viewmodel.InstructionsUiState
import com.zalvator.app.ui.maintenance.viewmodel.InstructionsViewModel
import com.zalvator.app.util.localActivity
import com.zalvator.app.util.localAppRoutable
import com.zalvator.data.data.remote.maintenance.tips.AfterSalesServicesType
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import com.zalvator.model.model.maintenance.tips.GetInstructionsModel
import com.valentinilk.shimmer.shimmer
import org.koin.androidx.compose.koinViewModel

/**
 * The view model defaults to one resolved through Koin, so callers only pass a model when they
 * need their own, for example in tests.
 */
@Composable
fun InstructionsRoute(navController: NavHostController, model: InstructionsViewModel = koinViewModel()){
    // collectAsState with no initial value needs a StateFlow, so the screen starts from the flow's
    // current value and recomposes on each new emission.
    val uiState by model.uiState.collectAsState()
    InstructionsScreen(navController, model,uiState)
}

@Composable
internal fun InstructionsScreen(
    navController: NavHostController,
    vm: InstructionsViewModel,
    uiState: InstructionsUiState
){
    // The activity and the router are read from composition locals here, because the hire-a-pro
    // click handler built below needs both of them.
    val activity = localActivity.current
    val navigator = localAppRoutable.current

    // The title comes only from a Success state, so it stays empty while loading and after an
    // error.
    AppBarScreen(
        title = (uiState as? InstructionsUiState.Success)?.data?.title ?: "",
        onBackClick = {navController.popBackStack()}
    ){
        Column(
            modifier = Modifier
                .fillMaxSize()
        ){
            // Error is matched as a single value, while Loading and Success are matched by type
            // because they carry data: the service type and the loaded model.
            when (uiState) {
                InstructionsUiState.Error -> {
                    // The retry button calls vm.input::initialize, so a successful retry moves the
                    // state on and replaces this view.
                    EmptyStateView(
                        uiModel = EmptyStateUiModel(
                            imageResource = R.drawable.ic_magnifying_glass,
                            title = R.string.common_error_view,
                            description = R.string.common_simple_error,
                            buttonText = R.string.common_try_again,
                            buttonLeftIcon = R.drawable.ic_refresh
                        ),
                        onAction = vm.input::initialize
                    )
                }
                is InstructionsUiState.Loading -> {
                    // The type passed here decides whether the skeleton also draws the banner
                    // placeholder.
                    InstructionsSkeletonScreen(uiState.type)
                }
                is InstructionsUiState.Success -> {
                    // The handler from InstructionsHireAProAction is passed on unchanged as the
                    // banner button's onClick, and it gets the whole Success state as well as the
                    // data.
                    InstructionsContent(
                        data = uiState.data,
                        onHireAProClick = InstructionsHireAProAction(
                            activity,
                            uiState,
                            vm,
                            navigator
                        )
                    )
                }
            }


        }
    }
}

/**
 * Lays out the optional banner first and then the instruction list, in one column. All data is
 * read from the model; this function holds no state of its own.
 */
@Composable
fun InstructionsContent(
    data: GetInstructionsModel,
    onHireAProClick: () -> Unit
){
    Column {
        // The banner appears only when both conditions hold. A DIY model, or a PROFESSIONAL model
        // without hireAPro, shows just the list.
        if (data.type == AfterSalesServicesType.PROFESSIONAL && data.hireAPro != null) {
            data.hireAPro?.let {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(AndroidColor.parseColor(it.backgroundColor)))
                        .padding(16.dp)
                ) {
                    Text(
                        text = it.question,
                        color = Color(AndroidColor.parseColor(it.questionColor)),
                        style = AppTheme.typography.caption4
                    )

                    Spacer(modifier = Modifier.height(4.dp))

                    // The ConstraintLayout lets the button hug the end edge while the text column
                    // keeps to the start, with neither one given a fixed width.
                    ConstraintLayout(
                        Modifier.fillMaxWidth()
                    ) {
                        val (column, button) = createRefs()
                        Column(
                            modifier = Modifier.constrainAs(column) {
                                // The text column's start is linked to the parent's start, so it
                                // sits at the left edge beside the button.
                                start.linkTo(parent.start)
                            }
                        ) {
                            Text(
                                text = it.title,
                                color = Color(AndroidColor.parseColor(it.titleColor)),
                                style = AppTheme.typography.heading5
                            )
                            Text(
                                text = it.minPrice,
                                color = Color(AndroidColor.parseColor(it.minPriceColor)),
                                style = AppTheme.typography.caption4
                            )
                        }

                        // The button's container and content colors fall back to Color.Unspecified
                        // when the button model or its color string is null. Only non-null strings
                        // are parsed.
                        Button(
                            onClick = onHireAProClick,
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.outlinedButtonColors(
                                containerColor = it.button?.backgroundColor?.let { color -> Color(AndroidColor.parseColor(color)) } ?: Color.Unspecified,
                                contentColor = it.button?.textColor?.let { color -> Color(AndroidColor.parseColor(color)) } ?: Color.Unspecified
                            ),
                            modifier = Modifier.constrainAs(button) {
                                // Linking both the top and the bottom to the parent centers the
                                // button vertically against the taller of the two elements.
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                end.linkTo(parent.end)
                            }
                        ) {
                            HireAProButtonRow(it)
                        }
                    }
                }
            }
        }


        LazyColumn(
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The key is the sum of the hash codes of no and imageUrl. LazyColumn needs unique
            // keys, so two items with the same no and imageUrl would clash. Any two pairs whose
            // hash sums match would clash as well.
            items(data.items, key = { it.no.hashCode() + it.imageUrl.hashCode() }){
                InstructionItem(it)
            }
        }
    }
}

/**
 * Draws one row: a cropped image with its step number drawn over the top-start corner, then the
 * description text beside it.
 */
@Composable
private fun InstructionItem(instruction: GetInstructionsModel.InstructionModel){
    Row(
        verticalAlignment = Alignment.Top,
    ) {
        // The width is fixed and the aspect ratio sets the height. For example, 178dp / 1.308
        // gives about 136dp.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .width(178.dp)
                .aspectRatio(1.308f),
            contentAlignment = Alignment.TopStart
        ) {
            // The same square placeholder drawable is shown while the image loads and when loading
            // fails.
            AsyncImage(
                model = instruction.imageUrl,
                contentDescription = "instruction image",
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Crop,
                placeholder = painterResource(R.drawable.placeholder_logo_square),
                error = painterResource(R.drawable.placeholder_logo_square),
            )

            // Only the top-start and bottom-end corners of the 28dp badge are rounded. The 12dp
            // top-start radius matches the clipped image corner the badge sits in.
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .clip(RoundedCornerShape(topStart = 12.dp, bottomEnd = 12.dp))
                    .background(AppTheme.colors.semanticPrimaryBgLow),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = instruction.no.toString(),
                    style = AppTheme.typography.label2,
                    color = AppTheme.colors.semanticGrayNeutralFgWhite
                )
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        // Placed after the fixed-width image and the spacer, this text gets the rest of the row's
        // width. Its color is parsed from descriptionColor.
        Text(
            text = instruction.description,
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.CenterVertically),
            style = AppTheme.typography.caption4,
            color = Color(AndroidColor.parseColor(instruction.descriptionColor))
        )
    }
}


/**
 * Mirrors the content layout with gray blocks, and one shimmer modifier on the outer column
 * animates every placeholder at once.
 */
@Composable
fun InstructionsSkeletonScreen(
    type: AfterSalesServicesType,
){
    Column (
        Modifier
            .fillMaxSize()
            .shimmer(rememberDefaultShimmer())
    ){

        // This checks only the type, not whether hireAPro is present. So a PROFESSIONAL load shows
        // a banner placeholder even if the loaded data later has no banner.
        if (type == AfterSalesServicesType.PROFESSIONAL) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.semanticGrayNeutralBorderLightgray)
                    .padding(16.dp)
            ) {
                Box(
                    Modifier
                        .size(120.dp,20.dp)
                        .clip(MaterialTheme.shapes.small)
                        .background(AppTheme.colors.semanticGrayNeutralBgDarkgray)
                )

                Spacer(modifier = Modifier.height(4.dp))

                Box(
                    Modifier
                        .size(173.dp,44.dp)
                        .clip(MaterialTheme.shapes.small)
                        .background(AppTheme.colors.semanticGrayNeutralBgDarkgray)
                )
            }
        }


        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Always draws exactly 10 placeholder rows, whatever number of items later loads.
            items(10){
                InstructionSkeletonItem()
            }
        }
    }
}

/**
 * The preview uses DIY, so only the list placeholders appear, with no banner block.
 */
@Preview
@Composable
fun PreviewInstructionsSkeletonScreen(){
    InstructionsSkeletonScreen(AfterSalesServicesType.DIY)
}

@Composable
private fun InstructionSkeletonItem(){
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
    ) {

        // Uses the same 178dp width and 1.308 ratio as InstructionItem, so the real image takes
        // exactly the space this block held.
        Box(
            modifier = Modifier
                .width(178.dp)
                .clip(RoundedCornerShape(12.dp))
                .aspectRatio(1.308f)
                .background(AppTheme.colors.semanticGrayNeutralBgMidgray)
        )


        Spacer(modifier = Modifier.width(12.dp))
        // A single 40dp bar, centered vertically against the image block, stands in for the
        // description text.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .clip(RoundedCornerShape(12.dp))
                .align(Alignment.CenterVertically)
                .background(AppTheme.colors.semanticGrayNeutralBgMidgray)
        )
    }
}
