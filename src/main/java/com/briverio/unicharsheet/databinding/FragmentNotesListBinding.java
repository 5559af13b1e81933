/*
 * Binds the notes list layout: two floating action buttons and a RecyclerView under a
 * ConstraintLayout root. inflate creates the tree from the notes list layout and passes its root
 * to bind. bind finds each child by id in a fixed order and throws a NullPointerException naming
 * the first one missing, so an instance exists only when all three views were found.
 */
package com.briverio.unicharsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverio.unicharsheet.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentNotesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addButtonNotes;

  @NonNull
  public final FloatingActionButton floatingActionButtonNotesDelete;

  @NonNull
  public final RecyclerView notesRecyclerView;

  /**
   * Both buttons have the same type, so swapping their arguments here would still compile but
   * would wire each field to the other button.
   */
  private FragmentNotesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addButtonNotes,
      @NonNull FloatingActionButton floatingActionButtonNotesDelete,
      @NonNull RecyclerView notesRecyclerView) {
    this.rootView = rootView;
    this.addButtonNotes = addButtonNotes;
    this.floatingActionButtonNotesDelete = floatingActionButtonNotesDelete;
    this.notesRecyclerView = notesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout's own root; passing the
    // parent still gives the root layout params of the parent's type.
    View root = inflater.inflate(R.layout.fragment_notes_list, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of lookups: add button, delete button, recycler view; on the first null, id keeps that
    // view's id and control jumps past the return.
    missingId: {
      id = R.id.add_button_notes;
      FloatingActionButton addButtonNotes = ViewBindings.findChildViewById(rootView, id);
      if (addButtonNotes == null) {
        break missingId;
      }

      id = R.id.floatingActionButton_notes_delete;
      FloatingActionButton floatingActionButtonNotesDelete = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonNotesDelete == null) {
        break missingId;
      }

      id = R.id.notes_recyclerView;
      RecyclerView notesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notesRecyclerView == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout.
      return new FragmentNotesListBinding((ConstraintLayout) rootView, addButtonNotes,
          floatingActionButtonNotesDelete, notesRecyclerView);
    }
    // Example: with only the recycler view missing, both buttons are found, id is
    // R.id.notes_recyclerView, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
