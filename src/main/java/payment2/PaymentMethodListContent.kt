/*
 * Builds the payment-method lazy list as two sections driven by separate UI states, with the
 * primary section first and the secondary section appended after it. Each section shows fixed rows
 * while loading, and shows a header, its items and extra entries on success. On error a section
 * adds no rows and raises its own visibility flag, which the other two branches clear. Row content
 * receives the shared selection state, the selection callback and the mutable flags for expansion,
 * the remove sheet and the info dialog, so rows can change state held outside this class.
 */
package payment2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zalvator.app.ui.payment.compose.method.AllMethodHeaderItem
import com.zalvator.app.ui.payment.compose.method.`ComposableSingletons$PaymentMethodScreenKt`
import com.zalvator.app.ui.payment.compose.method.NonEmptyMethodHeaderItem
import com.zalvator.app.ui.payment.compose.method.PaymentMethodFooterItem
import com.zalvator.app.ui.payment.compose.method.PaymentMethodScreenItemsDefault1
import com.zalvator.app.ui.payment.compose.method.PaymentMethodScreenItemsDefault3
import com.zalvator.app.ui.payment.compose.method.PaymentMethodScreenItemsDefault4
import com.zalvator.app.ui.payment.compose.method.RecentPaymentsHeader
import com.zalvator.app.ui.payment.compose.method.RecentPaymentsItems
import com.zalvator.app.ui.payment.compose.method.ShowAllItemContent
import com.zalvator.app.ui.payment.compose.viewmodel.PaymentMethodUiState
import com.zalvator.model.model.payment.v2.CheckoutPaymentMethod

class PaymentMethodListContent(
  private val primaryUiState: State<PaymentMethodUiState>,
  private val secondaryUiState: State<PaymentMethodUiState>,
  private val firstErrorVisible: MutableState<Boolean>,
  private val selectedMethod: State<CheckoutPaymentMethod?>,
  private val onMethodSelected: (CheckoutPaymentMethod) -> Unit,
  private val isExpanded: MutableState<Boolean>,
  private val secondErrorVisible: MutableState<Boolean>,
  private val currentMethod: State<CheckoutPaymentMethod?>,
  private val showRemoveBottomSheet: MutableState<Boolean>,
  private val showMethodInfoDialog: MutableState<Boolean>
) : (LazyListScope) -> Unit {
  override fun invoke(scope: LazyListScope) {
    // The two when blocks are independent, so any mix of states can appear; for example, primary
    // Success with secondary Error shows only the primary section.
    when (val state = primaryUiState.value) {
      is PaymentMethodUiState.Error -> {
        firstErrorVisible.value = true
      }
      is PaymentMethodUiState.Loading -> {
        firstErrorVisible.value = false
        // Primary Loading emits one fixed row and then two repeated ones, three rows in total.
        scope.item(
          content =
          `ComposableSingletons$PaymentMethodScreenKt`.`lambda$1330729986`
        )
        scope.items(
          count = 2,
          itemContent =
          `ComposableSingletons$PaymentMethodScreenKt`.`lambda$1478625689`
        )
      }
      is PaymentMethodUiState.Success -> {
        firstErrorVisible.value = false
        // Success layout is header, one row per item, footer, then show-all, so three items give
        // six rows.
        scope.item(content = RecentPaymentsHeader(state))
        scope.items(
          count = state.items.size,
          itemContent = RecentPaymentsItems(state, selectedMethod, onMethodSelected)
        )
        scope.item(
          content =
          PaymentMethodFooterItem(isExpanded, state, selectedMethod, onMethodSelected)
        )
        scope.item(
          content = ShowAllItemContent(state, isExpanded)
        )
      }
    }
    when (val state2 = secondaryUiState.value) {
      is PaymentMethodUiState.Error -> {
        secondErrorVisible.value = true
      }
      is PaymentMethodUiState.Loading -> {
        secondErrorVisible.value = false
        scope.item(
          content = `ComposableSingletons$PaymentMethodScreenKt`.`lambda$_438257941`
        )
        // This header receives the primary State object itself, so it reads the primary section's
        // current state, not the secondary one.
        scope.item(
          content = AllMethodHeaderItem(primaryUiState)
        )
        // Secondary Loading therefore emits six rows: two single rows plus these four.
        scope.items(
          count = 4,
          itemContent = `ComposableSingletons$PaymentMethodScreenKt`.`lambda$_44408126`
        )
      }
      is PaymentMethodUiState.Success -> {
        secondErrorVisible.value = false
        scope.item(
          content = `ComposableSingletons$PaymentMethodScreenKt`.`lambda$1509472492`
        )
        scope.item(
          content = NonEmptyMethodHeaderItem(state2, primaryUiState)
        )
        val methods: List<CheckoutPaymentMethod> = state2.items
        // The positional arguments are count, key, content type and item content; with a null key,
        // each row is keyed by its position.
        scope.items(
          methods.size,
          null,
          PaymentMethodScreenItemsDefault3(PaymentMethodScreenItemsDefault1, methods),
          PaymentMethodScreenItemsDefault4(
            methods,
            selectedMethod,
            onMethodSelected,
            currentMethod,
            showRemoveBottomSheet,
            showMethodInfoDialog
          )
        )
      }
    }
  }
}
