/*
 * Gives typed access to the twenty child views of the item_area_calculator layout plus its
 * ConstraintLayout root. Both inflate methods inflate that layout and finish in bind, and bind can
 * also be called on a root inflated elsewhere. bind searches for each child by id in a fixed order
 * and returns only when all twenty are found; otherwise it throws a NullPointerException naming
 * the first missing id. The fields, the constructor parameters, bind's lookups and the final
 * constructor call all follow the same order, so adding or removing a view means changing all four
 * together.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.zalvator.app.R;
import com.zalvator.designsystem.components.TextInputLayoutExtended;

public final class ItemAreaCalculatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox cbQuantityWaste;

  @NonNull
  public final TextInputEditText etArea;

  @NonNull
  public final AppCompatEditText etPercentage;

  @NonNull
  public final AppCompatImageView imgInfo;

  /**
   * Looked up by id like the other children rather than taken from the root, even though it has
   * the same class as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutCalculator;

  /**
   * Declared with the design-system TextInputLayoutExtended class, so the view at layout_et_area
   * must be that class or a subclass, or the assignment in bind fails its cast.
   */
  @NonNull
  public final TextInputLayoutExtended layoutEtArea;

  @NonNull
  public final AppCompatTextView tvAreaPerUnit;

  @NonNull
  public final AppCompatTextView tvAreaReserve;

  @NonNull
  public final AppCompatTextView tvAreaUnit;

  @NonNull
  public final AppCompatTextView tvBoxUnit;

  @NonNull
  public final AppCompatTextView tvCalculateArea;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvFlooringTitle;

  @NonNull
  public final AppCompatTextView tvPlus;

  @NonNull
  public final AppCompatTextView tvSummaryArea;

  @NonNull
  public final AppCompatTextView tvSummaryUnit;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUnitPerArea;

  @NonNull
  public final AppCompatTextView tvUnitPerPrice;

  @NonNull
  public final AppCompatTextView tvUnitPerPriceSuffix;

  /**
   * Arguments are matched by position, and many neighbouring parameters share the type
   * AppCompatTextView. Swapping two of them in a call still compiles but wires the wrong views to
   * the fields.
   */
  public ItemAreaCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox cbQuantityWaste, @NonNull TextInputEditText etArea,
      @NonNull AppCompatEditText etPercentage, @NonNull AppCompatImageView imgInfo,
      @NonNull ConstraintLayout layoutCalculator,
      @NonNull TextInputLayoutExtended layoutEtArea, @NonNull AppCompatTextView tvAreaPerUnit,
      @NonNull AppCompatTextView tvAreaReserve, @NonNull AppCompatTextView tvAreaUnit,
      @NonNull AppCompatTextView tvBoxUnit, @NonNull AppCompatTextView tvCalculateArea,
      @NonNull AppCompatTextView tvCurrency, @NonNull AppCompatTextView tvFlooringTitle,
      @NonNull AppCompatTextView tvPlus, @NonNull AppCompatTextView tvSummaryArea,
      @NonNull AppCompatTextView tvSummaryUnit, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUnitPerArea, @NonNull AppCompatTextView tvUnitPerPrice,
      @NonNull AppCompatTextView tvUnitPerPriceSuffix) {
    // Each reference is stored once, and because the fields are final, a binding never changes
    // which views it points at.
    this.rootView = rootView;
    this.cbQuantityWaste = cbQuantityWaste;
    this.etArea = etArea;
    this.etPercentage = etPercentage;
    this.imgInfo = imgInfo;
    this.layoutCalculator = layoutCalculator;
    this.layoutEtArea = layoutEtArea;
    this.tvAreaPerUnit = tvAreaPerUnit;
    this.tvAreaReserve = tvAreaReserve;
    this.tvAreaUnit = tvAreaUnit;
    this.tvBoxUnit = tvBoxUnit;
    this.tvCalculateArea = tvCalculateArea;
    this.tvCurrency = tvCurrency;
    this.tvFlooringTitle = tvFlooringTitle;
    this.tvPlus = tvPlus;
    this.tvSummaryArea = tvSummaryArea;
    this.tvSummaryUnit = tvSummaryUnit;
    this.tvTitle = tvTitle;
    this.tvUnitPerArea = tvUnitPerArea;
    this.tvUnitPerPrice = tvUnitPerPrice;
    this.tvUnitPerPriceSuffix = tvUnitPerPriceSuffix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to the constructor, which for instances built by bind is bind's own
    // argument.
    return rootView;
  }

  @NonNull
  public static ItemAreaCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards with addView instead of being passed to the inflater,
    // so this always returns the layout's own root. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_area_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means that when a break leaves this block, id names the view
    // that failed, and no view later in the order is looked up.
    missingId: {
      id = R.ViewIds.cb_quantity_waste;
      // findChildViewById is generic, so each assignment carries an implicit cast. A view found
      // with this id but of another class throws ClassCastException rather than breaking out of
      // the block.
      MaterialCheckBox cbQuantityWaste = ViewBindings.findChildViewById(rootView, id);
      if (cbQuantityWaste == null) {
        break missingId;
      }

      id = R.ViewIds.et_area;
      TextInputEditText etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.ViewIds.et_percentage;
      AppCompatEditText etPercentage = ViewBindings.findChildViewById(rootView, id);
      if (etPercentage == null) {
        break missingId;
      }

      id = R.ViewIds.img_info;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.ViewIds.layout_calculator;
      ConstraintLayout layoutCalculator = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalculator == null) {
        break missingId;
      }

      id = R.ViewIds.layout_et_area;
      TextInputLayoutExtended layoutEtArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtArea == null) {
        break missingId;
      }

      id = R.ViewIds.tv_area_per_unit;
      AppCompatTextView tvAreaPerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaPerUnit == null) {
        break missingId;
      }

      id = R.ViewIds.tv_area_reserve;
      AppCompatTextView tvAreaReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaReserve == null) {
        break missingId;
      }

      id = R.ViewIds.tv_area_unit;
      AppCompatTextView tvAreaUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaUnit == null) {
        break missingId;
      }

      id = R.ViewIds.tv_box_unit;
      AppCompatTextView tvBoxUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxUnit == null) {
        break missingId;
      }

      id = R.ViewIds.tv_calculate_area;
      AppCompatTextView tvCalculateArea = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculateArea == null) {
        break missingId;
      }

      id = R.ViewIds.tv_currency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.ViewIds.tv_flooring_title;
      AppCompatTextView tvFlooringTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlooringTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_plus;
      AppCompatTextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.ViewIds.tv_summary_area;
      AppCompatTextView tvSummaryArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryArea == null) {
        break missingId;
      }

      id = R.ViewIds.tv_summary_unit;
      AppCompatTextView tvSummaryUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryUnit == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_unit_per_area;
      AppCompatTextView tvUnitPerArea = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPerArea == null) {
        break missingId;
      }

      id = R.ViewIds.tv_unit_per_price;
      AppCompatTextView tvUnitPerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPerPrice == null) {
        break missingId;
      }

      id = R.ViewIds.tv_unit_per_price_suffix;
      AppCompatTextView tvUnitPerPriceSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPerPriceSuffix == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The root is cast rather than searched for,
      // so a root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemAreaCalculatorBinding((ConstraintLayout) rootView, cbQuantityWaste, etArea,
          etPercentage, imgInfo, layoutCalculator, layoutEtArea, tvAreaPerUnit, tvAreaReserve,
          tvAreaUnit, tvBoxUnit, tvCalculateArea, tvCurrency, tvFlooringTitle, tvPlus, tvSummaryArea,
          tvSummaryUnit, tvTitle, tvUnitPerArea, tvUnitPerPrice, tvUnitPerPriceSuffix);
    }
    // For example, if cb_quantity_waste is found but et_area is not, the break happens with id
    // equal to et_area's id, so the message names et_area, and et_percentage and the views after
    // it are never searched. getResourceName returns the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing view, so
    // callers that catch by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
