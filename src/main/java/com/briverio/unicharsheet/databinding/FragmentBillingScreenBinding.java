/*
 * Holds typed references to the views of the fragment_billing_screen layout under its root
 * ConstraintLayout. These are a toolbar, a RecyclerView, a progress bar, two LinearLayout panels
 * and two TextViews. Callers obtain it through an inflate overload, which builds the tree and
 * passes it to bind, or by calling bind on an existing tree. bind checks all seven children in a
 * fixed order; only when every one is found does it build the holder, whose fields then never
 * change. A missing child stops the checks and throws with that child's resource name.
 */
package com.briverio.unicharsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverio.unicharsheet.R;

public final class FragmentBillingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout billingFragmentLinearLayoutLoadInfoPanel;

  @NonNull
  public final LinearLayout billingFragmentLinearLayoutTimePanel;

  @NonNull
  public final ProgressBar billingFragmentProgressBarLoadingCircle;

  @NonNull
  public final RecyclerView billingFragmentRecyclerView;

  @NonNull
  public final TextView billingFragmentTextViewFailMessage;

  @NonNull
  public final TextView billingFragmentTextViewTime;

  /**
   * The declared type is the AppCompat Toolbar. The lookup result is cast to it, so the layout
   * must use that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar billingFragmentToolbar;

  private FragmentBillingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout billingFragmentLinearLayoutLoadInfoPanel,
      @NonNull LinearLayout billingFragmentLinearLayoutTimePanel,
      @NonNull ProgressBar billingFragmentProgressBarLoadingCircle,
      @NonNull RecyclerView billingFragmentRecyclerView,
      @NonNull TextView billingFragmentTextViewFailMessage,
      @NonNull TextView billingFragmentTextViewTime, @NonNull Toolbar billingFragmentToolbar) {
    this.rootView = rootView;
    this.billingFragmentLinearLayoutLoadInfoPanel = billingFragmentLinearLayoutLoadInfoPanel;
    this.billingFragmentLinearLayoutTimePanel = billingFragmentLinearLayoutTimePanel;
    this.billingFragmentProgressBarLoadingCircle = billingFragmentProgressBarLoadingCircle;
    this.billingFragmentRecyclerView = billingFragmentRecyclerView;
    this.billingFragmentTextViewFailMessage = billingFragmentTextViewFailMessage;
    this.billingFragmentTextViewTime = billingFragmentTextViewTime;
    this.billingFragmentToolbar = billingFragmentToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent; the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while parent, if given, still supplies the root's
    // layout params. The addView below attaches only when attachToParent is true, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_billing_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so a break leaves it on the view that failed. The checks run
    // in the order below, so if both the progress bar and the toolbar are missing, the exception
    // names billingFragment_progressBar_loadingCircle.
    missingId: {
      id = R.id.billingFragment_linearLayout_loadInfoPanel;
      // findChildViewById looks beneath the children of rootView and returns null if no match is
      // found, which is what triggers the break.
      LinearLayout billingFragmentLinearLayoutLoadInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (billingFragmentLinearLayoutLoadInfoPanel == null) {
        break missingId;
      }

      id = R.id.billingFragment_linearLayout_timePanel;
      LinearLayout billingFragmentLinearLayoutTimePanel = ViewBindings.findChildViewById(rootView, id);
      if (billingFragmentLinearLayoutTimePanel == null) {
        break missingId;
      }

      id = R.id.billingFragment_progressBar_loadingCircle;
      ProgressBar billingFragmentProgressBarLoadingCircle = ViewBindings.findChildViewById(rootView, id);
      if (billingFragmentProgressBarLoadingCircle == null) {
        break missingId;
      }

      id = R.id.billingFragment_recyclerView;
      RecyclerView billingFragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (billingFragmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.billingFragment_textView_failMessage;
      TextView billingFragmentTextViewFailMessage = ViewBindings.findChildViewById(rootView, id);
      if (billingFragmentTextViewFailMessage == null) {
        break missingId;
      }

      id = R.id.billingFragment_textView_time;
      TextView billingFragmentTextViewTime = ViewBindings.findChildViewById(rootView, id);
      if (billingFragmentTextViewTime == null) {
        break missingId;
      }

      id = R.id.billingFragment_toolbar;
      // This is the last check, so reaching the constructor below means all seven views were
      // found.
      Toolbar billingFragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (billingFragmentToolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout's top
      // element is of another type.
      return new FragmentBillingScreenBinding((ConstraintLayout) rootView,
          billingFragmentLinearLayoutLoadInfoPanel, billingFragmentLinearLayoutTimePanel,
          billingFragmentProgressBarLoadingCircle, billingFragmentRecyclerView,
          billingFragmentTextViewFailMessage, billingFragmentTextViewTime, billingFragmentToolbar);
    }
    // getResourceName maps the numeric ID to its package, type and entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
