/*
 * Composes the shipping-address edit form as a single item of a lazy list, laying out its sections
 * top to bottom in one column. The caller creates an instance holding all of the form's state and
 * then invokes it. Each section receives the current AddressRequest from requestState and the
 * shared updater viewModel.input::updateRequest. Changes therefore travel back through the view
 * model rather than being assembled here. Spacers of size s1 separate closely paired fields, and
 * spacers of size s4 separate the larger groups.
 */
package com.zalvator.app.ui.address.shipping.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zalvator.app.ui.address.shipping.model.EditAddressAction
import com.zalvator.app.ui.address.shipping.viewmodel.AddEditDeleteAddressViewModel
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.data.data.remote.profile.AddressRequest
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.address.PostalCodeModel

/**
 * Bundles the form's state into fields so the composable body needs no parameter list of its own.
 * The MutableState fields are the same objects the caller holds, so a write made on either side is
 * visible on the other.
 */
class FormAddressItemContent(
    val recipientNameState: MutableState<String>,
    val recipientNameErrorState: MutableState<Boolean>,
    val viewModel: AddEditDeleteAddressViewModel,
    val phoneNumberState: MutableState<String>,
    val phoneNumberErrorState: MutableState<Boolean>,
    val streetErrorState: MutableState<Boolean>,
    val streetState: MutableState<String>,
    val cityState: MutableState<String>,
    val cityErrorState: MutableState<Boolean>,
    val postalCodeOptions: State<List<PostalCodeModel>>,
    val addressRequestState: State<AddressRequest>,
    val postalCodeQueryState: State<String>,
    val postalCodeExpandedState: MutableState<Boolean>,
    val onAction: (EditAddressAction) -> Unit,
    val isDefaultState: MutableState<Boolean>,
    val isNew: Boolean,
    val isLoading: Boolean,
    val isEnabled: Boolean,
    val showDeleteButton: Boolean,
    val isDefaultAddress: Boolean,
    val activity: BaseComposeActivity,
    val requestState: State<AddressRequest>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Every section is given the same snapshot of the request and the same method
            // reference, so all of them update one request through one entry point.
            setFullNameInfo(
                recipientNameState,
                recipientNameErrorState,
                requestState.value,
                viewModel.input::updateRequest)
            Spacer(Modifier.height(AppTheme.dimens.s1))

            setPhoneNumberInfo(
                phoneNumberState,
                phoneNumberErrorState,
                requestState.value,
                viewModel.input::updateRequest)
            Spacer(Modifier.height(AppTheme.dimens.s4))

            selectedTypeOfAddressSection(
                streetErrorState,
                streetState,
                requestState.value,
                viewModel.input::updateRequest)
            Spacer(Modifier.height(AppTheme.dimens.s1))

            addressSection(cityState, cityErrorState, requestState.value, viewModel.input::updateRequest)
            Spacer(Modifier.height(AppTheme.dimens.s4))

            selectedCitySection(
                viewModel,
                postalCodeOptions,
                addressRequestState,
                postalCodeQueryState,
                postalCodeExpandedState,
                onAction,
                requestState.value,
                viewModel.input::updateRequest)
            Spacer(Modifier.height(AppTheme.dimens.s4))

            // This section is the only one that receives the mode flags isNew, isLoading,
            // isEnabled, showDeleteButton and isDefaultAddress.
            selectedAddressDefaultSection(
                viewModel,
                isDefaultState,
                isNew,
                isLoading,
                isEnabled,
                showDeleteButton,
                isDefaultAddress,
                requestState.value,
                viewModel.input::updateRequest)
            Spacer(Modifier.height(AppTheme.dimens.s4))

            // Both conditions must hold. For example, when isNew is true the delete section stays
            // hidden even if showDeleteButton is true. When the section is shown, its own spacer
            // plus the bottom spacer leave two s4 gaps at the end.
            if (showDeleteButton && !isNew) {
                deleteAddressSection(activity, viewModel)
                Spacer(Modifier.height(AppTheme.dimens.s4))
            }

            // bottom Spacer
            Spacer(Modifier.height(AppTheme.dimens.s4))
        }
    }
}
