/*
 * Shows the header above the hashtag feed, with the hashtag title and a formatted post count taken
 * from the result-count state that the screen collects from its view model. Only the success state
 * draws anything, and loading or error leave the header slot empty. The state is held as a Compose
 * State and read inside invoke, so each new value recomposes this header and not the caller.
 */
package com.zalvator.app.ui.ugc.hashtag

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalvator.app.R
import com.zalvator.app.ui.ugc.hashtag.viewmodel.SelsaTorDetailUiState
import com.zalvator.designsystem.compose.theme.AppTheme

class ResultCountHeaderItem(
    private val resultCountState: State<SelsaTorDetailUiState.ResultCountUiState>,
) {
    @Composable
    operator fun invoke(scope: LazyStaggeredGridItemScope) {
        when (val state = resultCountState.value) {
            // Loading and Error both map to Unit, so the grid item emits no UI while the count is
            // pending or has failed.
            SelsaTorDetailUiState.ResultCountUiState.Loading,
            SelsaTorDetailUiState.ResultCountUiState.Error -> Unit
            is SelsaTorDetailUiState.ResultCountUiState.Success -> with(state) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                ) {
                    // The title line uses a bold font at 16sp with a 24sp line height. It is kept
                    // to one line, with an ellipsis when the hashtag is long.
                    Text(
                        text = state.resultCountUiModel.hashtagTitle,
                        color = AppTheme.colors.semanticGrayNeutralFgHigh,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(
                            Font(
                                resId = R.font.poppins_bold,
                                weight = FontWeight.Bold
                            )
                        ),
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        lineHeight = 24.sp,
                        overflow = TextOverflow.Ellipsis
                    )
                    // The count string resource is fetched and then filled by String.format, which
                    // uses the default locale, so its placeholder must accept the type of count.
                    // The 4dp top padding separates this line from the title.
                    Text(
                        text = stringResource(R.string.community_hashtag_post_count).format(
                            state.resultCountUiModel.count
                        ),
                        color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                        fontSize = 12.sp,
                        modifier = Modifier
                            .padding(top = 4.dp),
                        fontFamily = FontFamily(
                            Font(
                                resId = R.font.ibm_regular
                            )
                        ),
                        maxLines = 1,
                        lineHeight = 18.sp,
                        overflow = TextOverflow.Ellipsis,
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
    }
}
