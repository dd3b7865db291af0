/*
 * Forwards a consent checkbox toggle to the view holder's onClickCheckbox callback, together with
 * the id of the bound consent detail and the new checked state.
 */
package consent.ui;

import android.widget.CompoundButton;

import com.zalvator.app.ui.common.consent.viewholder.ConsentCheckboxViewHolder;
import com.zalvator.model.model.common.consent.TermAndConsentDetailModel;

public final class ConsentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ConsentCheckboxViewHolder viewHolder;
    public final TermAndConsentDetailModel consentDetail;

    public ConsentCheckedListener(ConsentCheckboxViewHolder viewHolder, TermAndConsentDetailModel consentDetail) {
        this.viewHolder = viewHolder;
        this.consentDetail = consentDetail;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The button view is unused. The callback is looked up on every change, so whatever the
        // view holder returns at that moment receives the event.
        this.viewHolder.getOnClickCheckbox().invoke(this.consentDetail.getId(), Boolean.valueOf(isChecked));
    }
}
