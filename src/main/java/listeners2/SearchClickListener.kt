/*
 * Sends a view click to one of two view-holder callbacks. Target and payload mean different things
 * for each kind, and every cast is unchecked, so a mismatched kind throws ClassCastException on
 * click.
 */
package listeners2

import android.view.View
import com.zalvator.app.ui.profile.payment.viewholder.ProfileCardViewHolder
import com.zalvator.app.ui.search.result.detail.viewholder.SearchResultSellerViewHolder
import com.zalvator.model.model.detail.SearchSellerModel
import com.zalvator.model.model.payment.CreditCardModel
import com.zalvator.model.model.payment.PaymentProviderDisplayModel

// kind 0: seller click; any other kind: delete of a saved card
public class SearchClickListener(
  private val kind: Int,
  private val target: Any?,
  private val payload: Any?,
) : View.OnClickListener {
  override fun onClick(view: View) {
    when (kind) {
      0 -> (target as SearchResultSellerViewHolder).onClick.invoke(payload as SearchSellerModel)
      else -> {
        // For cards, target is the display model and payload is the card view holder. A card with
        // no user card id is not deleted.
        val paymentProvider = (target as PaymentProviderDisplayModel).paymentProvider
        val userCardId: String? = (paymentProvider as CreditCardModel).userCardId
        if (userCardId != null) {
          (payload as ProfileCardViewHolder).onItemDelete.invoke(userCardId)
        }
      }
    }
  }
}
