/*
 * Wraps the inflated cancellation-policies layout and keeps typed references to its root
 * FrameLayout and five child views, so callers avoid repeated lookups. inflate() inflates the
 * layout, optionally adds it to a parent, then passes the root to bind(). bind() finds each child
 * by id and wraps the included layouts in their own bindings. If any child is absent, binding
 * stops with an exception naming that id.
 */
package com.pelvemex.mba.tsoperator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvemex.mba.tsoperator.R;

public final class ActivityCancellationPoliciesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for an included layout, built by binding the child view found under the
   * include's id.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView rvCancellationPolicies;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvHeaderText;

  @NonNull
  public final TextView tvNoData;

  private ActivityCancellationPoliciesBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutProgressBarBinding progressBar,
      @NonNull RecyclerView rvCancellationPolicies, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvHeaderText, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvCancellationPolicies = rvCancellationPolicies;
    this.toolbar = toolbar;
    this.tvHeaderText = tvHeaderText;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params be resolved against it, while
    // attachToParent is forced false so attachment happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_cancellation_policies, parent, false);
    if (attachToParent) {
      // There is no null check here, so calling with attachToParent true and a null parent fails
      // with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationPoliciesBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_progressBar = LayoutProgressBarBinding.bind(progressBar);

      // Lookups run in field order, so when several views are absent only the first one found
      // missing is reported.
      id = R.id.rvCancellationPolicies;
      RecyclerView rvCancellationPolicies = ViewBindings.findChildViewById(rootView, id);
      if (rvCancellationPolicies == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvHeaderText;
      TextView tvHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCancellationPoliciesBinding((FrameLayout) rootView, binding_progressBar,
          rvCancellationPolicies, binding_toolbar, tvHeaderText, tvNoData);
    }
    // Turns the numeric id left by the break into its readable package:type/name form for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
