/*
 * Binds the item_install_service_expandable layout, whose root is a LinearLayoutCompat, to twelve
 * typed child views: a checkbox, two images, three nested layouts and six text views. inflate
 * builds the view tree and hands it to bind, while bind alone serves a tree inflated elsewhere.
 * bind looks the children up one at a time and either returns a binding holding all twelve or
 * throws a NullPointerException naming the first id it could not find. A returned binding
 * therefore never has a null field.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.zalvator.app.R;

public final class ItemInstallServiceExpandableBinding implements ViewBinding {
  /**
   * getRoot returns this field with the same type, so callers get a LinearLayoutCompat without
   * casting.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final AppCompatImageView imgInformation;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ConstraintLayout layoutInformation;

  @NonNull
  public final LinearLayoutCompat layoutSelection;

  @NonNull
  public final ConstraintLayout layoutVariant;

  @NonNull
  public final AppCompatTextView tvChange;

  @NonNull
  public final AppCompatTextView tvOptionDescription;

  @NonNull
  public final AppCompatTextView tvOptionServiceFrom;

  @NonNull
  public final AppCompatTextView tvOptionTitle;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor stores the references without checking them; the non-null guarantee comes from
   * bind, which calls it only after every lookup succeeded.
   */
  public ItemInstallServiceExpandableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull AppCompatImageView imgInformation,
      @NonNull AppCompatImageView ivLogo, @NonNull ConstraintLayout layoutInformation,
      @NonNull LinearLayoutCompat layoutSelection, @NonNull ConstraintLayout layoutVariant,
      @NonNull AppCompatTextView tvChange, @NonNull AppCompatTextView tvOptionDescription,
      @NonNull AppCompatTextView tvOptionServiceFrom, @NonNull AppCompatTextView tvOptionTitle,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgInformation = imgInformation;
    this.ivLogo = ivLogo;
    this.layoutInformation = layoutInformation;
    this.layoutSelection = layoutSelection;
    this.layoutVariant = layoutVariant;
    this.tvChange = tvChange;
    this.tvOptionDescription = tvOptionDescription;
    this.tvOptionServiceFrom = tvOptionServiceFrom;
    this.tvOptionTitle = tvOptionTitle;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallServiceExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallServiceExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout params;
    // addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_install_service_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallServiceExpandableBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its id for the error message.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break reports exactly the view that failed. For
      // example, if checkbox is found but img_information is not, the message names
      // img_information and the ten later ids are never looked up.
      id = R.ViewIds.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.ViewIds.img_information;
      AppCompatImageView imgInformation = ViewBindings.findChildViewById(rootView, id);
      if (imgInformation == null) {
        break missingId;
      }

      id = R.ViewIds.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.ViewIds.layout_information;
      ConstraintLayout layoutInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutInformation == null) {
        break missingId;
      }

      id = R.ViewIds.layout_selection;
      LinearLayoutCompat layoutSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelection == null) {
        break missingId;
      }

      id = R.ViewIds.layout_variant;
      ConstraintLayout layoutVariant = ViewBindings.findChildViewById(rootView, id);
      if (layoutVariant == null) {
        break missingId;
      }

      id = R.ViewIds.tv_change;
      AppCompatTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.ViewIds.tv_option_description;
      AppCompatTextView tvOptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_option_service_from;
      AppCompatTextView tvOptionServiceFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionServiceFrom == null) {
        break missingId;
      }

      id = R.ViewIds.tv_option_title;
      AppCompatTextView tvOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayoutCompat.
      return new ItemInstallServiceExpandableBinding((LinearLayoutCompat) rootView, checkbox,
          imgInformation, ivLogo, layoutInformation, layoutSelection, layoutVariant, tvChange,
          tvOptionDescription, tvOptionServiceFrom, tvOptionTitle, tvRemark, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable; it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
