/*
 * Holds the views of item_question_bottom_sheet_dialog under a LinearLayout root: an accept
 * button, a profile image and a title text. inflate builds the layout and calls bind. bind finds
 * the three children in a fixed order and builds the binding, or throws naming the first id it
 * could not find.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemQuestionBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final TextView tvTitle;

  public ItemQuestionBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull ShapeableImageView imgProfile,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.imgProfile = imgProfile;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves the root unattached while letting a non-null parent set its
    // layout params. Attaching happens only through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_question_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    // The shared exit after the block builds the error from whichever id was last assigned. For
    // example, if btn_accept is present but img_profile is missing, the message names img_profile
    // and tv_title is never searched.
    missingId: {
      id = R.ViewIds.btn_accept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.ViewIds.img_profile;
      ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This binding requires a LinearLayout root, unlike the ConstraintLayout roots elsewhere,
      // and the cast throws if the inflated root is a different type.
      return new ItemQuestionBottomSheetDialogBinding((LinearLayout) rootView, btnAccept, imgProfile,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
