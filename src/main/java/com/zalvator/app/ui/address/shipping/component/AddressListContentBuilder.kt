/*
 * Supplies the content of a lazy list that shows the shipping address form. The builder is built
 * once with every field value, error flag, postal code list, request state, permission flag, the
 * view model and the activity. When the list calls it, it forwards all of them unchanged to
 * FormAddressItemContent. Because it is a (LazyListScope) -> Unit, an instance can be passed where
 * a lazy list expects its content lambda.
 */
package com.zalvator.app.ui.address.shipping.component

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.zalvator.app.ui.address.shipping.model.EditAddressAction
import com.zalvator.app.ui.address.shipping.viewmodel.AddEditDeleteAddressViewModel
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.data.data.remote.profile.AddressRequest
import com.zalvator.model.model.address.PostalCodeModel

/**
 * Arguments are passed on by position, and several neighbours share a type, such as the
 * MutableState<Boolean> error flags, so a swapped order still compiles; keep this list in the same
 * order as FormAddressItemContent's parameters.
 */
class AddressListContentBuilder(
    private val recipientNameState: MutableState<String>,
    private val recipientNameErrorState: MutableState<Boolean>,
    private val viewModel: AddEditDeleteAddressViewModel,
    private val phoneNumberState: MutableState<String>,
    private val phoneNumberErrorState: MutableState<Boolean>,
    private val streetErrorState: MutableState<Boolean>,
    private val streetState: MutableState<String>,
    private val cityState: MutableState<String>,
    private val cityErrorState: MutableState<Boolean>,
    private val postalCodes: State<List<PostalCodeModel>>,
    private val addressRequest: State<AddressRequest>,
    private val postalCodeState: State<String>,
    private val postalCodeErrorState: MutableState<Boolean>,
    private val onAction: (EditAddressAction) -> Unit,
    private val isDefaultState: MutableState<Boolean>,
    private val isNew: Boolean,
    private val canEdit: Boolean,
    private val canDelete: Boolean,
    private val showDelete: Boolean,
    private val showDefault: Boolean,
    private val activity: BaseComposeActivity,
    private val savedAddressState: State<AddressRequest>,
) : (LazyListScope) -> Unit {
    /**
     * Each call adds one unkeyed item, so invoking it twice on the same scope shows the form
     * twice.
     */
    override fun invoke(scope: LazyListScope) {
        // The whole form is rendered as a single lazy list item
        scope.item {
            FormAddressItemContent(
                recipientNameState,
                recipientNameErrorState,
                viewModel,
                phoneNumberState,
                phoneNumberErrorState,
                streetErrorState,
                streetState,
                cityState,
                cityErrorState,
                postalCodes,
                addressRequest,
                postalCodeState,
                postalCodeErrorState,
                onAction,
                isDefaultState,
                isNew,
                canEdit,
                canDelete,
                showDelete,
                showDefault,
                activity,
                savedAddressState,
            )
        }
    }
}
