/*
 * Gives typed, non-null references to the views of the idea-board move-post bottom sheet layout.
 * Both inflate overloads create the layout and hand its root to bind, which looks up six child
 * views by ID and only then builds the object. bind also works on a view that already holds this
 * layout.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

@SuppressWarnings("all")
public final class FragmentBottomSheetIdeaBoardMovePostBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialCardView cvAdd;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final RecyclerView rvIdea;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  public FragmentBottomSheetIdeaBoardMovePostBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialCardView cvAdd,
      @NonNull AppCompatImageView imgAdd, @NonNull RecyclerView rvIdea, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cvAdd = cvAdd;
    this.imgAdd = imgAdd;
    this.rvIdea = rvIdea;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetIdeaBoardMovePostBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetIdeaBoardMovePostBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and the next step
    // attaches on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_idea_board_move_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetIdeaBoardMovePostBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so when a lookup returns null the break
    // leaves id naming the first missing view; later views are not checked.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cv_add;
      MaterialCardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      id = R.id.img_add;
      AppCompatImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.rv_idea;
      RecyclerView rvIdea = ViewBindings.findChildViewById(rootView, id);
      if (rvIdea == null) {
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

      // Reached only when all six lookups succeeded, which is what lets every field be marked
      // non-null.
      return new FragmentBottomSheetIdeaBoardMovePostBinding((LinearLayout) rootView, btnConfirm,
          cvAdd, imgAdd, rvIdea, tvTitle, view);
    }
    // Example: if btn_confirm is found but cv_add is not, id is R.id.cv_add and the message ends
    // with a name in the form package:id/cv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
