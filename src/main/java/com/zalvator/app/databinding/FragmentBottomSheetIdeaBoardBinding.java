/*
 * Binds the idea board bottom sheet layout to typed fields for its confirm button, add card, add
 * image, idea list, title and a plain view, under a LinearLayout root. The inflate overloads
 * create the layout and then delegate to bind. bind looks up the six children in a fixed order and
 * throws, naming the first one it cannot find. All fields are final and are set once by the
 * constructor.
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

public final class FragmentBottomSheetIdeaBoardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * Found by its own id, like imgAdd; bind does not check whether the image sits inside this card.
   */
  @NonNull
  public final MaterialCardView cardAdd;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final RecyclerView rvIdea;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Takes the views as given without checks; bind is the path that guarantees every reference is
   * non-null.
   */
  public FragmentBottomSheetIdeaBoardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialCardView cardAdd,
      @NonNull AppCompatImageView imgAdd, @NonNull RecyclerView rvIdea, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cardAdd = cardAdd;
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
  public static FragmentBottomSheetIdeaBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetIdeaBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is returned; addView below attaches it only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_idea_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetIdeaBoardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in the order written, so if card_add and rv_idea were both absent the
    // message would name card_add.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.card_add;
      MaterialCardView cardAdd = ViewBindings.findChildViewById(rootView, id);
      if (cardAdd == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout; this line is reached
      // only after all six lookups succeed.
      return new FragmentBottomSheetIdeaBoardBinding((LinearLayout) rootView, btnConfirm, cardAdd,
          imgAdd, rvIdea, tvTitle, view);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
