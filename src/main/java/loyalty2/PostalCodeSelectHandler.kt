/*
 * Sends the selected postal code string to the view model's input and ignores the index argument.
 */
package loyalty2

import com.zalvator.app.ui.loyalty.personalization.viewmodel.LoyaltyRequestInfoViewModel

class PostalCodeSelectHandler(
    private val viewModel: LoyaltyRequestInfoViewModel,
) : Function2<String, Int, Unit> {
    override fun invoke(item: String, index: Int) {
        viewModel.input.setSelectedPostalCode(item)
    }
}
