package com.briverio.unicharsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverio.unicharsheet.R;

/**
 * A view binding for {@code toolbar_character.xml}.
 *
 * <p>Provides typed access to the view hierarchy defined in the XML layout, including references
 * to widgets with assigned IDs.
 *
 * <p>This class implements {@link ViewBinding} and should be used with view binding.
 */
public final class ToolbarCharacterBinding implements ViewBinding {
    /**
     * The root is a Toolbar, unlike the ConstraintLayout roots of the list item bindings, and
     * getRoot returns this type.
     */
    @NonNull
    private final Toolbar rootView;

    /**
     * Refers to the same object as rootView. bind takes it by casting the root, so no ID check
     * guards it.
     */
    @NonNull
    public final Toolbar toolbarCharacter;

    @NonNull
    public final ImageView toolbarStatsFragmentIcon;

    @NonNull
    public final LinearLayout toolbarTextContainer;

    @NonNull
    public final TextView toolbarTextViewCharacterClass;

    @NonNull
    public final TextView toolbarTextViewCharacterName;

    @NonNull
    public final TextView toolbarTextViewCharacterRace;

    private ToolbarCharacterBinding(@NonNull Toolbar rootView,
            @NonNull Toolbar toolbarCharacter, @NonNull ImageView toolbarStatsFragmentIcon,
            @NonNull LinearLayout toolbarTextContainer,
            @NonNull TextView toolbarTextViewCharacterClass,
            @NonNull TextView toolbarTextViewCharacterName,
            @NonNull TextView toolbarTextViewCharacterRace) {
        this.rootView = rootView;
        this.toolbarCharacter = toolbarCharacter;
        this.toolbarStatsFragmentIcon = toolbarStatsFragmentIcon;
        this.toolbarTextContainer = toolbarTextContainer;
        this.toolbarTextViewCharacterClass = toolbarTextViewCharacterClass;
        this.toolbarTextViewCharacterName = toolbarTextViewCharacterName;
        this.toolbarTextViewCharacterRace = toolbarTextViewCharacterRace;
    }

    /**
     * Returns the root view of the inflated layout.
     *
     * @return The root {@link Toolbar}.
     */
    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for this binding.
     *
     * @param inflater The {@link LayoutInflater} to use.
     * @return A new instance of {@link ToolbarCharacterBinding}.
     */
    @NonNull
    public static ToolbarCharacterBinding inflate(@NonNull LayoutInflater inflater) {
        // The toolbar root receives no layout params from a null parent, so its XML width and
        // height are dropped.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for this binding, and optionally attaches it to a parent view.
     *
     * @param inflater  The {@link LayoutInflater} to use.
     * @param parent    The parent view to attach to (can be null).
     * @param attachToParent Whether to attach the inflated view to the parent view.
     * @return A new instance of {@link ToolbarCharacterBinding}.
     */
    @NonNull
    public static ToolbarCharacterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the Toolbar root itself; attaching with true would
        // return parent, and the cast in bind would fail.
        View root = inflater.inflate(R.layout.toolbar_character, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds UI components to the provided root view.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new instance of {@link ToolbarCharacterBinding}.
     */
    @NonNull
    public static ToolbarCharacterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any ID lookup, so a non-Toolbar root throws ClassCastException right
            // away. No break can occur before id is first set, so the throw below always has an ID
            // to name.
            Toolbar toolbarCharacter = (Toolbar) rootView;

            // The five lookups run in field order, and the first null one decides which ID the
            // exception names, for example :id/toolbar_textContainer when only the container is
            // missing.
            id = R.id.toolbar_statsFragment_icon;
            ImageView toolbarStatsFragmentIcon = ViewBindings.findChildViewById(rootView, id);
            if (toolbarStatsFragmentIcon == null) {
                break missingId;
            }

            id = R.id.toolbar_textContainer;
            LinearLayout toolbarTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTextContainer == null) {
                break missingId;
            }

            id = R.id.toolbar_textView_characterClass;
            TextView toolbarTextViewCharacterClass = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTextViewCharacterClass == null) {
                break missingId;
            }

            id = R.id.toolbar_textView_characterName;
            TextView toolbarTextViewCharacterName = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTextViewCharacterName == null) {
                break missingId;
            }

            id = R.id.toolbar_textView_characterRace;
            TextView toolbarTextViewCharacterRace = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTextViewCharacterRace == null) {
                break missingId;
            }

            return new ToolbarCharacterBinding((Toolbar) rootView, toolbarCharacter,
                    toolbarStatsFragmentIcon, toolbarTextContainer, toolbarTextViewCharacterClass,
                    toolbarTextViewCharacterName, toolbarTextViewCharacterRace);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
