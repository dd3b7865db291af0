package com.zalvator.app.ui.product.affiliate

import android.os.Handler
import android.os.Looper
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zalvator.app.R
import com.zalvator.app.ui.product.detail.viewmodel.GenerateAFFUiState
import com.zalvator.app.ui.product.detail.viewmodel.ProductDetailViewModel
import com.zalvator.app.ui.product.detail.viewmodel.ShareLinkUiState
import com.zalvator.app.util.extensions.borderRoundedCornerShape
import com.zalvator.app.util.extensions.roundedCornerShape
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.l48
import com.zalvator.extension.display
import com.zalvator.extension.toDate
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.affiliate.AffiliateStatusModel
import com.zalvator.model.model.product.commission.ProductCommissionModel
import org.koin.androidx.compose.koinViewModel

/**
 * How long the bonus animation stays visible after a copy-link tap before the posted reset hides
 * it, in milliseconds.
 */
const val SHOW_BONUS_ANIMATION_MILLIS = 3000L

@Composable
fun AffiliateCommissionDetailSection(
  model: ProductCommissionModel,
  height: (Int) -> Unit,
) {
  Column(
    modifier =
      Modifier
        .fillMaxWidth()
        .onGloballyPositioned { height(it.size.height) }
        .background(AppTheme.colors.semanticGrayNeutralBgWhite)
        .padding(AppTheme.dimens.s4),
  ) {
    Text(
      text = stringResource(id = R.string.pdp_affiliate_bottom_sheet_detail_bonus_from_this_item),
      style = AppTheme.typography.heading4,
    )
    Spacer(modifier = Modifier.height(AppTheme.dimens.s5))

    Column(
      modifier =
        Modifier
          .fillMaxWidth()
          .roundedCornerShape(AppTheme.dimens.rounded4)
          .background(AppTheme.colors.semanticSecondaryBgLowOnWhite)
          .padding(AppTheme.dimens.s5),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Text(
        text = stringResource(id = R.string.pdp_affiliate_bottom_sheet_detail_total_bonus_you_will_earn),
        color = AppTheme.colors.semanticGrayNeutralFgHigh,
        style = AppTheme.typography.label2,
      )
      Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
      // Percent and amount are joined with a separator in a different color. The preview model
      // gives "7% | ฿21".
      val commissionDetail = buildAnnotatedString {
        withStyle(style = SpanStyle(color = AppTheme.colors.semanticSecondaryFgHigh)) {
          append(model.totalBonusPercent.toDefaultValue())
        }
        withStyle(style = SpanStyle(color = AppTheme.colors.semanticGrayNeutralBorderMidgray)) {
          append(" | ")
        }
        withStyle(style = SpanStyle(color = AppTheme.colors.semanticSecondaryFgHigh)) {
          append(model.totalBonus.toDefaultValue())
        }
      }
      Text(
        text = commissionDetail,
        style = AppTheme.typography.heading4,
      )
    }

    Spacer(modifier = Modifier.height(AppTheme.dimens.s5))
    Column(
      modifier =
        Modifier
          .fillMaxWidth()
          .borderRoundedCornerShape(
            width = 1.dp,
            color = AppTheme.colors.semanticGrayNeutralBorderLightgray,
            roundedCornerSize = AppTheme.dimens.rounded4,
          ),
    ) {
      Row(
        modifier =
          Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.s4, vertical = AppTheme.dimens.s3),
      ) {
        Text(
          modifier = Modifier.weight(1f),
          text = stringResource(id = R.string.pdp_affiliate_bottom_sheet_detail_bonus_type),
          style = AppTheme.typography.caption5,
        )
        // The header column widths must match those in CommissionTableRow, or the headings and
        // values stop lining up.
        val widthModifier = Modifier.width(AppTheme.dimens.s14)
        Text(
          modifier = widthModifier,
          text = stringResource(id = R.string.pdp_affiliate_bottom_sheet_detail_commission),
          style = AppTheme.typography.caption5,
        )
        // The amount column is narrower than the commission column by s4, which matches
        // CommissionTableRow.
        Text(
          modifier = Modifier.width(AppTheme.dimens.s14 - AppTheme.dimens.s4),
          text = stringResource(id = R.string.pdp_affiliate_bottom_sheet_detail_amount),
          style = AppTheme.typography.caption5,
        )
      }
      // The index is always below size, so a divider is drawn above every row, including the first
      // one under the header.
      model.getCommissionBonusDetail().forEachIndexed { index, commissionBonus ->
        if (index < model.getCommissionBonusDetail().size) {
          Divider(
            thickness = 1.dp,
            color = AppTheme.colors.semanticGrayNeutralBorderLightgray,
          )
        }
        CommissionTableRow(commissionBonus)
      }
    }

    Spacer(modifier = Modifier.height(AppTheme.dimens.s5))
    Text(
      text = stringResource(id = R.string.pdp_affiliate_bottom_sheet_detail_extra_bonus_remark),
      color = AppTheme.colors.semanticGrayNeutralFgMidOnGray,
      style = AppTheme.typography.caption5,
    )
  }
}

@Composable
fun AffiliateShareLinkCommissionSection(model: ProductCommissionModel) {
  Column(modifier = Modifier.fillMaxWidth()) {
    Column(
      modifier =
        Modifier
          .fillMaxWidth()
          .padding(horizontal = AppTheme.dimens.s4)
          .borderRoundedCornerShape(
            width = 1.dp,
            color = AppTheme.colors.semanticGrayNeutralBorderLightgray,
            roundedCornerSize = AppTheme.dimens.rounded4,
          ),
    ) {
      Row(
        modifier =
          Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.s4, vertical = AppTheme.dimens.s3),
      ) {
        Text(
          modifier = Modifier.weight(1f),
          text = stringResource(id = R.string.pdp_affiliate_bottom_sheet_detail_bonus_type),
          style = AppTheme.typography.caption5,
        )
        val widthModifier = Modifier.width(AppTheme.dimens.s14)
        Text(
          modifier = widthModifier,
          text = stringResource(id = R.string.pdp_affiliate_bottom_sheet_detail_commission),
          style = AppTheme.typography.caption5,
        )
        Text(
          modifier = Modifier.width(AppTheme.dimens.s14 - AppTheme.dimens.s4),
          text = stringResource(id = R.string.pdp_affiliate_bottom_sheet_detail_amount),
          style = AppTheme.typography.caption5,
        )
      }
      // Same as the detail section: every row, the first included, gets a divider above it.
      model.getCommissionBonusDetail().forEachIndexed { index, commissionBonus ->
        if (index < model.getCommissionBonusDetail().size) {
          Divider(
            thickness = 1.dp,
            color = AppTheme.colors.semanticGrayNeutralBorderLightgray,
          )
        }
        CommissionTableRow(commissionBonus)
      }
    }

    Spacer(modifier = Modifier.height(AppTheme.dimens.s5))
    Text(
      modifier = Modifier.padding(horizontal = AppTheme.dimens.s4),
      text = stringResource(id = R.string.pdp_affiliate_bottom_sheet_detail_extra_bonus_remark),
      color = AppTheme.colors.semanticGrayNeutralFgMidOnGray,
      style = AppTheme.typography.caption5,
    )
  }
}

@Composable
fun AffiliateShareLinkHeaderSection(
  affiliateStatus: AffiliateStatusModel?,
  showJoinPrompt: Boolean,
  model: ProductCommissionModel,
  copyLinkClick: () -> Unit,
  openNativeShare: () -> Unit,
) {
  // Local to the header, so the animation flag resets whenever the header leaves composition, for
  // example when the sheet closes.
  val isShowAnimation = remember { mutableStateOf(false) }
  Box(
    modifier =
      Modifier
        .fillMaxWidth()
        .height(216.dp),
    contentAlignment = Alignment.TopStart,
  ) {
    Image(
      modifier =
        Modifier
          .fillMaxWidth()
          .fillMaxHeight()
          .align(alignment = Alignment.TopCenter),
      painter = painterResource(id = R.drawable.bg_share_link_bottom_sheet),
      contentDescription = "Background",
      contentScale = ContentScale.Crop,
    )

    // Overlaid at the top end of the fixed 216dp box, on top of the background image drawn before
    // it.
    Card(
      modifier =
        Modifier
          .padding(top = AppTheme.dimens.s6, end = AppTheme.dimens.s4)
          .align(Alignment.TopEnd),
      shape = RoundedCornerShape(AppTheme.dimens.rounded4),
      colors =
        CardDefaults.outlinedCardColors(
          containerColor = AppTheme.colors.semanticAlphaBlackBgMid,
        ),
    ) {
      Image(
        modifier =
          Modifier
            .padding(AppTheme.dimens.s3)
            .size(AppTheme.dimens.s6)
            .clickable(onClick = openNativeShare),
        painter = painterResource(id = R.drawable.ic_curve_arrow_right),
        contentDescription = "Icon curve arrow",
        contentScale = ContentScale.Fit,
        colorFilter = ColorFilter.tint(AppTheme.colors.semanticGrayNeutralFgWhite),
      )
    }

    Column(
      modifier =
        Modifier
          .align(alignment = Alignment.Center)
          .padding(top = AppTheme.dimens.s4),
    ) {
      if (showJoinPrompt) {
        Text(
          modifier = Modifier.fillMaxWidth(),
          text = stringResource(id = R.string.affiliate_let_join_share),
          color = AppTheme.colors.semanticGrayNeutralFgHigh,
          textAlign = TextAlign.Center,
          style = AppTheme.typography.heading3,
        )
        Image(
          modifier =
            Modifier
              .size(110.dp, 9.dp)
              .align(alignment = Alignment.CenterHorizontally)
              .offset(y = (-2).dp),
          painter = painterResource(id = R.drawable.bg_line),
          contentDescription = "Image line",
          contentScale = ContentScale.Fit,
        )
        Spacer(modifier = Modifier.height(AppTheme.dimens.s2))
      }
      // The checks are tried in order, so a status that is both completed and influencer gets the
      // completed title. A null status, or one matching none of the checks, falls to the member
      // title.
      val titleText =
        when {
          affiliateStatus?.isRegisterCompleted() == true -> {
            R.string.affiliate_agent_completed_share_link_title
          }

          affiliateStatus?.isPending() == true -> {
            R.string.affiliate_agent_pending_share_link_title
          }

          affiliateStatus?.isInfluence() == true -> {
            R.string.affiliate_influencer_share_link_title
          }

          else -> {
            R.string.affiliate_member_share_link_title
          }
        }
      Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = titleText),
        color = AppTheme.colors.semanticGrayNeutralFgHigh,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.label2,
      )
      // The spacer is only added when there is no join prompt, because the prompt block brings its
      // own spacing.
      if (!showJoinPrompt) {
        Spacer(modifier = Modifier.height(AppTheme.dimens.s5))
      }
      // With the join prompt shown only the total bonus amount appears, without the percent and
      // separator. For example, "7%" and "฿21" give "7% | ฿21" normally, and just "฿21" with the
      // prompt.
      val commissionDetail = buildAnnotatedString {
        if (!showJoinPrompt) {
          withStyle(style = SpanStyle(color = AppTheme.colors.semanticSecondaryFgHigh)) {
            append(model.totalBonusPercent.toDefaultValue())
          }
          withStyle(style = SpanStyle(color = AppTheme.colors.semanticGrayNeutralBorderMidgray)) {
            append(" | ")
          }
        }
        withStyle(style = SpanStyle(color = AppTheme.colors.semanticSecondaryFgHigh)) {
          append(model.totalBonus.toDefaultValue())
        }
      }
      Text(
        modifier = Modifier.fillMaxWidth(),
        text = commissionDetail,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.heading2,
      )
    }

    // The animation only plays when the join prompt is hidden, so the member layout never shows it
    // even if isShowAnimation was set earlier.
    val showAnimation = !showJoinPrompt && isShowAnimation.value
    BonusAnimation(
      modifier =
        Modifier
          .size(80.dp)
          .align(alignment = Alignment.CenterEnd)
          .offset(x = (-12).dp, y = (-8).dp),
      showBonus = showAnimation,
    )

    Image(
      modifier =
        Modifier
          .align(alignment = Alignment.BottomEnd)
          .size(75.dp)
          .offset(x = (-16).dp, y = (-8).dp),
      painter = painterResource(id = R.drawable.ic_nong_noc_yay),
      contentDescription = "Icon nong noc yay",
      contentScale = ContentScale.Fit,
    )

    // Offset downward by s4, so the button reaches past the bottom of the 216dp box.
    BlueprintButton(
      modifier =
        Modifier
          .align(alignment = Alignment.BottomCenter)
          .offset(y = AppTheme.dimens.s4),
      style = AppTheme.buttons.primary.l48,
      text = stringResource(id = R.string.common_copy_link),
      leadingIcon = R.drawable.ic_stack_paper_line,
      onClick = {
        // Show the bonus animation for a short while, then hide it again
        if (!showJoinPrompt) {
          isShowAnimation.value = true
          // Each tap schedules its own reset on the main looper and none is cancelled, so a second
          // tap inside the window is hidden by the first tap's reset, earlier than
          // SHOW_BONUS_ANIMATION_MILLIS after the second tap. The callback also runs even if this
          // header has already left composition.
          Handler(Looper.getMainLooper()).postDelayed({
            isShowAnimation.value = false
          }, SHOW_BONUS_ANIMATION_MILLIS)
        }

        copyLinkClick()
      },
    )
  }
}

@Composable
fun AffiliateShareLinkMemberSection(
  model: AffiliateStatusModel? = null,
  openRegister: () -> Unit,
) {
  Column(modifier = Modifier.fillMaxWidth().padding(AppTheme.dimens.s4)) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.Center,
    ) {
      Text(
        text =
          stringResource(
            id =
              if (model?.isAgent().toDefaultValue()) {
                R.string.affiliate_agent_share_link_description
              } else {
                R.string.affiliate_member_share_link_descrition
              },
          ),
        color = AppTheme.colors.semanticGrayNeutralFgHigh,
        style = AppTheme.typography.caption5,
      )

      Spacer(modifier = Modifier.width(6.dp))

      Text(
        modifier = Modifier.clickable(onClick = openRegister),
        text = stringResource(id = R.string.affiliate_registration_button_title),
        color = AppTheme.colors.semanticSecondaryFgHigh,
        textDecoration = TextDecoration.Underline,
        style = AppTheme.typography.linkBold3,
      )
    }
    Spacer(modifier = Modifier.height(36.dp))
    Text(
      text =
        stringResource(
          id =
            if (model?.isAgent().toDefaultValue()) {
              R.string.affiliate_agent_share_link_benefit_title
            } else {
              R.string.affiliate_member_share_link_benefit_title
            },
        ),
      color = AppTheme.colors.semanticGrayNeutralFgHigh,
      style = AppTheme.typography.label2,
    )
    BenefitSection(
      iconId = R.drawable.ic_benefit_1,
      contentId = R.string.affiliate_member_share_link_benefit_1,
    )
    BenefitSection(
      iconId = R.drawable.ic_benefit_2,
      contentId = if (model?.isAgent().toDefaultValue()) R.string.affiliate_agent_share_link_benefit_2 else R.string.affiliate_member_share_link_benefit_2,
    )
    BenefitSection(
      iconId = R.drawable.ic_benefit_3,
      contentId = R.string.affiliate_member_share_link_benefit_3,
    )
    Spacer(modifier = Modifier.height(40.dp))
    Text(
      modifier = Modifier.padding(horizontal = AppTheme.dimens.s4),
      text = stringResource(id = if (model?.isAgent().toDefaultValue()) R.string.affiliate_agent_share_link_remark else R.string.pdp_affiliate_bottom_sheet_detail_extra_bonus_remark),
      color = AppTheme.colors.semanticGrayNeutralFgMidOnGray,
      style = AppTheme.typography.caption5,
    )
  }
}

@Composable
fun CommissionTableRow(bonus: ProductCommissionModel.CommissionBonus) {
  Row(
    modifier =
      Modifier
        .fillMaxWidth()
        .padding(horizontal = AppTheme.dimens.s4, vertical = AppTheme.dimens.s4),
  ) {
    Column(modifier = Modifier.weight(1f)) {
      Text(
        text = stringResource(id = bonus.type.title),
        style = AppTheme.typography.label2,
      )
      // When there is no end date, or it does not convert, the validity line is left out entirely.
      val expiryDate = bonus.endDate?.toDate()?.display("dd MMM yyyy, HH:mm")
      if (expiryDate != null) {
        Text(
          text = stringResource(id = R.string.pdp_affiliate_bottom_sheet_detail_extra_bonus_valid_til, expiryDate),
          color = AppTheme.colors.semanticGrayNeutralFgLowOnGray,
          style = AppTheme.typography.caption5,
        )
      }
    }
    // Keep these widths in step with the header rows in both commission sections.
    val widthModifier = Modifier.width(AppTheme.dimens.s14)
    Text(
      modifier = widthModifier,
      text = bonus.percent,
      color = AppTheme.colors.semanticSecondaryFgHigh,
      style = AppTheme.typography.label2,
    )
    Text(
      modifier = Modifier.width(AppTheme.dimens.s14 - AppTheme.dimens.s4),
      text = bonus.value,
      color = AppTheme.colors.semanticSecondaryFgHigh,
      style = AppTheme.typography.label2,
    )
  }
}

@Composable
@Preview
fun PreviewAffiliateCommissionDetailSection() {
  // The preview fills the model through named constructor arguments, so it depends on that
  // constructor's shape.
  val totalBonusCommissionModel =
    ProductCommissionModel(
      totalBonusPercent = "7%",
      totalBonus = "฿21",
      zalvatorCommissionPercent = "2%",
      zalvatorCommission = "฿6",
      campaignCommissionPercent = "3%",
      campaignCommission = "฿9",
      campaignCommissionsEndDate = "2024-08-30T16:59:59.999Z",
      sellerCommissionPercent = "3%",
      sellerCommission = "฿6",
      sellerCommissionsEndDate = "2024-08-30T16:59:59.999Z",
    )
  AffiliateCommissionDetailSection(
    model = totalBonusCommissionModel,
    height = {},
  )
}

@Preview
@Composable
fun PreviewAffiliateShareLinkMemberSection() {
  AffiliateShareLinkMemberSection(
    openRegister = {
    },
  )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareLinkBottomSheet(
  viewModel: ProductDetailViewModel = koinViewModel(),
  modalType: ShareLinkUiState.ModalType,
  model: ProductCommissionModel,
  affiliateStatus: AffiliateStatusModel? = null,
  showBottomSheet: MutableState<Boolean>,
  copyLink: (String, String) -> Unit,
  openNativeShare: (String) -> Unit,
  openRegister: () -> Unit,
) {
  val state = viewModel.generateAFFUiState.collectAsState()

  // Skipping the partial state makes the sheet open straight to full height.
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

  AppTheme {
    // Read here in composable scope because stringResource cannot be called inside the
    // LaunchedEffect coroutine.
    val messageSuccess =
      if (modalType == ShareLinkUiState.ModalType.MEMBER) {
        stringResource(id = R.string.common_link_copied)
      } else {
        stringResource(R.string.affiliate_influencer_copy_link)
      }
    // Keyed on the state value, so the effect runs once per new state object. A Success equal to
    // the previous one does not trigger it again, and a Success still held when this composable
    // re-enters composition triggers the copy or share again.
    LaunchedEffect(state.value) {
      val uiState = state.value
      if (uiState is GenerateAFFUiState.GenerateAFFLinkSuccess) {
        // The type string must match the value passed to generateAffiliateShareLink. Any type
        // other than "native_share", including "copy_link", falls through to copying.
        if (uiState.action == "native_share") {
          openNativeShare(uiState.url.toDefaultValue())
        } else {
          copyLink(uiState.url.toDefaultValue(), messageSuccess)
        }
      }
    }

    // The sheet stays composed only while the shared flag is true. Dismissing it resets the
    // caller's state, so the caller must set it to true again to reopen.
    if (showBottomSheet.value) {
      ModalBottomSheet(
        modifier =
          Modifier.defaultMinSize(
            minHeight = LocalConfiguration.current.screenHeightDp.dp.times(0.7f),
          ),
        sheetState = sheetState,
        onDismissRequest = { showBottomSheet.value = false },
        shape = RoundedCornerShape(topStart = AppTheme.dimens.rounded4, topEnd = AppTheme.dimens.rounded4),
        containerColor = AppTheme.colors.semanticGrayNeutralBgWhite,
        dragHandle = null,
      ) {
        Column(modifier = Modifier.fillMaxWidth()) {
          AffiliateShareLinkHeaderSection(
            affiliateStatus = affiliateStatus,
            showJoinPrompt = modalType == ShareLinkUiState.ModalType.MEMBER,
            model = model,
            copyLinkClick = { generateAffiliateShareLink(viewModel, "copy_link") },
            openNativeShare = { generateAffiliateShareLink(viewModel, "native_share") },
          )
          // MEMBER shows the registration prompt. Every other modal type shows the commission
          // table.
          if (modalType == ShareLinkUiState.ModalType.MEMBER) {
            AffiliateShareLinkMemberSection(
              model = affiliateStatus,
              openRegister = openRegister,
            )
          } else {
            AffiliateShareLinkCommissionSection(model = model)
          }
        }
      }
    }
  }
}

@Composable
fun BonusAnimation(
  modifier: Modifier,
  showBonus: Boolean,
) {
  // The composition is only loaded while the animation is visible, so each show starts from a
  // fresh composition state.
  if (showBonus) {
    val composition by rememberLottieComposition(
      spec = LottieCompositionSpec.RawRes(R.raw.bonus_rotating),
    )

    LottieAnimation(
      composition = composition,
      iterations = Integer.MAX_VALUE,
      modifier = modifier,
      restartOnPlay = true,
    )
  }
}

@Composable
fun BenefitSection(
  @DrawableRes iconId: Int,
  @StringRes contentId: Int,
) {
  Spacer(modifier = Modifier.height(AppTheme.dimens.s5))
  Row {
    Image(
      modifier = Modifier.size(44.dp),
      painter = painterResource(id = iconId),
      contentDescription = "Icon benefit 1",
      contentScale = ContentScale.Fit,
    )
    Text(
      modifier =
        Modifier
          .align(alignment = Alignment.CenterVertically)
          .padding(start = AppTheme.dimens.s4),
      text = stringResource(id = contentId),
      color = AppTheme.colors.semanticGrayNeutralFgHigh,
      style = AppTheme.typography.body2,
    )
  }
}

/**
 * Always requests the link with the INFLUENCER modal type and no promotion, whatever layout the
 * sheet shows. Only shareLink varies, and it comes back as the Success type that
 * ShareLinkBottomSheet branches on.
 */
fun generateAffiliateShareLink(
  viewModel: ProductDetailViewModel,
  shareLink: String,
) {
  viewModel.input.generateAffiliateShareLink(
    product = viewModel.getProductModel,
    modalType = ShareLinkUiState.ModalType.INFLUENCER,
    affiliateStatusModel = null,
    action = shareLink,
  )
}
