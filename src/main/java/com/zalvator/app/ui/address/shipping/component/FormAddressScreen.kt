/*
 * Renders the address form from AddEditDeleteAddressViewModel state. The view model's request flow
 * is read as requestState, and each field edits it by copying the request it was given and passing
 * the copy to update. Save only asks for validation. The result comes back as addAddressState,
 * which the LaunchedEffect turns into field errors, a create or update call, a listener action or
 * a snackbar. Field texts live in remembered local states that are seeded once from the request,
 * so later changes to the request don't refill text the user has typed.
 */
package com.zalvator.app.ui.address.shipping.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.zalvator.app.R
import com.zalvator.app.ui.address.shipping.model.EditAddressAction
import com.zalvator.app.ui.address.shipping.viewmodel.AddAddressUiState
import com.zalvator.app.ui.address.shipping.viewmodel.AddEditDeleteAddressViewModel
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.util.localAppRoutable
import com.zalvator.data.data.remote.profile.AddressRequest
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.model.model.address.AddressType
import com.zalvator.model.model.address.PostalCodeModel
import com.zalvator.extension.isValidPhone
import address2.PhoneNumberChangeHandler
import address2.StreetAddressChangeHandler

/**
 * The add and edit address form. Save validates the request first; a valid request is created, or
 * updated when isEdited, and each outcome goes to listener.
 */
@Composable
fun FormAddressScreen(
    addressForm: AddEditDeleteAddressViewModel,
    isAddNew: Boolean = false,
    isEdited: Boolean = false,
    isShowMakeAddressDefault: Boolean,
    isShowDeleteAddress: Boolean,
    isDefaultAddress: Boolean = false,
    listener: (EditAddressAction) -> Unit,
) {
    // The cast means the form must be hosted in a BaseComposeActivity; that activity shows the
    // error snackbars and is passed on for the delete dialog.
    val activity = LocalContext.current as BaseComposeActivity
    val request = addressForm.addressRequest.collectAsState()
    // The derived state never holds null: until the view model has a request, the form works on a
    // fresh AddressRequest().
    val requestState = remember { derivedStateOf { request.value ?: AddressRequest() } }
    val postalCodes = addressForm.postalCodes.collectAsState()
    val selectedPostalCode = addressForm.selectedPostalCode.collectAsState()
    // When no postal code has been picked this is an empty string, so the postal code label ends
    // in ": " with nothing after it.
    val postalCodeQuery = remember { derivedStateOf { selectedPostalCode.value.orEmpty() } }
    val state = addressForm.addAddressState.collectAsState()
    // The three error flags are set only by the validation error branch below, and FormTextField
    // clears each one as soon as its field is edited.
    val recipientNameErrorState = remember { mutableStateOf(false) }
    val phoneNumberErrorState = remember { mutableStateOf(false) }
    val streetErrorState = remember { mutableStateOf(false) }

    // The effect is keyed on the state value, so each branch runs once per new state; an equal
    // state emitted again doesn't repeat the action.
    LaunchedEffect(state.value) {
        when (val uiState = state.value) {
            // The fields that validateRequest found wanting show their error.
            AddAddressUiState.ValidateAddressError -> requestState.value.let {
                recipientNameErrorState.value = it.fullName.isNullOrEmpty()
                // The phone number is flagged when it is missing or fails isValidPhone; a null
                // number becomes "" before the check.
                phoneNumberErrorState.value = !it.phoneNo.orEmpty().isValidPhone()
                streetErrorState.value = it.addressLine1.isNullOrEmpty()
            }
            // Validation and saving are two steps through the state: only after
            // ValidateAddressSuccess arrives does the save start, and isEdited picks update over
            // create.
            AddAddressUiState.ValidateAddressSuccess ->
                if (isEdited) addressForm.input.handleUpdateAddress() else addressForm.input.handleCreateNewAddress()
            AddAddressUiState.CreateSuccess -> listener(EditAddressAction.AddSuccess)
            AddAddressUiState.UpdateSuccess -> listener(EditAddressAction.EditSuccess)
            AddAddressUiState.DeleteSuccess -> listener(EditAddressAction.DeleteSuccess)
            is AddAddressUiState.CreateAddressForCheckoutV2Success ->
                listener(EditAddressAction.AddAddressForCheckOutV2Success(uiState.addressModel))
            is AddAddressUiState.Error -> activity.snackbarNegative(uiState.message)
            else -> Unit
        }
    }

    // The remember calls in this argument list run in the composition of FormAddressScreen, so the
    // field texts survive recomposition. isNew is true unless the form is an edit. isEnabled and
    // showDeleteButton are both false for a default address, so that address can be neither
    // deleted nor switched off here. isLoading is always false from this caller.
    val content = FormAddressItemContent(
        recipientNameState = remember { mutableStateOf(requestState.value.fullName.orEmpty()) },
        recipientNameErrorState = recipientNameErrorState,
        viewModel = addressForm,
        phoneNumberState = remember { mutableStateOf(requestState.value.phoneNo.orEmpty()) },
        phoneNumberErrorState = phoneNumberErrorState,
        streetErrorState = streetErrorState,
        streetState = remember { mutableStateOf(requestState.value.addressLine1.orEmpty()) },
        cityState = remember { mutableStateOf(requestState.value.addressLine2.orEmpty()) },
        cityErrorState = remember { mutableStateOf(false) },
        postalCodeOptions = postalCodes,
        addressRequestState = requestState,
        postalCodeQueryState = postalCodeQuery,
        postalCodeExpandedState = remember { mutableStateOf(false) },
        onAction = listener,
        isDefaultState = remember { mutableStateOf(isDefaultAddress) },
        isNew = isAddNew || !isEdited,
        isLoading = false,
        isEnabled = isShowMakeAddressDefault && !isDefaultAddress,
        showDeleteButton = isShowDeleteAddress && !isDefaultAddress,
        isDefaultAddress = isDefaultAddress,
        activity = activity,
        requestState = requestState,
    )
    // The whole form is a single lazy item, so it scrolls as one block.
    LazyColumn(modifier = Modifier.padding(horizontal = AppTheme.dimens.s4)) {
        item { content(this) }
    }
}

/**
 * On each change the local text is written and the field's error cleared before onChange runs, so
 * onChange can set the error again and its value wins.
 */
@Composable
private fun FormTextField(
    value: MutableState<String>,
    isError: MutableState<Boolean>,
    label: String,
    onChange: (String) -> Unit,
) {
    OutlinedTextField(
        value = value.value,
        onValueChange = {
            value.value = it
            isError.value = false
            onChange(it)
        },
        label = { Text(label) },
        isError = isError.value,
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * Each keystroke sends a copy of request with only fullName replaced.
 */
@Composable
fun setFullNameInfo(
    nameState: MutableState<String>,
    errorState: MutableState<Boolean>,
    request: AddressRequest,
    update: (AddressRequest) -> Unit,
) {
    FormTextField(nameState, errorState, stringResource(R.string.profile_edit_name_title)) {
        update(request.copy(fullName = it))
    }
}

@Composable
fun setPhoneNumberInfo(
    phoneState: MutableState<String>,
    errorState: MutableState<Boolean>,
    request: AddressRequest,
    update: (AddressRequest) -> Unit,
) {
    // The number is kept to 10 digits and checked as it is typed.
    val isPhoneValid = remember { mutableStateOf(true) }
    FormTextField(phoneState, errorState, stringResource(R.string.address_contact_number),
        PhoneNumberChangeHandler(isPhoneValid, phoneState, update, request))
    // The hint shows when validation flagged the phone or the handler marked it invalid;
    // isPhoneValid starts true, so no hint appears before the user types.
    if (errorState.value || !isPhoneValid.value) Text(stringResource(R.string.address_view_validate_text_input_phone), color = AppTheme.colors.semanticErrorFgHigh)
}

/**
 * The address type comes from the residence or business list; the chosen sub-type is what the
 * request stores. The address line is typed below it.
 */
@Composable
fun selectedTypeOfAddressSection(
    streetErrorState: MutableState<Boolean>,
    streetState: MutableState<String>,
    request: AddressRequest,
    update: (AddressRequest) -> Unit,
) {
    // The titles are read here in composition because stringResource can't be called inside the
    // onClick lambdas.
    val activity = LocalContext.current as BaseComposeActivity
    val routable = localAppRoutable.current
    val residenceTitle = stringResource(R.string.address_residence_type_title)
    val residenceSubTitle = stringResource(R.string.address_residence_type_sub_title)
    val businessTitle = stringResource(R.string.address_business_type_title)
    val businessSubTitle = stringResource(R.string.address_business_type_sub_title)
    // ": type" is appended only when addressType is set; a null type leaves the plain label.
    Text(
        text = stringResource(R.string.loyalty_profile_information_address_type_title) +
            request.addressType?.let { ": $it" }.orEmpty(),
        style = AppTheme.typography.label2,
    )
    Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2)) {
        // Both buttons open the same picker through routable, each with its own title, subtitle
        // and sub-type list; the picked entry's subType is written into a copy of the request.
        OutlinedButton(onClick = {
            routable.toAddressType(activity, residenceTitle, residenceSubTitle, AddressType.ResidenceType.subTypeList, {
                update(request.copy(addressType = it.subType))
            })
        }) { Text(residenceTitle) }
        OutlinedButton(onClick = {
            routable.toAddressType(activity, businessTitle, businessSubTitle, AddressType.BusinessType.subTypeList, {
                update(request.copy(addressType = it.subType))
            })
        }) { Text(businessTitle) }
    }
    // The flag starts true, so the street shows no error before any input.
    val isStreetNotEmpty = remember { mutableStateOf(true) }
    FormTextField(streetState, streetErrorState, stringResource(R.string.profile_address_detail_address)) {
        // A new StreetAddressChangeHandler is built and run on each keystroke, and the error flag
        // is then taken from the flag the handler left. Because FormTextField cleared the error
        // first, this assignment decides what shows.
        StreetAddressChangeHandler(streetState, isStreetNotEmpty, update, request)(it)
        streetErrorState.value = !isStreetNotEmpty.value
    }
}

/**
 * The optional second address line.
 */
@Composable
fun addressSection(
    cityState: MutableState<String>,
    cityErrorState: MutableState<Boolean>,
    request: AddressRequest,
    update: (AddressRequest) -> Unit,
) {
    // The text goes to addressLine2 of the request; cityErrorState is never set elsewhere in this
    // file, so it only ever holds the false it started with.
    FormTextField(cityState, cityErrorState, stringResource(R.string.shipping_address_enter)) {
        update(request.copy(addressLine2 = it))
    }
}

/**
 * The area opens the province picker through SelectedCity; the postal codes of the picked area
 * are offered below it.
 */
@Composable
fun selectedCitySection(
    viewModel: AddEditDeleteAddressViewModel,
    postalCodeOptions: State<List<PostalCodeModel>>,
    addressRequestState: State<AddressRequest>,
    postalCodeQueryState: State<String>,
    postalCodeExpandedState: MutableState<Boolean>,
    onAction: (EditAddressAction) -> Unit,
    request: AddressRequest,
    update: (AddressRequest) -> Unit,
) {
    // Only null parts are skipped: city "A" and district "B" with no sub-district give "A / B",
    // and the dash shows only when all three are null.
    val area = listOfNotNull(request.city, request.districtName, request.subDistrictName).joinToString(" / ")
    Text(text = stringResource(R.string.address_form_area_title), style = AppTheme.typography.label2)
    Text(
        text = area.ifEmpty { "-" },
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onAction(EditAddressAction.SelectedCity) }
            .padding(vertical = AppTheme.dimens.s2),
    )
    // Tapping the postal code line opens or closes the option list.
    Text(
        text = stringResource(R.string.loyalty_signup_address_postal_code_title) + ": " + postalCodeQueryState.value,
        modifier = Modifier.clickable { postalCodeExpandedState.value = !postalCodeExpandedState.value },
    )
    if (postalCodeExpandedState.value) {
        // Picking an option closes the list and stores the code in the view model when it isn't
        // null. zipCode is written into a copy of addressRequestState's current value, not of
        // request, and a null code still clears zipCode.
        postalCodeOptions.value.forEach { option ->
            TextButton(onClick = {
                postalCodeExpandedState.value = false
                option.postalCode?.let(viewModel.input::setSelectedPostalCode)
                update(addressRequestState.value.copy(zipCode = option.postalCode))
            }) { Text(option.postalCode.orEmpty()) }
        }
    }
}

/**
 * The default switch, when it may be changed, and the save button, which validates first.
 */
@Composable
fun selectedAddressDefaultSection(
    viewModel: AddEditDeleteAddressViewModel,
    isDefaultState: MutableState<Boolean>,
    isNew: Boolean,
    isLoading: Boolean,
    isEnabled: Boolean,
    showDeleteButton: Boolean,
    isDefaultAddress: Boolean,
    request: AddressRequest,
    update: (AddressRequest) -> Unit,
) {
    // The switch is hidden only when the form is an edit and isEnabled is false, for example when
    // editing the default address.
    if (isEnabled || isNew) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.profile_address_default_address), modifier = Modifier.weight(1f))
            Switch(
                checked = isDefaultState.value,
                onCheckedChange = {
                    isDefaultState.value = it
                    update(request.copy(defaultAddress = it))
                },
            )
        }
    }
    // ValidateRequestAction only starts validation; the actual create or update begins in
    // FormAddressScreen's effect once ValidateAddressSuccess arrives.
    OutlinedButton(
        onClick = ValidateRequestAction(viewModel),
        enabled = !isLoading,
        modifier = Modifier.fillMaxWidth(),
    ) { Text(stringResource(R.string.common_save)) }
}

/**
 * Deleting asks for confirmation first.
 */
@Composable
fun deleteAddressSection(activity: BaseComposeActivity, viewModel: AddEditDeleteAddressViewModel) {
    // The dialog is built anew on every tap. Only accept calls handleDeleteAddress, after
    // dismissing; the DeleteSuccess outcome reaches the listener through the state effect.
    TextButton(
        onClick = {
            val dialog = CustomAlertDialog.newInstance(
                activity.getString(R.string.address_delete_dialog_title),
                activity.getString(R.string.address_delete_dialog_description),
                activity.getString(R.string.address_delete_dialog_delete_button),
                activity.getString(R.string.address_delete_dialog_later_button),
            )
            dialog.setupListener(object : CustomAlertDialog.CustomAlertDialogListener {
                override fun onAccept() {
                    dialog.dismiss()
                    viewModel.input.handleDeleteAddress()
                }

                override fun onCancel() {
                    dialog.dismiss()
                }
            })
            dialog.show(activity.supportFragmentManager, "DeleteAddressDialog")
        },
        modifier = Modifier.fillMaxWidth(),
    ) { Text(stringResource(R.string.address_delete_dialog_delete_button)) }
}
