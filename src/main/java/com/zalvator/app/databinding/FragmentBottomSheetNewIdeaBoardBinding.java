/*
 * Gives typed references to the new idea board bottom sheet: a text field inside an extended input
 * layout, a placeholder frame, a save button, a cancel text and a title. Both inflate overloads
 * build the layout and pass the root to bind, which resolves seven child views by ID. The object
 * exists only when all are found, so callers never see a null field.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalvator.app.R;
import com.zalvator.designsystem.components.TextInputLayoutExtended;

@SuppressWarnings("all")
public final class FragmentBottomSheetNewIdeaBoardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText etIdea;

  @NonNull
  public final TextInputLayoutExtended layoutEtIdea;

  @NonNull
  public final FrameLayout layoutPlaceholder;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  public FragmentBottomSheetNewIdeaBoardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull TextInputEditText etIdea,
      @NonNull TextInputLayoutExtended layoutEtIdea, @NonNull FrameLayout layoutPlaceholder,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etIdea = etIdea;
    this.layoutEtIdea = layoutEtIdea;
    this.layoutPlaceholder = layoutPlaceholder;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetNewIdeaBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetNewIdeaBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only for layout params; attaching is done by addView below when requested, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_new_idea_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetNewIdeaBoardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id on the first missing view; views
    // after it are not searched.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_idea;
      TextInputEditText etIdea = ViewBindings.findChildViewById(rootView, id);
      if (etIdea == null) {
        break missingId;
      }

      id = R.id.layout_et_idea;
      // The found view is assigned to the declared type without an explicit check, so a view with
      // this ID of another class fails here with ClassCastException.
      TextInputLayoutExtended layoutEtIdea = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtIdea == null) {
        break missingId;
      }

      id = R.id.layout_placeholder;
      FrameLayout layoutPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentBottomSheetNewIdeaBoardBinding((LinearLayout) rootView, btnSave, etIdea,
          layoutEtIdea, layoutPlaceholder, tvCancel, tvTitle, view);
    }
    // Example: with btn_save, et_idea and layout_et_idea present but layout_placeholder absent,
    // the message ends with package:id/layout_placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
