/*
 * Gathers the views of the set-user-profile layout into one object with a final field for each: a
 * button, a name input and its wrapper, two profile images, a bottom bar and two texts. The
 * inflate overloads build the tree from R.layout.fragment_set_user_profile and pass it to bind; a
 * caller that already has the tree can call bind directly. bind looks up each child by id in a
 * fixed order and throws on the first one absent, so an instance it returns has a non-null view in
 * every field. The object keeps no state beyond these references, all taken from the one tree it
 * was built from.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.zalvator.app.R;
import com.zalvator.designsystem.components.TextInputLayoutExtended;

public final class FragmentSetUserProfileBinding implements ViewBinding {
  /**
   * Is the very view handed to bind, cast to ConstraintLayout; getRoot returns it, and it is the
   * only field not found by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final ShapeableImageView ivProfileEdit;

  @NonNull
  public final ConstraintLayout layoutBottomBar;

  /**
   * Found by its own lookup from rootView, just like etName, not by searching inside the other
   * view.
   */
  @NonNull
  public final TextInputLayoutExtended layoutEtName;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  /**
   * Stores the references without any check; non-null holds only by annotation, and bind is the
   * path that verifies every view before calling this.
   */
  public FragmentSetUserProfileBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton btnNext, @NonNull TextInputEditText etName,
      @NonNull ShapeableImageView ivProfile, @NonNull ShapeableImageView ivProfileEdit,
      @NonNull ConstraintLayout layoutBottomBar, @NonNull TextInputLayoutExtended layoutEtName,
      @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvSubtitle) {
    this.root = root;
    this.btnNext = btnNext;
    this.etName = etName;
    this.ivProfile = ivProfile;
    this.ivProfileEdit = ivProfileEdit;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutEtName = layoutEtName;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSetUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asked to attach, then adds the view by hand;
    // giving the parent still lets the inflater build layout params that suit it. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_set_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing child throws while the root is already attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSetUserProfileBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that, at any break, it holds the id that failed; the
      // checks run in this order, so with btn_next and tv_header both absent only btn_next is
      // reported.
      id = R.ViewIds.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.ViewIds.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.ViewIds.iv_profile;
      ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.ViewIds.iv_profile_edit;
      ShapeableImageView ivProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileEdit == null) {
        break missingId;
      }

      id = R.ViewIds.layout_bottom_bar;
      ConstraintLayout layoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = R.ViewIds.layout_et_name;
      TextInputLayoutExtended layoutEtName = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.ViewIds.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout's root is any type other than ConstraintLayout.
      return new FragmentSetUserProfileBinding((ConstraintLayout) rootView, btnNext, etName,
          ivProfile, ivProfileEdit, layoutBottomBar, layoutEtName, tvHeader, tvSubtitle);
    }
    // Reached only through a break; the number in id is turned into its resource name so the
    // message names the view, for example the one under et_name when that check ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
