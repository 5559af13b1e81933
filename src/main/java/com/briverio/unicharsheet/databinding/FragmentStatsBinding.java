/*
 * Binds the stats layout. bind looks up the tab layout, the toolbar and the ViewPager2 by ID,
 * wraps the toolbar view in a ToolbarCharacterBinding, and hands these with the root to the
 * private constructor. The root also fills constraintLayout, so that field and rootView hold the
 * same object. The first lookup that returns null raises a NullPointerException naming its
 * resource.
 */
package com.briverio.unicharsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.briverio.unicharsheet.R;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unused")
public final class FragmentStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TabLayout fragmentStatsTabLayout;

  /**
   * Holds a nested binding rather than a View, so the toolbar's own child views are reached
   * through this object.
   */
  @NonNull
  public final ToolbarCharacterBinding fragmentStatsToolbar;

  @NonNull
  public final ViewPager2 fragmentStatsViewPager;

  private FragmentStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TabLayout fragmentStatsTabLayout,
      @NonNull ToolbarCharacterBinding fragmentStatsToolbar,
      @NonNull ViewPager2 fragmentStatsViewPager) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.fragmentStatsTabLayout = fragmentStatsTabLayout;
    this.fragmentStatsToolbar = fragmentStatsToolbar;
    this.fragmentStatsViewPager = fragmentStatsViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds layout parameters from parent without adding the root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast first in the block, so a root of another type fails with
      // ClassCastException before any lookup runs.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.fragmentStats_tabLayout;
      TabLayout fragmentStatsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStatsTabLayout == null) {
        break missingId;
      }

      id = R.id.fragmentStats_toolbar;
      // Typed as a plain View because it is only handed on to ToolbarCharacterBinding.bind; the
      // null check comes first so that call is never given null.
      View fragmentStatsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStatsToolbar == null) {
        break missingId;
      }
      // Called before the pager lookup, so the toolbar is bound even when the pager then turns out
      // to be missing and bind throws.
      ToolbarCharacterBinding binding_fragmentStatsToolbar = ToolbarCharacterBinding.bind(fragmentStatsToolbar);

      id = R.id.fragmentStats_viewPager;
      ViewPager2 fragmentStatsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStatsViewPager == null) {
        break missingId;
      }

      return new FragmentStatsBinding((ConstraintLayout) rootView, constraintLayout,
          fragmentStatsTabLayout, binding_fragmentStatsToolbar, fragmentStatsViewPager);
    }
    // Reached only after a break, with id holding the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
