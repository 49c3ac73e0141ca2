/*
 * Gives the ticket screens typed access to the activity_ticket_details layout: the summary text,
 * the cancel button, and nested bindings for the progress bar and toolbar. BookingDetailsActivity
 * and CancelTicketDetailsActivity both inflate it, and only the second calls visible on the
 * button, yet bind requires the button in either case.
 */
package com.pelvemex.mba.tsoperator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvemex.mba.tsoperator.R;

public final class ActivityTicketDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancelTicket;

  /**
   * Reached by the activities as progressBar.progressBar, the bar that ApiRepo shows and hides.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  /**
   * Named toolbar here, so the activities set the title through toolbar.tvBack and listen on
   * toolbar.btnBack.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvTicketDetails;

  private ActivityTicketDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCancelTicket, @NonNull LayoutProgressBarBinding progressBar,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvTicketDetails) {
    this.rootView = rootView;
    this.btnCancelTicket = btnCancelTicket;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvTicketDetails = tvTicketDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketDetailsBinding bind(@NonNull View rootView) {
    // After a break, id names the first view found missing, checked in declaration order.
    int id;
    missingId: {
      id = R.id.btnCancelTicket;
      Button btnCancelTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTicket == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // LayoutProgressBarBinding.bind casts the included view to ProgressBar, so any other widget
      // under this id throws ClassCastException.
      LayoutProgressBarBinding binding_progressBar = LayoutProgressBarBinding.bind(progressBar);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind checks the toolbar's own children and throws with that child's id if
      // one is absent.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvTicketDetails;
      TextView tvTicketDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDetails == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to hold.
      return new ActivityTicketDetailsBinding((FrameLayout) rootView, btnCancelTicket,
          binding_progressBar, binding_toolbar, tvTicketDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
