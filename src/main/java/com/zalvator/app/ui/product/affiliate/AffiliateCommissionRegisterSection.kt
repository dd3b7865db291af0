/*
 * Renders an affiliate commission registration panel from a view model's state flow, drawing
 * content only once that state is Success. The section collects the state in a lifecycle-aware
 * way, reports its measured height to the caller, and passes the success model to a detail column.
 * The column shows a title and description, then optional benefit and terms blocks, each built by
 * a row-per-item list composable that adds spacing only between items.
 */
package com.zalvator.app.ui.product.affiliate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zalvator.app.R
import com.zalvator.app.ui.product.affiliate.viewmodel.AffiliateCommissionRegisterState
import com.zalvator.app.ui.product.affiliate.viewmodel.AffiliateCommissionRegisterViewModel
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.affiliate.AffiliateRegisterConfigBenefit
import com.zalvator.model.model.affiliate.AffiliateRegisterModalConfigDetailModel
import org.koin.androidx.compose.koinViewModel

/**
 * The height callback gets the Box's pixel height on every global layout pass, including while
 * state is not Success, so the caller also sees the empty box's height before content arrives.
 */
@Composable
fun AffiliateCommissionRegisterSection(
  model: AffiliateCommissionRegisterViewModel = koinViewModel(),
  height: (Int) -> Unit
) {
  val state by model.state.collectAsStateWithLifecycle()
  Box(
    modifier = Modifier
      .onGloballyPositioned { height(it.size.height) }
      .background(AppTheme.colors.semanticGrayNeutralBgWhite)
      .padding(horizontal = AppTheme.dimens.s4),
    contentAlignment = Alignment.TopStart,
  ) {
    // Binding state to a local lets the smart cast to Success reach item.model; any other state
    // leaves the box empty.
    when (val item = state) {
      is AffiliateCommissionRegisterState.Success -> {
        AffiliateRegisterDetail(item.model)
      }

      else -> {}
    }
  }
}

@Composable
fun AffiliateRegisterDetail(model: AffiliateRegisterModalConfigDetailModel) {
  Column {
    Text(
      model.title.toDefaultValue(),
      style = AppTheme.typography.heading4
    )
    Spacer(Modifier.height(AppTheme.dimens.s4))
    Text(
      model.description.toDefaultValue(),
      color = AppTheme.colors.semanticGrayNeutralFgHigh,
      style = AppTheme.typography.body2
    )
    // Each optional block appears only when its items list is non-null; an empty list still shows
    // the heading with no rows. The heading reads model.benefit again with safe calls because let
    // captures only the items.
    model.benefit?.items?.let { items ->
      Spacer(Modifier.height(AppTheme.dimens.s4))
      Text(
        model.benefit?.title.toDefaultValue(),
        style = AppTheme.typography.label2
      )
      Spacer(Modifier.height(AppTheme.dimens.s2))
      AffiliatePros(items)
    }
    // Terms get a larger top gap (s5) than benefits (s4).
    model.termCondition?.items?.let { items ->
      Spacer(Modifier.height(AppTheme.dimens.s5))
      Text(
        model.termCondition?.title.toDefaultValue(),
        style = AppTheme.typography.label2
      )
      Spacer(Modifier.height(AppTheme.dimens.s2))
      AffiliateRegisterTerm(items)
    }
  }
}

@Composable
fun AffiliateRegisterTerm(list: List<String>) {
  // Terms are numbered from 1, so index 0 shows "1." followed by a tab.
  list.forEachIndexed { index, item ->
    Row(verticalAlignment = Alignment.Top) {
      Text(
        "${index + 1}.\t",
        style = AppTheme.typography.body2.copy(textAlign = TextAlign.Center),
      )
      // weight(1f) lets the term text fill the remaining row width and wrap, keeping the number
      // column aligned.
      Text(
        item,
        style = AppTheme.typography.body2,
        modifier = Modifier.weight(1f)
      )
    }
    // The spacer goes only between items, so a list of 3 gets 2 gaps and no trailing space.
    if (index < list.lastIndex) {
      Spacer(Modifier.height(AppTheme.dimens.s2))
    }
  }
}

@Composable
fun AffiliatePros(list: List<AffiliateRegisterConfigBenefit.AffiliateRegisterConfigBenefitItem>) {
  list.forEachIndexed { index, item: AffiliateRegisterConfigBenefit.AffiliateRegisterConfigBenefitItem ->
    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
    ) {
      // The context is read per row to build the image request; crossfade fades the loaded image
      // in.
      val context = LocalContext.current
      val request = ImageRequest.Builder(context).data(item.imageUrl).crossfade(true)
        .build()
      // The same placeholder drawable is shown while loading and after a failed load; a null
      // contentDescription marks the icon as decorative.
      AsyncImage(
        model = request,
        contentDescription = null,
        modifier = Modifier.size(AppTheme.dimens.s8),
        placeholder = painterResource(R.drawable.placeholder_logo_square),
        error = painterResource(R.drawable.placeholder_logo_square)
      )

      Text(
        item.title.toDefaultValue(),
        style = AppTheme.typography.body2,
      )
    }
    // Same rule as the terms list: gaps only between rows, none after the last.
    if (index < list.lastIndex) {
      Spacer(Modifier.height(AppTheme.dimens.s2))
    }
  }
}
