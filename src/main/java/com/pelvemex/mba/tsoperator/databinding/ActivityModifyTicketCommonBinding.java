/*
 * Gives the activity_modify_ticket_common layout typed access to its input fields, button and date
 * text, plus nested bindings for its progress bar and toolbar. inflate builds the layout and bind
 * finds each view by id in a fixed order, stopping at the first one missing and throwing with its
 * name.
 */
package com.pelvemex.mba.tsoperator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvemex.mba.tsoperator.R;

public final class ActivityModifyTicketCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnModifyTicketCommon;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPnrNumber;

  /**
   * A nested binding, so the bar itself is reached as progressBar.progressBar, the form ApiRepo
   * takes.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  /**
   * Also nested; its back button and title are toolbarLayout.btnBack and toolbarLayout.tvBack.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvJourneyDate;

  private ActivityModifyTicketCommonBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnModifyTicketCommon, @NonNull EditText etEmail,
      @NonNull EditText etPnrNumber, @NonNull LayoutProgressBarBinding progressBar,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView tvJourneyDate) {
    this.rootView = rootView;
    this.btnModifyTicketCommon = btnModifyTicketCommon;
    this.etEmail = etEmail;
    this.etPnrNumber = etPnrNumber;
    this.progressBar = progressBar;
    this.toolbarLayout = toolbarLayout;
    this.tvJourneyDate = tvJourneyDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyTicketCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyTicketCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_modify_ticket_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyTicketCommonBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the first missing view: if both
    // etEmail and tvJourneyDate are absent, the message names etEmail.
    int id;
    missingId: {
      id = R.id.btnModifyTicketCommon;
      Button btnModifyTicketCommon = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyTicketCommon == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPnrNumber;
      EditText etPnrNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPnrNumber == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The included view is handed to LayoutProgressBarBinding, which casts it to ProgressBar, so
      // a different widget under this id throws ClassCastException there.
      LayoutProgressBarBinding binding_progressBar = LayoutProgressBarBinding.bind(progressBar);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // ToolbarBinding.bind checks the toolbar's own children, so a child missing there throws
      // from that call, naming the child's id rather than toolbarLayout.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tvJourneyDate;
      TextView tvJourneyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJourneyDate == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to hold.
      return new ActivityModifyTicketCommonBinding((FrameLayout) rootView, btnModifyTicketCommon,
          etEmail, etPnrNumber, binding_progressBar, binding_toolbarLayout, tvJourneyDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
