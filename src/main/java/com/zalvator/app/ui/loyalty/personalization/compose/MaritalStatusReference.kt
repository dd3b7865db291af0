/*
 * Wraps an Input's setMaritalStatus as a plain function object: the function type's invoke is
 * delegated to that bound method reference.
 */
package com.zalvator.app.ui.loyalty.personalization.compose

import com.zalvator.app.ui.loyalty.personalization.viewmodel.LoyaltyRequestInfoViewModel
import com.zalvator.model.model.loyalty.LoyaltyConfigItem

class MaritalStatusReference(
    receiver: LoyaltyRequestInfoViewModel.Input,
) : (LoyaltyConfigItem?) -> Unit by(receiver::setMaritalStatus)
