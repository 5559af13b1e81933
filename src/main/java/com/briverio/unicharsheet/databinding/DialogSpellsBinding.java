/*
 * Binds the dialog_spells layout, with a name input, a RecyclerView and a floating action button,
 * to typed fields on a ConstraintLayout root. inflate creates the tree and delegates to bind,
 * which looks up the three children and builds the holder. linearLayout5 is the root itself, taken
 * by cast, not lookup. A missing child makes bind throw with the name of the first id not found.
 */
package com.briverio.unicharsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverio.unicharsheet.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogSpellsBinding implements ViewBinding {
  /**
   * Returned by getRoot; linearLayout5 refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText dialogSpellsName;

  @NonNull
  public final RecyclerView dialogSpellsRecyclerView;

  @NonNull
  public final FloatingActionButton fabSpellCreationBottomDialog;

  /**
   * Set in bind by casting rootView, so it always equals getRoot.
   */
  @NonNull
  public final ConstraintLayout linearLayout5;

  private DialogSpellsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText dialogSpellsName, @NonNull RecyclerView dialogSpellsRecyclerView,
      @NonNull FloatingActionButton fabSpellCreationBottomDialog,
      @NonNull ConstraintLayout linearLayout5) {
    this.rootView = rootView;
    this.dialogSpellsName = dialogSpellsName;
    this.dialogSpellsRecyclerView = dialogSpellsRecyclerView;
    this.fabSpellCreationBottomDialog = fabSpellCreationBottomDialog;
    this.linearLayout5 = linearLayout5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpellsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpellsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root; attaching is handled below.
    View root = inflater.inflate(R.layout.dialog_spells, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpellsBinding bind(@NonNull View rootView) {
    // Records the current id so the error path can name the missing view.
    int id;
    // A failed check breaks here and skips the constructor.
    missingId: {
      id = R.id.dialogSpells_name;
      EditText dialogSpellsName = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpellsName == null) {
        break missingId;
      }

      id = R.id.dialogSpells_recyclerView;
      // Null if no descendant of rootView has this id.
      RecyclerView dialogSpellsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpellsRecyclerView == null) {
        break missingId;
      }

      id = R.id.fab_spellCreation_bottomDialog;
      FloatingActionButton fabSpellCreationBottomDialog = ViewBindings.findChildViewById(rootView, id);
      if (fabSpellCreationBottomDialog == null) {
        break missingId;
      }

      // A cast, because the child lookups never match rootView; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout linearLayout5 = (ConstraintLayout) rootView;

      return new DialogSpellsBinding((ConstraintLayout) rootView, dialogSpellsName,
          dialogSpellsRecyclerView, fabSpellCreationBottomDialog, linearLayout5);
    }
    // Example: without the RecyclerView, the name check passes, the break happens at
    // R.id.dialogSpells_recyclerView, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
