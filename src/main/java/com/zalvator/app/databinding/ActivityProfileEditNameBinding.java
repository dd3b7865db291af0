/*
 * Binds the name edit screen's layout, exposing the TextInputEditText, its TextInputLayoutExtended
 * wrapper, the app bar and the nested toolbar binding as final fields. inflate builds the tree
 * from R.layout.activity_profile_edit_name and hands it to bind. bind requires all four children
 * and throws, naming the first absent id; otherwise it returns an instance that only holds those
 * references.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.zalvator.app.R;
import com.zalvator.designsystem.components.TextInputLayoutExtended;

public final class ActivityProfileEditNameBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final TextInputLayoutExtended layoutEtName;

  @NonNull
  public final AppBarLayout layoutToolbar;

  public ActivityProfileEditNameBinding(@NonNull CoordinatorLayout root,
      @NonNull TextInputEditText etName, @NonNull ViewToolbarBinding includeToolbar,
      @NonNull TextInputLayoutExtended layoutEtName, @NonNull AppBarLayout layoutToolbar) {
    this.root = root;
    this.etName = etName;
    this.includeToolbar = includeToolbar;
    this.layoutEtName = layoutEtName;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityProfileEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true, the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_profile_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditNameBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Four lookups run in the order et_name, include_toolbar, layout_et_name, layout_toolbar. Any
    // null breaks out of the block and skips the return, leaving id at the lookup that failed.
    missingId: {
      id = R.ViewIds.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.ViewIds.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      id = R.ViewIds.layout_et_name;
      // The result is typed TextInputLayoutExtended, so the view found under layout_et_name must
      // be that class or a subclass, or this assignment fails with ClassCastException.
      TextInputLayoutExtended layoutEtName = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtName == null) {
        break missingId;
      }

      id = R.ViewIds.layout_toolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      return new ActivityProfileEditNameBinding((CoordinatorLayout) rootView, etName,
          binding_includeToolbar, layoutEtName, layoutToolbar);
    }
    // Reached only after a break; the numeric id becomes its full resource name, so the exception
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
