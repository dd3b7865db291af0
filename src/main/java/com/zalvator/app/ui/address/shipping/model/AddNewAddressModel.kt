/*
 * A single shared SelectAddressModel instance that can sit among address list items.
 */
package com.zalvator.app.ui.address.shipping.model

import com.zalvator.model.model.address.SelectAddressModel

object AddNewAddressModel : SelectAddressModel
