/*
 * Binds the spell display layout to typed fields. inflate loads the layout and hands its root to
 * bind, which looks up thirteen required child views by ID in a fixed order. bind then passes
 * them, with the root cast to ConstraintLayout, to the private constructor. Every field is final
 * and set once there, so a binding always holds each view it declares. A missing view stops bind
 * at the first gap and throws a NullPointerException naming that view's resource.
 */
package com.briverio.unicharsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverio.unicharsheet.R;

@SuppressWarnings("unused")
public final class FragmentSpellsDisplayBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewCloseSpellDisplay;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textViewCost;

  @NonNull
  public final TextView textViewDamage;

  @NonNull
  public final TextView textViewSpellAdditionalCost;

  @NonNull
  public final TextView textViewSpellAdditionalEffect;

  @NonNull
  public final TextView textViewSpellCostValue;

  @NonNull
  public final TextView textViewSpellDamageValue;

  @NonNull
  public final TextView textViewSpellDescription;

  @NonNull
  public final TextView textViewSpellSpecialNotes;

  @NonNull
  public final TextView textViewSpellTitle;

  /**
   * Reached only from bind after every lookup has returned non-null, so no argument is null here.
   * The argument order must match the call in bind, because most parameters share the TextView
   * type and a swap would compile yet put views in the wrong fields.
   */
  private FragmentSpellsDisplayBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Guideline guideline, @NonNull ImageView imageViewCloseSpellDisplay,
      @NonNull TextView textView21, @NonNull TextView textViewCost, @NonNull TextView textViewDamage,
      @NonNull TextView textViewSpellAdditionalCost,
      @NonNull TextView textViewSpellAdditionalEffect, @NonNull TextView textViewSpellCostValue,
      @NonNull TextView textViewSpellDamageValue, @NonNull TextView textViewSpellDescription,
      @NonNull TextView textViewSpellSpecialNotes, @NonNull TextView textViewSpellTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.guideline = guideline;
    this.imageViewCloseSpellDisplay = imageViewCloseSpellDisplay;
    this.textView21 = textView21;
    this.textViewCost = textViewCost;
    this.textViewDamage = textViewDamage;
    this.textViewSpellAdditionalCost = textViewSpellAdditionalCost;
    this.textViewSpellAdditionalEffect = textViewSpellAdditionalEffect;
    this.textViewSpellCostValue = textViewSpellCostValue;
    this.textViewSpellDamageValue = textViewSpellDamageValue;
    this.textViewSpellDescription = textViewSpellDescription;
    this.textViewSpellSpecialNotes = textViewSpellSpecialNotes;
    this.textViewSpellTitle = textViewSpellTitle;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, which is the view a caller attaches
   * or displays.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes have no parent to build layout
   * parameters from and the caller must supply them when attaching it.
   */
  @NonNull
  public static FragmentSpellsDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attach set to false, so the root gets layout parameters
   * built from parent but is not added yet; the add happens below only when requested.
   */
  @NonNull
  public static FragmentSpellsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_spells_display, parent, false);
    // When attachToParent is true, parent must not be null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view hierarchy built from this layout, not only one from inflate. Each step
   * writes its ID into id before searching, so when a check breaks out of the labeled block, id
   * still holds the ID that failed.
   */
  @NonNull
  public static FragmentSpellsDisplayBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order of checks decides which name the error reports: with both barrier and the title
      // view missing, the message names barrier because the block exits at the first null.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView_close_spell_display;
      ImageView imageViewCloseSpellDisplay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseSpellDisplay == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView_cost;
      TextView textViewCost = ViewBindings.findChildViewById(rootView, id);
      if (textViewCost == null) {
        break missingId;
      }

      id = R.id.textView_damage;
      TextView textViewDamage = ViewBindings.findChildViewById(rootView, id);
      if (textViewDamage == null) {
        break missingId;
      }

      id = R.id.textView_spell_additional_cost;
      TextView textViewSpellAdditionalCost = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpellAdditionalCost == null) {
        break missingId;
      }

      id = R.id.textView_spell_additional_effect;
      TextView textViewSpellAdditionalEffect = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpellAdditionalEffect == null) {
        break missingId;
      }

      id = R.id.textView_spell_cost_value;
      TextView textViewSpellCostValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpellCostValue == null) {
        break missingId;
      }

      id = R.id.textView_spell_damage_value;
      TextView textViewSpellDamageValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpellDamageValue == null) {
        break missingId;
      }

      id = R.id.textView_spell_description;
      TextView textViewSpellDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpellDescription == null) {
        break missingId;
      }

      id = R.id.textView_spell_special_notes;
      TextView textViewSpellSpecialNotes = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpellSpecialNotes == null) {
        break missingId;
      }

      id = R.id.textView_spell_title;
      TextView textViewSpellTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpellTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root given to bind is not a ConstraintLayout.
      return new FragmentSpellsDisplayBinding((ConstraintLayout) rootView, barrier, guideline,
          imageViewCloseSpellDisplay, textView21, textViewCost, textViewDamage,
          textViewSpellAdditionalCost, textViewSpellAdditionalEffect, textViewSpellCostValue,
          textViewSpellDamageValue, textViewSpellDescription, textViewSpellSpecialNotes,
          textViewSpellTitle);
    }
    // Runs only on the failure path and turns the numeric ID into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an exception rather than a null return, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
