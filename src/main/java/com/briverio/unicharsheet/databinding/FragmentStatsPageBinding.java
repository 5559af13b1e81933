/*
 * Binds the stats page layout. inflate loads it and passes its root to bind, which finds the add
 * and delete floating action buttons and the RecyclerView by ID and reuses the root as
 * relativeLayout6. bind checks the views in that order and throws a NullPointerException naming
 * the first one absent.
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
public final class FragmentStatsPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final FloatingActionButton floatingActionButtonDeleteStats;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout relativeLayout6;

  @NonNull
  public final RecyclerView statRecyclerView;

  private FragmentStatsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addButton,
      @NonNull FloatingActionButton floatingActionButtonDeleteStats,
      @NonNull ConstraintLayout relativeLayout6, @NonNull RecyclerView statRecyclerView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.floatingActionButtonDeleteStats = floatingActionButtonDeleteStats;
    this.relativeLayout6 = relativeLayout6;
    this.statRecyclerView = statRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout parameters from parent but does not attach; parent must be
    // non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_stats_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatsPageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is written before each search, so a break leaves it holding the ID that was not found.
    missingId: {
      id = R.id.add_button;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.floatingActionButton_deleteStats;
      FloatingActionButton floatingActionButtonDeleteStats = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonDeleteStats == null) {
        break missingId;
      }

      // Has no missing-view check and leaves id as it was; a root that is not a ConstraintLayout
      // throws ClassCastException here, before the RecyclerView lookup.
      ConstraintLayout relativeLayout6 = (ConstraintLayout) rootView;

      id = R.id.stat_recyclerView;
      RecyclerView statRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (statRecyclerView == null) {
        break missingId;
      }

      return new FragmentStatsPageBinding((ConstraintLayout) rootView, addButton,
          floatingActionButtonDeleteStats, relativeLayout6, statRecyclerView);
    }
    // Turns the failed numeric ID into its resource name for the message, on the failure path
    // only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
