/*
 * Composable body for the cart screen's footer. It reads the current cart and coupon states,
 * builds four callbacks, and passes them with the enabled flag to CartFooterSection. Each callback
 * is cached in its own replace group and reused across recompositions until an object it captures
 * changes, so the footer is not handed new lambdas on every pass. Reading both State values inside
 * this body makes it recompose when either changes.
 */
package com.zalvator.app.ui.cart;

import app.ui.callbacks2.ListCallbackDispatcher;

import app.cart.callbacks.DiscountClickAction;
import app.cart.callbacks.CheckedAllHandler;
import app.cart.callbacks.ComposableLifecycleHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.zalvator.app.compose.common.MultipleEventsCutterManager;
import com.zalvator.app.ui.cart.component.CartFooterSectionKt;
import com.zalvator.app.ui.cart.model.MyCartAction;
import com.zalvator.app.ui.cart.viewmodel.CouponUiState;
import com.zalvator.app.ui.cart.viewmodel.MyCartUiState;
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CartFooterLambda implements Function2 {
    public final State<MyCartUiState> cartState;
    public final State<CouponUiState> couponState;
    public final boolean isEnabled;
    /**
     * Captured by the all-shop check and checkout callbacks; this body does not use it directly.
     */
    public final MultipleEventsCutterManager multipleEventsCutterManager;
    /**
     * Captured only by the summary discount callback; when composer.changed reports a different
     * value, that callback is rebuilt.
     */
    public final Function1<MyCartAction, Unit> onAction;
    public final MyCartV2ViewModel viewModel;

    public CartFooterLambda(boolean isEnabled, Function1<? super MyCartAction, Unit> onAction, MyCartV2ViewModel viewModel, MultipleEventsCutterManager multipleEventsCutterManager, State<? extends MyCartUiState> cartState, State<? extends CouponUiState> couponState) {
        this.isEnabled = isEnabled;
        this.onAction = (Function1<MyCartAction, Unit>) onAction;
        this.viewModel = viewModel;
        this.multipleEventsCutterManager = multipleEventsCutterManager;
        this.cartState = (State<MyCartUiState>) cartState;
        this.couponState = (State<CouponUiState>) couponState;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // With changed=6, 6&3=2, so a skipping composer keeps the previous footer; with changed=0
        // the body runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1152589598, changed, -1, "com.zalvator.app.ui.cart.MyCartV2Screen.<anonymous>.<anonymous> (MyCartV2Screen.kt:93)");
        }
        MyCartUiState cartUiState = this.cartState.getValue();
        CouponUiState couponUiState = this.couponState.getValue();
        Function1<MyCartAction, Unit> onAction = this.onAction;
        MyCartV2ViewModel myCartV2ViewModel = this.viewModel;
        composer.startReplaceGroup(-1633490746);
        // Both checks use | rather than || so each runs on every pass; each changed call reads and
        // writes its own composer slot, and skipping one would shift the slots later calls see.
        boolean discountClickInputsChanged = composer.changed(onAction) | composer.changedInstance(myCartV2ViewModel);
        Object rememberedDiscountClick = composer.rememberedValue();
        // Empty marks a slot never written, so the first composition always builds the callback.
        if (discountClickInputsChanged || rememberedDiscountClick == Composer.Companion.getEmpty()) {
            rememberedDiscountClick = new DiscountClickAction(0, onAction, myCartV2ViewModel);
            composer.updateRememberedValue(rememberedDiscountClick);
        }
        Function0<Unit> onSummaryDiscountClick = (Function0) rememberedDiscountClick;
        composer.endReplaceGroup();
        MultipleEventsCutterManager multipleEventsCutterManager = this.multipleEventsCutterManager;
        composer.startReplaceGroup(-1633490746);
        // The checked-all callback depends only on the view model and the events cutter, not on
        // onAction.
        boolean checkedAllInputsChanged = composer.changedInstance(myCartV2ViewModel) | composer.changedInstance(multipleEventsCutterManager);
        Object rememberedCheckedAll = composer.rememberedValue();
        if (checkedAllInputsChanged || rememberedCheckedAll == Composer.Companion.getEmpty()) {
            rememberedCheckedAll = new CheckedAllHandler(0, myCartV2ViewModel, multipleEventsCutterManager);
            composer.updateRememberedValue(rememberedCheckedAll);
        }
        Function1 onAllShopChecked = (Function1) rememberedCheckedAll;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1633490746);
        // Checkout keys on the same two objects as checked-all, but each callback keeps its own
        // group and slot.
        boolean checkoutInputsChanged = composer.changedInstance(multipleEventsCutterManager) | composer.changedInstance(myCartV2ViewModel);
        Object rememberedCheckoutClick = composer.rememberedValue();
        if (checkoutInputsChanged || rememberedCheckoutClick == Composer.Companion.getEmpty()) {
            rememberedCheckoutClick = new ComposableLifecycleHandler(0, multipleEventsCutterManager, myCartV2ViewModel);
            composer.updateRememberedValue(rememberedCheckoutClick);
        }
        Function1 onCheckoutClick = (Function1) rememberedCheckoutClick;
        composer.endReplaceGroup();
        // This group caches the list callback and keys only on the view model.
        composer.startReplaceGroup(5004770);
        boolean viewModelChanged = composer.changedInstance(myCartV2ViewModel);
        Object rememberedListCallback = composer.rememberedValue();
        if (viewModelChanged || rememberedListCallback == Composer.Companion.getEmpty()) {
            rememberedListCallback = new ListCallbackDispatcher(myCartV2ViewModel, 3);
            composer.updateRememberedValue(rememberedListCallback);
        }
        composer.endReplaceGroup();
        // Callbacks reach the section in this order: discount, all-shop check, checkout, then the
        // list callback.
        CartFooterSectionKt.CartFooterSection(cartUiState, couponUiState, this.isEnabled, onSummaryDiscountClick, onAllShopChecked, onCheckoutClick, (Function1) rememberedListCallback, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
