/*
 * Wraps the installation section layout: a ConstraintLayout root holding a card, a price row, a
 * strike-through container, and four text views for the title, price, price description and
 * original price. bind resolves these by id in order and throws on the first one missing. The
 * exception is the installation layout field, which is the root itself, so rootView and
 * layoutInstallation hold the same object. The inflate overloads build the tree and delegate to
 * bind, and getRoot returns the root for placement.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ViewSectionInstallationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvInstallation;

  /**
   * Not looked up by id: bind assigns the root here, since findChildViewById only searches below
   * the root.
   */
  @NonNull
  public final ConstraintLayout layoutInstallation;

  @NonNull
  public final LinearLayoutCompat layoutPrice;

  /**
   * Looked up by its own id, separately from tvPriceOriginal; the binding only holds the reference
   * and applies no strike-through itself.
   */
  @NonNull
  public final ConstraintLayout layoutPriceOriginalStrikeThrough;

  @NonNull
  public final AppCompatTextView tvInstallationTitle;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceDescription;

  @NonNull
  public final AppCompatTextView tvPriceOriginal;

  public ViewSectionInstallationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvInstallation, @NonNull ConstraintLayout layoutInstallation,
      @NonNull LinearLayoutCompat layoutPrice,
      @NonNull ConstraintLayout layoutPriceOriginalStrikeThrough,
      @NonNull AppCompatTextView tvInstallationTitle, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPriceDescription, @NonNull AppCompatTextView tvPriceOriginal) {
    this.rootView = rootView;
    this.cvInstallation = cvInstallation;
    this.layoutInstallation = layoutInstallation;
    this.layoutPrice = layoutPrice;
    this.layoutPriceOriginalStrikeThrough = layoutPriceOriginalStrikeThrough;
    this.tvInstallationTitle = tvInstallationTitle;
    this.tvPrice = tvPrice;
    this.tvPriceDescription = tvPriceDescription;
    this.tvPriceOriginal = tvPriceOriginal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSectionInstallationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSectionInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent only supplies layout params, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_section_installation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSectionInstallationBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the code after the labelled block can name the missing view.
    int id;
    missingId: {
      id = R.ViewIds.cv_installation;
      MaterialCardView cvInstallation = ViewBindings.findChildViewById(rootView, id);
      if (cvInstallation == null) {
        break missingId;
      }

      // The root view itself is the installation layout
      ConstraintLayout layoutInstallation = (ConstraintLayout) rootView;

      // The root cast just above has already run, so a root that is not a ConstraintLayout throws
      // ClassCastException before this lookup, not the missing-view message.
      id = R.ViewIds.layout_price;
      LinearLayoutCompat layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.ViewIds.layout_price_original_strike_through;
      ConstraintLayout layoutPriceOriginalStrikeThrough = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceOriginalStrikeThrough == null) {
        break missingId;
      }

      id = R.ViewIds.tv_installation_title;
      AppCompatTextView tvInstallationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallationTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.ViewIds.tv_price_description;
      AppCompatTextView tvPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_price_original;
      AppCompatTextView tvPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      // rootView and layoutInstallation receive the same object, cast to ConstraintLayout twice.
      return new ViewSectionInstallationBinding((ConstraintLayout) rootView, cvInstallation,
          layoutInstallation, layoutPrice, layoutPriceOriginalStrikeThrough, tvInstallationTitle,
          tvPrice, tvPriceDescription, tvPriceOriginal);
    }
    // Example: if tv_price is absent but the four views checked before it exist, those checks
    // pass, id holds tv_price, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
