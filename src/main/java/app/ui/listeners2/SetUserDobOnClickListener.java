/*
 * Each click on any view this listener is attached to calls showDatePicker on the held
 * SetUserDobFragment; the View argument is ignored.
 */
package app.ui.listeners2;

import android.view.View;

import com.zalvator.app.ui.questionnaire.user.SetUserDobFragment;

public final class SetUserDobOnClickListener implements View.OnClickListener {
    public final SetUserDobFragment fragment;

    public SetUserDobOnClickListener(SetUserDobFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.showDatePicker();
    }
}
