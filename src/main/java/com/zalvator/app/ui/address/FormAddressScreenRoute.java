/*
 * Content body for the address form. It decides from the size of the captured address list which
 * multiple-address flags the form gets, and it remembers a single form callback tied to the
 * activity. It passes both, with the add/edit/delete view model, to FormAddressScreen. The list
 * reference is fixed at construction, but its size is read again on each composition that is not
 * skipped.
 */
package com.zalvator.app.ui.address;

import callbacks.AddressGridAdapter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.zalvator.app.ui.address.shipping.component.FormAddressScreenKt;
import com.zalvator.app.ui.address.shipping.viewmodel.AddEditDeleteAddressViewModel;
import com.zalvator.model.model.address.SelectAddressModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormAddressScreenRoute implements Function2 {
    public final List<SelectAddressModel> $addresses;
    public final AddressComposeActivity activity;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(final Object $composer, final Object $changed) {
        boolean hasMoreThanTwoAddresses;
        boolean hasMultipleAddresses;
        Composer $composer2 = (Composer)$composer;
        int changedFlags = ((Number)$changed).intValue();
        if((changedFlags & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        }
        else {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(99606902, changedFlags, -1, "com.zalvator.app.ui.address.AddressComposeActivity.AddressNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddressComposeActivity.kt:216)");
            }

            AddEditDeleteAddressViewModel addEditDeleteAddressViewModel = AddressComposeActivity._access$getAddEditDeleteAddressViewModel(this.activity);
            // Sizes 0 and 1 give false for both flags. Size 2 gives true here but false for the
            // next check. Size 3 or more gives true for both.
            if(this.$addresses.size() > 1) {
                hasMultipleAddresses = true;
            }
            else {
                hasMultipleAddresses = false;
            }

            if(this.$addresses.size() > 2) {
                hasMoreThanTwoAddresses = true;
            }
            else {
                hasMoreThanTwoAddresses = false;
            }

            $composer2.startReplaceGroup(5004770);
            boolean changed = $composer2.changedInstance(this.activity);
            Object remembered = $composer2.rememberedValue();
            // The callback is rebuilt only on the first pass or when the activity instance
            // changes; otherwise it keeps the same reference across recompositions.
            if(changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new AddressGridAdapter(this.activity, 8);
                $composer2.updateRememberedValue(remembered);
            }
            Function1 formCallback = (Function1)remembered;
            $composer2.endReplaceGroup();
            // The literal booleans and trailing ints are fixed arguments of FormAddressScreen;
            // only the two size flags and the callback vary between calls.
            FormAddressScreenKt.FormAddressScreen(addEditDeleteAddressViewModel, true, false, hasMultipleAddresses, hasMoreThanTwoAddresses, false, formCallback, $composer2, 0x30, 36);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            return Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }

    public FormAddressScreenRoute(AddressComposeActivity activity, List<? extends SelectAddressModel> addresses) {
        super();
        this.activity = activity;
        this.$addresses = (List<SelectAddressModel>)addresses;
    }
}
