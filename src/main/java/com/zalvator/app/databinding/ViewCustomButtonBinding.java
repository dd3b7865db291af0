package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

/**
 * A view binding class for the layout file {@code view_custom_button.xml}.
 */
public final class ViewCustomButtonBinding implements ViewBinding {

    /**
     * The root view for this layout, which is a {@link ConstraintLayout}.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A {@link MaterialButton} representing the custom button in the layout.
     */
    @NonNull
    public final MaterialButton btn;

    /**
     * A {@link ConstraintLayout} representing the background container of the custom button.
     */
    @NonNull
    public final ConstraintLayout clBackground;

    /**
     * Constructor for the {@code ViewCustomButtonBinding} class.
     *
     * @param rootLayout The root {@link ConstraintLayout} of the layout.
     * @param btn The {@link MaterialButton} of the custom button.
     * @param clBackground The background container layout for the button.
     */
    public ViewCustomButtonBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull MaterialButton btn,
                                   @NonNull ConstraintLayout clBackground) {
        // The fields are final, so each binding's view references never change after construction.
        this.rootLayout = rootLayout; // Assigning the root layout
        this.btn = btn; // Assigning the button
        this.clBackground = clBackground; // Assigning the background layout
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout; // Returns the root layout
    }

    /**
     * Static factory method to inflate the layout and return a new instance of
     * {@link ViewCustomButtonBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return A new {@link ViewCustomButtonBinding} instance with the inflated view.
     */
    @NonNull
    public static ViewCustomButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false); // Calls the full inflate method with null parent and false for attachToRoot
    }

    /**
     * Inflates the layout and optionally attaches it to a parent view.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent view to attach the inflated view to (if attachToRoot is true).
     * @param attachToRoot Whether to attach the inflated view to the provided parent.
     * @return A new {@link ViewCustomButtonBinding} instance with the inflated view.
     */
    @NonNull
    public static ViewCustomButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToRoot) {
        // attachToRoot is false, so inflate returns the layout root, which bind needs for its
        // cast.
        View root = inflater.inflate(R.layout.view_custom_button, parent, false); // Inflating the layout
        if (attachToRoot) {
            // A null parent with attachToRoot true throws a NullPointerException at this call.
            parent.addView(root); // If attachToRoot is true, adds the inflated view to the parent
        }
        return bind(root); // Binds the inflated view to an instance of ViewCustomButtonBinding
    }

    /**
     * Binds the given root view to a {@link ViewCustomButtonBinding} instance.
     *
     * @param rootView The root view to bind to the binding class.
     * @return A new {@link ViewCustomButtonBinding} instance associated with the provided root view.
     * @throws NullPointerException If required views are missing.
     */
    @NonNull
    public static ViewCustomButtonBinding bind(@NonNull View rootView) {
        // id keeps the ID of the lookup in progress. After a failed lookup it names the missing
        // view, the button or the background.
        int id; // Used to track view IDs when handling exceptions

        // Binding the button
        id = R.ViewIds.btn;
        // The button is looked up before the background. If both are missing, only the button's ID
        // is reported.
        MaterialButton btn = ViewBindings.findChildViewById(rootView, id);

        if (btn != null) {
            // Binding the background layout
            id = R.ViewIds.clBackground;
            ConstraintLayout clBackground = ViewBindings.findChildViewById(rootView, id);

            if (clBackground != null) {
                // Return the binding object for the inflated views
                return new ViewCustomButtonBinding((ConstraintLayout) rootView, btn, clBackground);
            }
        }

        // A required view is missing
        String missingId = rootView.getResources().getResourceName(id); // Get the missing resource name
        // The message carries the first missing view's resource name. getResourceName throws a
        // NotFoundException if the ID is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId)); // Throw exception with missing resource name
    }
}
