/*
 * Builds the accommodation step of a loyalty form from the view model's state flows. The step
 * shows an address picker, a postal code dropdown, and dropdowns for home type and ownership
 * status. These fields appear only while the UI state is Success, and any other state draws
 * nothing. When status entry 1 is completed, every field is disabled. After the `when` block, each
 * recomposition reports to the view model's input whether page 1's next button can be enabled.
 */
package com.zalvator.app.ui.loyalty.personalization.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalvator.app.R
import com.zalvator.app.ui.loyalty.personalization.viewmodel.LoyaltyRequestInfoViewModel
import com.zalvator.app.ui.loyalty.personalization.viewmodel.LoyaltyUiState
import com.zalvator.designsystem.compose.dropdown.BlueprintDropdown
import com.zalvator.designsystem.compose.dropdown.model.DropdownSize
import com.zalvator.designsystem.compose.theme.AppTheme
import loyalty2.AddressSheetClickAction
import loyalty2.PostalCodeSelectHandler

@Composable
fun LoyaltyAccommodationInfoScreen(
    vm: LoyaltyRequestInfoViewModel,
) {
    // Collection pauses while the lifecycle is below started, and each new emission recomposes
    // this screen.
    val loyaltyUiState by vm.loyaltyUiState.collectAsStateWithLifecycle()
    val selectedAddress by vm.selectedAddress.collectAsStateWithLifecycle()
    val selectedPostalCode by vm.selectedPostalCode.collectAsStateWithLifecycle()
    // A null list is treated as empty in the postal code dropdown, and entries whose postalCode is
    // null are dropped from its options.
    val postalCodes by vm.postalCodes.collectAsStateWithLifecycle()
    // These two are kept as State objects instead of delegated values because LoyaltyInfoDropDown
    // receives the State itself; the enabled check below reads them through `.value`.
    val selectedTypeOfHome = vm.selectedTypeOfHome.collectAsStateWithLifecycle()
    val selectedOwnershipStatus = vm.selectedOwnershipStatus.collectAsStateWithLifecycle()

    when (loyaltyUiState) {
        is LoyaltyUiState.Success -> {
            // The explicit cast is needed because Kotlin cannot smart-cast a property read through
            // a `by` delegate.
            val successState = loyaltyUiState as LoyaltyUiState.Success
            // Index 1 lines up with `page = 1` in enabledNextButton below, and a completed entry
            // turns the whole step read-only.
            val isDisabled = successState.status[1].completed
            val configModel = successState.config
            val enabled = !isDisabled
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .run {
                        this.padding(
                            start = AppTheme.dimens.s5,
                            top = AppTheme.dimens.s6,
                            end = AppTheme.dimens.s5,
                        )
                    },
                verticalArrangement = Arrangement.spacedBy(space = AppTheme.dimens.s5),
                horizontalAlignment = Alignment.Start,
            ) {
                //region Address
                Box(
                    modifier = Modifier
                        .wrapContentSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // This dropdown only displays the current address and receives no onSelect. A
                    // selection with province A, district B and subDistrict C shows "A/B/C". With
                    // no selection, the title string is reused as the placeholder.
                    BlueprintDropdown(
                        size = DropdownSize.L48,
                        label = stringResource(R.string.loyalty_signup_address_title),
                        placeholder = selectedAddress?.let { "${it.province}/${it.district}/${it.subDistrict}" } ?: stringResource(
                            R.string.loyalty_signup_address_title,
                        ),
                        enabled = enabled,
                    )
                    // This empty Box is sized to the dropdown by matchParentSize and sits on top
                    // of it, so it catches every tap there. Each tap goes to
                    // AddressSheetClickAction, built with isDisabled and the view model.
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .clickable(onClick = AddressSheetClickAction(isDisabled, vm)::invoke),
                        contentAlignment = Alignment.TopStart,
                    ) { }
                }
                //endregion

                //region Post code
                BlueprintDropdown(
                    size = DropdownSize.L48,
                    label = stringResource(R.string.loyalty_signup_address_postal_code_title),
                    placeholder = selectedPostalCode ?: stringResource(
                        R.string.loyalty_signup_address_postal_code_hint,
                    ),
                    options = postalCodes.orEmpty().mapNotNull { it.postalCode },
                    enabled = enabled,
                    onSelect = PostalCodeSelectHandler(vm),
                )
                //endregion

                //region Accommodation Type
                LoyaltyInfoDropDown(
                    expanded = enabled,
                    title = stringResource(R.string.loyalty_profile_information_address_type_title),
                    hint = stringResource(R.string.loyalty_profile_information_address_type_hint),
                    list = configModel.houseType ?: emptyList(),
                    selected = selectedTypeOfHome,
                    onSelect = vm.input::setTypeOfHome,
                )
                //endregion

                //region Ownership
                LoyaltyInfoDropDown(
                    expanded = enabled,
                    title = stringResource(R.string.loyalty_profile_information_types_of_ownership_title),
                    hint = stringResource(R.string.loyalty_profile_information_types_of_ownership_hint),
                    list = configModel.ownershipStatus ?: emptyList(),
                    selected = selectedOwnershipStatus,
                    onSelect = vm.input::setOwnershipStatus,
                )
                //endregion
            }
        }

        else -> {
            // Do nothing
        }
    }
    // This call runs on every recomposition, including non-Success states where nothing is drawn.
    // The flag is true only when all four selections are non-null, so an address chosen without a
    // postal code keeps the button disabled.
    vm.input.enabledNextButton(
        page = 1,
        isEnabled = selectedTypeOfHome.value != null &&
            selectedOwnershipStatus.value != null &&
            selectedAddress != null &&
            selectedPostalCode != null,
    )
}
