/*
 * Binds the spells list layout. inflate loads it and calls bind, which finds the two floating
 * action buttons and the RecyclerView by ID and reuses the root itself as relativeLayout5. A
 * missing child ends bind with a NullPointerException naming that child's resource, so a returned
 * binding has every field set.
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

@SuppressWarnings("unused")
public final class FragmentSpellsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final FloatingActionButton floatingActionButtonSpellsDelete;

  /**
   * Same object as rootView, not a separate child, since bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout relativeLayout5;

  @NonNull
  public final RecyclerView spellsRecyclerView;

  private FragmentSpellsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addButton,
      @NonNull FloatingActionButton floatingActionButtonSpellsDelete,
      @NonNull ConstraintLayout relativeLayout5, @NonNull RecyclerView spellsRecyclerView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.floatingActionButtonSpellsDelete = floatingActionButtonSpellsDelete;
    this.relativeLayout5 = relativeLayout5;
    this.spellsRecyclerView = spellsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpellsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives the root layout parameters built from parent without adding it; parent must be non-null
   * when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static FragmentSpellsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_spells_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpellsListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each search, so after a break it names the lookup that returned null.
    missingId: {
      id = R.id.add_button;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.floatingActionButton_spells_delete;
      FloatingActionButton floatingActionButtonSpellsDelete = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonSpellsDelete == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so it has no missing-view check and
      // leaves id unchanged. A root that is not a ConstraintLayout throws ClassCastException here,
      // before the RecyclerView is searched.
      ConstraintLayout relativeLayout5 = (ConstraintLayout) rootView;

      id = R.id.spells_recyclerView;
      RecyclerView spellsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (spellsRecyclerView == null) {
        break missingId;
      }

      return new FragmentSpellsListBinding((ConstraintLayout) rootView, addButton,
          floatingActionButtonSpellsDelete, relativeLayout5, spellsRecyclerView);
    }
    // Converts the failed numeric ID to its resource name for the exception message; reached only
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
