// Stands in for srs.me.sidesheetdemo.SideSheetDialogFragment (SideSheet dialog, not served): a
// dialog fragment shown as Material's side sheet at the end edge.
package srs.me.sidesheetdemo;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.material.sidesheet.SideSheetDialog;

public class SideSheetDialogFragment extends AppCompatDialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new SideSheetDialog(requireContext(), getTheme());
    }
}
