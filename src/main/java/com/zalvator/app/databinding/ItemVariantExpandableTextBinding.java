/*
 * Wraps the item_variant_expandable_text layout, giving typed access to a ChipGroup, an indicator
 * image, expansion header and content layouts and three text views under a LinearLayoutCompat
 * root. inflate builds the tree and hands it to bind, which resolves the seven children by id in a
 * fixed order and stores them in final fields. The first child not found ends binding with a
 * NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.chip.ChipGroup;
import com.zalvator.app.R;

public final class ItemVariantExpandableTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Where ItemVariantExpandableBinding holds a RecyclerView, this layout holds a ChipGroup; the
   * other six child fields match it in name and type.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final AppCompatImageView headerIndicator;

  @NonNull
  public final ExpansionLayout layoutExpansionContent;

  @NonNull
  public final ExpansionHeader layoutExpansionHeader;

  @NonNull
  public final AppCompatTextView tvColon;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemVariantExpandableTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ChipGroup chipGroup, @NonNull AppCompatImageView headerIndicator,
      @NonNull ExpansionLayout layoutExpansionContent, @NonNull ExpansionHeader layoutExpansionHeader,
      @NonNull AppCompatTextView tvColon, @NonNull AppCompatTextView tvSelect,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.headerIndicator = headerIndicator;
    this.layoutExpansionContent = layoutExpansionContent;
    this.layoutExpansionHeader = layoutExpansionHeader;
    this.tvColon = tvColon;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVariantExpandableTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root with no parent, leaving it unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVariantExpandableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, which bind needs; a given
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_variant_expandable_text, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVariantExpandableTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after any break, it names the first required
      // view that was missing; the ChipGroup is checked first.
      id = R.ViewIds.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.ViewIds.headerIndicator;
      AppCompatImageView headerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (headerIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.layout_expansion_content;
      ExpansionLayout layoutExpansionContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpansionContent == null) {
        break missingId;
      }

      id = R.ViewIds.layout_expansion_header;
      ExpansionHeader layoutExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpansionHeader == null) {
        break missingId;
      }

      id = R.ViewIds.tv_colon;
      AppCompatTextView tvColon = ViewBindings.findChildViewById(rootView, id);
      if (tvColon == null) {
        break missingId;
      }

      id = R.ViewIds.tv_select;
      AppCompatTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ItemVariantExpandableTextBinding((LinearLayoutCompat) rootView, chipGroup,
          headerIndicator, layoutExpansionContent, layoutExpansionHeader, tvColon, tvSelect,
          tvTitle);
    }
    // Turns the recorded id into its resource name for the message; a layout lacking tv_colon
    // yields a message naming tv_colon, since tv_select and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
