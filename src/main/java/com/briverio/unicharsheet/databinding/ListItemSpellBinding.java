package com.briverio.unicharsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverio.unicharsheet.R;

/**
 * A view binding for {@code list_item_spell.xml}.
 *
 * <p>Provides typed access to the view hierarchy defined in the XML layout, including references
 * to widgets with assigned IDs.
 *
 * <p>This class implements {@link ViewBinding} and should be used with view binding.
 */
public final class ListItemSpellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All view fields are final and set once in the constructor, so a binding stays tied to the
     * one hierarchy it was built from.
     */
    @NonNull
    public final ImageView spellIcon;

    @NonNull
    public final FrameLayout spellItemNameBar;

    @NonNull
    public final TextView spellName;

    private ListItemSpellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView spellIcon,
            @NonNull FrameLayout spellItemNameBar, @NonNull TextView spellName) {
        this.rootView = rootView;
        this.spellIcon = spellIcon;
        this.spellItemNameBar = spellItemNameBar;
        this.spellName = spellName;
    }

    /**
     * Returns the root view of the inflated layout.
     *
     * @return The root {@link ConstraintLayout}.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root instance on every call, never a new inflation.
        return rootView;
    }

    /**
     * Inflates the layout for this binding.
     *
     * @param inflater The {@link LayoutInflater} to use.
     * @return A new instance of {@link ListItemSpellBinding}.
     */
    @NonNull
    public static ListItemSpellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for this binding, and optionally attaches it to a parent view.
     *
     * @param inflater  The {@link LayoutInflater} to use.
     * @param parent    The parent view to attach to (can be null).
     * @param attachToParent Whether to attach the inflated view to the parent view.
     * @return A new instance of {@link ListItemSpellBinding}.
     */
    @NonNull
    public static ListItemSpellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand keeps the returned view as this
        // layout's root, while the parent's layout params still apply.
        View root = inflater.inflate(R.layout.list_item_spell, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds UI components to the provided root view.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new instance of {@link ListItemSpellBinding}.
     */
    @NonNull
    public static ListItemSpellBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.spell_icon;
            ImageView spellIcon = ViewBindings.findChildViewById(rootView, id);
            if (spellIcon == null) {
                break missingId;
            }

            id = R.id.spell_item_name_bar;
            // Found as a FrameLayout; a different container type in the XML makes this assignment
            // throw ClassCastException instead of breaking out.
            FrameLayout spellItemNameBar = ViewBindings.findChildViewById(rootView, id);
            if (spellItemNameBar == null) {
                break missingId;
            }

            id = R.id.spell_name;
            TextView spellName = ViewBindings.findChildViewById(rootView, id);
            if (spellName == null) {
                break missingId;
            }

            return new ListItemSpellBinding((ConstraintLayout) rootView, spellIcon,
                    spellItemNameBar, spellName);
        }
        // Only a null lookup gets here. The NullPointerException text names the ID, for example
        // ending in :id/spell_icon when the icon is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
