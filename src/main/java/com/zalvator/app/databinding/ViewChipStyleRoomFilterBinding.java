package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.zalvator.app.R;

/**
 * A view binding class for the layout file {@code view_chip_style_room_filter.xml}.
 */
public final class ViewChipStyleRoomFilterBinding implements ViewBinding {

    /**
     * The root view of the layout, which is a {@link Chip}.
     */
    @NonNull
    public final Chip rootChip;

    /**
     * Constructor assigning the root view (a {@link Chip}) to this binding instance.
     *
     * @param rootChip The root {@link Chip} view of the layout.
     */
    public ViewChipStyleRoomFilterBinding(@NonNull Chip rootChip) {
        // The root chip is the only view held by this binding. getRoot returns this same instance.
        this.rootChip = rootChip; // Assigning the root Chip view to the binding's root field.
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return rootChip; // Returns the root Chip view associated with this binding.
    }

    /**
     * Static factory method used to inflate the layout and return a new binding instance.
     *
     * @param inflater The LayoutInflater to use for inflating the view.
     * @return A new {@link ViewChipStyleRoomFilterBinding} instance associated with the inflated view.
     */
    @NonNull
    public static ViewChipStyleRoomFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are taken from a container. The caller sets them
        // when placing the chip.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally attaches it to a parent view group.
     *
     * @param inflater The LayoutInflater to use for inflating the view.
     * @param parent The parent view group to attach the inflated view to (if {@code attachToRoot} is true).
     * @param attachToRoot Whether to attach the inflated view to the provided parent.
     * @return A new {@link ViewChipStyleRoomFilterBinding} instance associated with the inflated view.
     */
    @NonNull
    public static ViewChipStyleRoomFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflate the layout file into a view.
        View root = inflater.inflate(R.layout.view_chip_style_room_filter, parent, false);
        // The inflate call above passes false for attachToRoot, so the view is added to the parent
        // only here, and only when the caller asks for it.
        if (attachToRoot) {
            // This dereferences parent without a check. Calling with a null parent and
            // attachToRoot true throws a NullPointerException.
            parent.addView(root); // Add inflated view to the parent ViewGroup if attachToRoot is true.
        }
        return bind(root); // Bind the inflated root view to the binding instance.
    }

    /**
     * Creates a new instance of {@link ViewChipStyleRoomFilterBinding} by binding the provided root view,
     * casting it to a Chip.
     *
     * @param rootView The root view to be bound to this class.
     * @return A new {@link ViewChipStyleRoomFilterBinding} instance bound to the provided root view.
     * @throws NullPointerException If the root view is null.
     */
    @NonNull
    public static ViewChipStyleRoomFilterBinding bind(@NonNull View rootView) {
        // This check runs before the cast. A null root fails with the parameter name, regardless
        // of the non-null annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Cast the root view to a Chip and create a new instance of the binding.
        return new ViewChipStyleRoomFilterBinding((Chip)rootView);
    }
}
