/*
 * Handles the join-now click on the full registration form. It reads the current values of three
 * text fields, the chosen follower and the selected categories. It then hands them all to the view
 * model input for validation.
 */
package app.affiliate;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.zalvator.app.ui.affiliate.viewmodel.AffiliateRegistrationViewModel;
import com.zalvator.model.model.affiliate.Follower;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValidateJoinAllFieldsClick implements Function0 {
    public final AffiliateRegistrationViewModel viewModel;
    public final MutableState firstFieldState;
    public final MutableState secondFieldState;
    public final MutableState thirdFieldState;
    public final MutableState followerState;
    public final SnapshotStateList selectedCategories;

    public ValidateJoinAllFieldsClick(AffiliateRegistrationViewModel viewModel, MutableState firstFieldState, MutableState secondFieldState, MutableState thirdFieldState, MutableState followerState, SnapshotStateList selectedCategories) {
        this.viewModel = viewModel;
        this.firstFieldState = firstFieldState;
        this.secondFieldState = secondFieldState;
        this.thirdFieldState = thirdFieldState;
        this.followerState = followerState;
        this.selectedCategories = selectedCategories;
    }

    public final Object invoke() {
        // Values are read at click time, not when this object is built, so the latest edits are
        // sent. toList hands over a plain List of the selections as they stand now.
        this.viewModel.getInput().validateFieldToJoinNow((String) this.firstFieldState.getValue(), (String) this.secondFieldState.getValue(), (String) this.thirdFieldState.getValue(), (Follower) this.followerState.getValue(), this.selectedCategories.toList());
        return Unit.INSTANCE;
    }
}
