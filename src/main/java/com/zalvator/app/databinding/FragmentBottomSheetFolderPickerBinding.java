/*
 * Binds the folder picker bottom sheet layout to typed fields for its RecyclerView and a plain
 * View with the id view, under a LinearLayout root. The inflate overloads create the layout and
 * then pass it to bind. bind requires both children and otherwise throws, naming the first missing
 * id.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class FragmentBottomSheetFolderPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFolder;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast; bind still
   * requires it to be present.
   */
  @NonNull
  public final View view;

  public FragmentBottomSheetFolderPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFolder, @NonNull View view) {
    this.rootView = rootView;
    this.rvFolder = rvFolder;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetFolderPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetFolderPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; attaching is done manually
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_folder_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetFolderPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // rv_folder is looked up first, so when both views are absent the message names rv_folder.
    missingId: {
      id = R.id.rv_folder;
      RecyclerView rvFolder = ViewBindings.findChildViewById(rootView, id);
      if (rvFolder == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the root to be a LinearLayout.
      return new FragmentBottomSheetFolderPickerBinding((LinearLayout) rootView, rvFolder, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
