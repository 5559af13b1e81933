package com.briverio.unicharsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverio.unicharsheet.R;

/**
 * A view binding for {@code list_item_note.xml}.
 *
 * <p>Provides typed access to the view hierarchy defined in the XML layout, including references
 * to widgets with assigned IDs.
 *
 * <p>This class implements {@link ViewBinding} and should be used with view binding.
 */
public final class ListItemNoteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textViewTextSummaryNoteListItem;

    @NonNull
    public final TextView textViewTitleNoteListItem;

    private ListItemNoteBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textViewTextSummaryNoteListItem,
            @NonNull TextView textViewTitleNoteListItem) {
        this.rootView = rootView;
        this.textViewTextSummaryNoteListItem = textViewTextSummaryNoteListItem;
        this.textViewTitleNoteListItem = textViewTitleNoteListItem;
    }

    /**
     * Returns the root view of the inflated layout.
     *
     * @return The root {@link ConstraintLayout}.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for this binding.
     *
     * @param inflater The {@link LayoutInflater} to use.
     * @return A new instance of {@link ListItemNoteBinding}.
     */
    @NonNull
    public static ListItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for this binding, and optionally attaches it to a parent view.
     *
     * @param inflater  The {@link LayoutInflater} to use.
     * @param parent    The parent view to attach to (can be null).
     * @param attachToParent Whether to attach the inflated view to the parent view.
     * @return A new instance of {@link ListItemNoteBinding}.
     */
    @NonNull
    public static ListItemNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is this layout's root, which bind
        // needs; the parent only provides layout params.
        View root = inflater.inflate(R.layout.list_item_note, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds UI components to the provided root view.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new instance of {@link ListItemNoteBinding}.
     */
    @NonNull
    public static ListItemNoteBinding bind(@NonNull View rootView) {
        int id;
        // Any break lands after this block at the throw; the return below is reached only when
        // both lookups found their views.
        missingId: {
            id = R.id.textView_text_summary_note_list_item;
            TextView textViewTextSummaryNoteListItem = ViewBindings.findChildViewById(rootView, id);
            if (textViewTextSummaryNoteListItem == null) {
                break missingId;
            }

            id = R.id.textView_title_note_list_item;
            TextView textViewTitleNoteListItem = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitleNoteListItem == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView did not come from this layout or its root is
            // not a ConstraintLayout.
            return new ListItemNoteBinding((ConstraintLayout) rootView,
                    textViewTextSummaryNoteListItem, textViewTitleNoteListItem);
        }
        // Gives a name of the form package:id/entry, such as one ending in
        // :id/textView_title_note_list_item, instead of a bare int in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
