/*
 * Binds the pocket layout, whose root is a ScrollView, and exposes nineteen child views:
 * containers for currency and experience, four seek bars, five text views, five image views and
 * two linear layouts. inflate builds the tree from the pocket layout and hands the root to bind.
 * bind looks up every child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find, so a returned instance always has all nineteen references set. Its
 * constructor takes the views positionally, so bind's argument list and the constructor's
 * parameter list must stay in the same order.
 */
package com.briverio.unicharsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverio.unicharsheet.R;

public final class FragmentPocketBinding implements ViewBinding {
  /**
   * Unlike the other layouts bound here, this root is a ScrollView, and bind casts the given view
   * to that type; any other root type ends in a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Found by an id without a suffix, so a view carrying that id anywhere below the root is the one
   * bound.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutCurrencyContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutExp;

  @NonNull
  public final ImageView imageViewExp;

  @NonNull
  public final ImageView imageViewGold;

  @NonNull
  public final ImageView imageViewLvl;

  /**
   * Two image views beside the level image, looked up right after it in bind.
   */
  @NonNull
  public final ImageView imageViewMinusLvl;

  @NonNull
  public final ImageView imageViewPlusLvl;

  @NonNull
  public final LinearLayout linearLayoutGold;

  @NonNull
  public final LinearLayout linearLayoutSilver;

  /**
   * Four seek bars share one type, as do the five text views and five image views, so a misordered
   * argument among them still compiles.
   */
  @NonNull
  public final SeekBar seekBarBronze;

  @NonNull
  public final SeekBar seekBarExp;

  @NonNull
  public final SeekBar seekBarGold;

  @NonNull
  public final SeekBar seekBarSilver;

  @NonNull
  public final TextView textViewBronze;

  @NonNull
  public final TextView textViewExp;

  @NonNull
  public final TextView textViewGold;

  @NonNull
  public final TextView textViewSilver;

  @NonNull
  public final TextView textViewValueLvl;

  /**
   * Parameters follow the field order; since many share a type, bind's argument list must match
   * this order or a field is silently bound to another view of the same class.
   */
  private FragmentPocketBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayoutCurrencyContainer,
      @NonNull ConstraintLayout constraintLayoutExp, @NonNull ImageView imageViewExp,
      @NonNull ImageView imageViewGold, @NonNull ImageView imageViewLvl,
      @NonNull ImageView imageViewMinusLvl, @NonNull ImageView imageViewPlusLvl,
      @NonNull LinearLayout linearLayoutGold, @NonNull LinearLayout linearLayoutSilver,
      @NonNull SeekBar seekBarBronze, @NonNull SeekBar seekBarExp, @NonNull SeekBar seekBarGold,
      @NonNull SeekBar seekBarSilver, @NonNull TextView textViewBronze,
      @NonNull TextView textViewExp, @NonNull TextView textViewGold, @NonNull TextView textViewSilver,
      @NonNull TextView textViewValueLvl) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutCurrencyContainer = constraintLayoutCurrencyContainer;
    this.constraintLayoutExp = constraintLayoutExp;
    this.imageViewExp = imageViewExp;
    this.imageViewGold = imageViewGold;
    this.imageViewLvl = imageViewLvl;
    this.imageViewMinusLvl = imageViewMinusLvl;
    this.imageViewPlusLvl = imageViewPlusLvl;
    this.linearLayoutGold = linearLayoutGold;
    this.linearLayoutSilver = linearLayoutSilver;
    this.seekBarBronze = seekBarBronze;
    this.seekBarExp = seekBarExp;
    this.seekBarGold = seekBarGold;
    this.seekBarSilver = seekBarSilver;
    this.textViewBronze = textViewBronze;
    this.textViewExp = textViewExp;
    this.textViewGold = textViewGold;
    this.textViewSilver = textViewSilver;
    this.textViewValueLvl = textViewValueLvl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPocketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; the root is added to the parent below only
    // when asked, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_pocket, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPocketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when any lookup returns null the break leaves id
    // naming exactly that view, and none of the later lookups run.
    missingId: {
      // The lookups run in the same order as the fields, so an error always reports the earliest
      // missing id in that order, even if later ones are missing too.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout_currency_container;
      ConstraintLayout constraintLayoutCurrencyContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCurrencyContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_exp;
      ConstraintLayout constraintLayoutExp = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutExp == null) {
        break missingId;
      }

      id = R.id.imageView_exp;
      ImageView imageViewExp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExp == null) {
        break missingId;
      }

      id = R.id.imageView_gold;
      ImageView imageViewGold = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGold == null) {
        break missingId;
      }

      id = R.id.imageView_lvl;
      ImageView imageViewLvl = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLvl == null) {
        break missingId;
      }

      id = R.id.imageView_minus_lvl;
      ImageView imageViewMinusLvl = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMinusLvl == null) {
        break missingId;
      }

      id = R.id.imageView_plus_lvl;
      ImageView imageViewPlusLvl = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlusLvl == null) {
        break missingId;
      }

      id = R.id.linearLayout_gold;
      LinearLayout linearLayoutGold = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGold == null) {
        break missingId;
      }

      id = R.id.linearLayout_silver;
      LinearLayout linearLayoutSilver = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSilver == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the views below rootView, so duplicate ids in the
      // layout resolve to whichever match that search reaches first.
      id = R.id.seekBar_bronze;
      SeekBar seekBarBronze = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBronze == null) {
        break missingId;
      }

      id = R.id.seekBar_exp;
      SeekBar seekBarExp = ViewBindings.findChildViewById(rootView, id);
      if (seekBarExp == null) {
        break missingId;
      }

      id = R.id.seekBar_gold;
      SeekBar seekBarGold = ViewBindings.findChildViewById(rootView, id);
      if (seekBarGold == null) {
        break missingId;
      }

      id = R.id.seekBar_silver;
      SeekBar seekBarSilver = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSilver == null) {
        break missingId;
      }

      id = R.id.textView_bronze;
      TextView textViewBronze = ViewBindings.findChildViewById(rootView, id);
      if (textViewBronze == null) {
        break missingId;
      }

      id = R.id.textView_exp;
      TextView textViewExp = ViewBindings.findChildViewById(rootView, id);
      if (textViewExp == null) {
        break missingId;
      }

      id = R.id.textView_gold;
      TextView textViewGold = ViewBindings.findChildViewById(rootView, id);
      if (textViewGold == null) {
        break missingId;
      }

      id = R.id.textView_silver;
      TextView textViewSilver = ViewBindings.findChildViewById(rootView, id);
      if (textViewSilver == null) {
        break missingId;
      }

      id = R.id.textView_value_lvl;
      TextView textViewValueLvl = ViewBindings.findChildViewById(rootView, id);
      if (textViewValueLvl == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null; arguments are passed
      // positionally in the constructor's order.
      return new FragmentPocketBinding((ScrollView) rootView, constraintLayout,
          constraintLayoutCurrencyContainer, constraintLayoutExp, imageViewExp, imageViewGold,
          imageViewLvl, imageViewMinusLvl, imageViewPlusLvl, linearLayoutGold, linearLayoutSilver,
          seekBarBronze, seekBarExp, seekBarGold, seekBarSilver, textViewBronze, textViewExp,
          textViewGold, textViewSilver, textViewValueLvl);
    }
    // Example: if the gold image and the bronze seek bar are both absent, the gold image is
    // checked first, so the message names R.id.imageView_gold and the bronze seek bar is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
