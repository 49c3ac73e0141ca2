/*
 * Gives CancellationPolicyAdapter typed access to one row of item_cancellation_policy: a
 * LinearLayout holding a time text and a charge text. The adapter calls the three-argument inflate
 * for each new row and keeps the result in its ViewHolder, so each view is looked up by id once
 * per row rather than on every bind.
 */
package com.pelvemex.mba.tsoperator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvemex.mba.tsoperator.R;

public final class ItemCancellationPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancellationTime;

  @NonNull
  public final TextView tvCharge;

  private ItemCancellationPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancellationTime, @NonNull TextView tvCharge) {
    this.rootView = rootView;
    this.tvCancellationTime = tvCancellationTime;
    this.tvCharge = tvCharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancellationPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancellationPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The adapter passes its parent with attachToParent false, so the row is only inflated here
    // and RecyclerView attaches it.
    View root = inflater.inflate(R.layout.item_cancellation_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancellationPolicyBinding bind(@NonNull View rootView) {
    // After a break, id names the missing view, so the exception reports tvCancellationTime before
    // tvCharge when both are absent.
    int id;
    missingId: {
      id = R.id.tvCancellationTime;
      TextView tvCancellationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationTime == null) {
        break missingId;
      }

      id = R.id.tvCharge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout for this cast to hold.
      return new ItemCancellationPolicyBinding((LinearLayout) rootView, tvCancellationTime,
          tvCharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
