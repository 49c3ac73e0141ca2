/*
 * Binds the views of the activity_travellers layout to typed, final fields so callers reach each
 * one without repeated findViewById calls. Control enters through one of the two inflate methods,
 * which inflate the layout and hand its root to bind, or through bind directly on an existing
 * tree. bind resolves every required view under the root in a fixed order and stops at the first
 * one that is missing, throwing with that view's resource name. Only when all are present does it
 * call the private constructor. Two entries, progressBar and toolbar, are stored as nested
 * bindings built from the views found, not as the views themselves. Once built, an instance only
 * hands out references and never changes the views.
 */
package com.pelvemex.mba.tsoperator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvemex.mba.tsoperator.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final, so an instance is a snapshot of the tree at bind time. If views are later
 * removed from the hierarchy or replaced, the fields keep pointing at the old objects.
 */
public final class ActivityTravellersBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object given to bind, cast to
   * LinearLayout, so the layout's top element must be a LinearLayout for binding to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnPay;

  @NonNull
  public final CheckBox chkBusinessTravel;

  @NonNull
  public final CheckBox chkCopyOnward;

  @NonNull
  public final TextInputLayout cityTIL;

  @NonNull
  public final AppCompatEditText countryCodeET;

  @NonNull
  public final TextInputLayout emailTIL;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etGst;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputEditText etPincode;

  @NonNull
  public final TextInputEditText etResistrationName;

  @NonNull
  public final TextInputEditText etStateList;

  @NonNull
  public final AppCompatImageView gstInfoIV;

  @NonNull
  public final LinearLayout idValidationLL;

  @NonNull
  public final ImageView imgWhatsapp;

  @NonNull
  public final LinearLayout layoutBusiness;

  @NonNull
  public final LinearLayout layoutGst;

  @NonNull
  public final LinearLayout layoutPincode;

  @NonNull
  public final LinearLayout layoutTravellerDetailsReturn;

  @NonNull
  public final LinearLayout layoutTripReturn;

  @NonNull
  public final RelativeLayout layoutWakein;

  @NonNull
  public final RelativeLayout layoutWhatsapp;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextInputLayout pinCodeTIL;

  @NonNull
  public final LinearLayout proceed;

  @NonNull
  public final LinearLayout proceedAndPay;

  /**
   * Holds a binding rather than a raw view. The view found under R.id.progressBar is wrapped by
   * LayoutProgressBarBinding.bind, so anything inside it is reached through that binding and not
   * through a field here.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView rvTravellers;

  @NonNull
  public final RecyclerView rvTravellersReturn;

  @NonNull
  public final AppCompatTextView smsNoteTV;

  @NonNull
  public final TextInputLayout stateTIL;

  @NonNull
  public final Switch switchWakeup;

  @NonNull
  public final Switch switchWhatsapp;

  @NonNull
  public final TextView textContactDetails;

  @NonNull
  public final TextView textEnterResidentialDetails;

  @NonNull
  public final TextView textTravelDetail;

  @NonNull
  public final TextView textTravelReturn;

  /**
   * Follows the same pattern as progressBar: it holds the binding built by ToolbarBinding.bind
   * from the view found under R.id.toolbar, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvArrivalTimeReturn;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDateTimeReturn;

  @NonNull
  public final TextView tvDeptTime;

  @NonNull
  public final TextView tvDeptTimeReturn;

  @NonNull
  public final TextView tvExistingCustomer;

  @NonNull
  public final TextView tvExistingCustomerReturn;

  @NonNull
  public final TextView tvFare;

  @NonNull
  public final TextView tvFareReturn;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvSourceDest;

  @NonNull
  public final TextView tvSourceDestReturn;

  @NonNull
  public final TextView tvTaxStatus;

  @NonNull
  public final TextView tvTotalFare;

  /**
   * Receives views that are already resolved and non-null, and performs no lookups or checks of
   * its own. The argument order follows the field order, which the single call in bind must match.
   * Many parameters share the type TextView or LinearLayout, so two swapped arguments would still
   * compile and silently bind the wrong views.
   */
  private ActivityTravellersBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnPay,
      @NonNull CheckBox chkBusinessTravel, @NonNull CheckBox chkCopyOnward,
      @NonNull TextInputLayout cityTIL, @NonNull AppCompatEditText countryCodeET,
      @NonNull TextInputLayout emailTIL, @NonNull TextInputEditText etCity,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etGst,
      @NonNull TextInputEditText etMobileNumber, @NonNull TextInputEditText etPincode,
      @NonNull TextInputEditText etResistrationName, @NonNull TextInputEditText etStateList,
      @NonNull AppCompatImageView gstInfoIV, @NonNull LinearLayout idValidationLL,
      @NonNull ImageView imgWhatsapp, @NonNull LinearLayout layoutBusiness,
      @NonNull LinearLayout layoutGst, @NonNull LinearLayout layoutPincode,
      @NonNull LinearLayout layoutTravellerDetailsReturn, @NonNull LinearLayout layoutTripReturn,
      @NonNull RelativeLayout layoutWakein, @NonNull RelativeLayout layoutWhatsapp,
      @NonNull LinearLayout mainLayout, @NonNull TextInputLayout pinCodeTIL,
      @NonNull LinearLayout proceed, @NonNull LinearLayout proceedAndPay,
      @NonNull LayoutProgressBarBinding progressBar, @NonNull RecyclerView rvTravellers,
      @NonNull RecyclerView rvTravellersReturn, @NonNull AppCompatTextView smsNoteTV,
      @NonNull TextInputLayout stateTIL, @NonNull Switch switchWakeup,
      @NonNull Switch switchWhatsapp, @NonNull TextView textContactDetails,
      @NonNull TextView textEnterResidentialDetails, @NonNull TextView textTravelDetail,
      @NonNull TextView textTravelReturn, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvArrivalTime, @NonNull TextView tvArrivalTimeReturn,
      @NonNull TextView tvDateTime, @NonNull TextView tvDateTimeReturn,
      @NonNull TextView tvDeptTime, @NonNull TextView tvDeptTimeReturn,
      @NonNull TextView tvExistingCustomer, @NonNull TextView tvExistingCustomerReturn,
      @NonNull TextView tvFare, @NonNull TextView tvFareReturn, @NonNull TextView tvProceed,
      @NonNull TextView tvSourceDest, @NonNull TextView tvSourceDestReturn,
      @NonNull TextView tvTaxStatus, @NonNull TextView tvTotalFare) {
    // These are plain assignments. No listener is attached, no view state is read and no view is
    // modified during construction.
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.chkBusinessTravel = chkBusinessTravel;
    this.chkCopyOnward = chkCopyOnward;
    this.cityTIL = cityTIL;
    this.countryCodeET = countryCodeET;
    this.emailTIL = emailTIL;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etGst = etGst;
    this.etMobileNumber = etMobileNumber;
    this.etPincode = etPincode;
    this.etResistrationName = etResistrationName;
    this.etStateList = etStateList;
    this.gstInfoIV = gstInfoIV;
    this.idValidationLL = idValidationLL;
    this.imgWhatsapp = imgWhatsapp;
    this.layoutBusiness = layoutBusiness;
    this.layoutGst = layoutGst;
    this.layoutPincode = layoutPincode;
    this.layoutTravellerDetailsReturn = layoutTravellerDetailsReturn;
    this.layoutTripReturn = layoutTripReturn;
    this.layoutWakein = layoutWakein;
    this.layoutWhatsapp = layoutWhatsapp;
    this.mainLayout = mainLayout;
    this.pinCodeTIL = pinCodeTIL;
    this.proceed = proceed;
    this.proceedAndPay = proceedAndPay;
    this.progressBar = progressBar;
    this.rvTravellers = rvTravellers;
    this.rvTravellersReturn = rvTravellersReturn;
    this.smsNoteTV = smsNoteTV;
    this.stateTIL = stateTIL;
    this.switchWakeup = switchWakeup;
    this.switchWhatsapp = switchWhatsapp;
    this.textContactDetails = textContactDetails;
    this.textEnterResidentialDetails = textEnterResidentialDetails;
    this.textTravelDetail = textTravelDetail;
    this.textTravelReturn = textTravelReturn;
    this.toolbar = toolbar;
    this.tvArrivalTime = tvArrivalTime;
    this.tvArrivalTimeReturn = tvArrivalTimeReturn;
    this.tvDateTime = tvDateTime;
    this.tvDateTimeReturn = tvDateTimeReturn;
    this.tvDeptTime = tvDeptTime;
    this.tvDeptTimeReturn = tvDeptTimeReturn;
    this.tvExistingCustomer = tvExistingCustomer;
    this.tvExistingCustomerReturn = tvExistingCustomerReturn;
    this.tvFare = tvFare;
    this.tvFareReturn = tvFareReturn;
    this.tvProceed = tvProceed;
    this.tvSourceDest = tvSourceDest;
    this.tvSourceDestReturn = tvSourceDestReturn;
    this.tvTaxStatus = tvTaxStatus;
    this.tvTotalFare = tvTotalFare;
  }

  /**
   * Returns the covariant LinearLayout type rather than View, so callers can use LinearLayout
   * methods on the root without casting it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Use this form when no parent is known. The layout is inflated without parent-derived layout
   * params and is not attached anywhere, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityTravellersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when attaching is requested. With true,
    // LayoutInflater.inflate returns the parent instead of the layout root, and bind needs the
    // root. A non-null parent is still passed so the inflater can build layout params that suit
    // that parent.
    View root = inflater.inflate(R.layout.activity_travellers, parent, false);
    // Attaching is done by hand instead. The parent must be non-null whenever attachToParent is
    // true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a required view is missing, the exception is thrown after root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView in field order and wraps the two nested layouts
   * in their own bindings. The instance is built only if every lookup succeeds. This works on any
   * tree inflated from this layout elsewhere, provided rootView is a LinearLayout that contains
   * all the ids.
   */
  @NonNull
  public static ActivityTravellersBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block serves as a forward jump. Each break missingId skips the rest of the
    // lookups and the constructor call, landing on the error path after the block, with no flag
    // variable or nested ifs.
    missingId: {
      // Only the first gap is reported. For example, if both btnPay and etEmail are absent, the
      // check below breaks with id equal to R.id.btnPay, and etEmail is never looked up or named.
      id = R.id.btnPay;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the declared local type, so a view that has this id but a different
      // class fails here with ClassCastException rather than the missing-view message.
      LinearLayout btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.chkBusinessTravel;
      CheckBox chkBusinessTravel = ViewBindings.findChildViewById(rootView, id);
      if (chkBusinessTravel == null) {
        break missingId;
      }

      id = R.id.chkCopyOnward;
      CheckBox chkCopyOnward = ViewBindings.findChildViewById(rootView, id);
      if (chkCopyOnward == null) {
        break missingId;
      }

      id = R.id.cityTIL;
      TextInputLayout cityTIL = ViewBindings.findChildViewById(rootView, id);
      if (cityTIL == null) {
        break missingId;
      }

      id = R.id.countryCodeET;
      AppCompatEditText countryCodeET = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeET == null) {
        break missingId;
      }

      id = R.id.emailTIL;
      TextInputLayout emailTIL = ViewBindings.findChildViewById(rootView, id);
      if (emailTIL == null) {
        break missingId;
      }

      id = R.id.etCity;
      TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etGst;
      TextInputEditText etGst = ViewBindings.findChildViewById(rootView, id);
      if (etGst == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      TextInputEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etPincode;
      TextInputEditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.etResistrationName;
      TextInputEditText etResistrationName = ViewBindings.findChildViewById(rootView, id);
      if (etResistrationName == null) {
        break missingId;
      }

      id = R.id.etStateList;
      TextInputEditText etStateList = ViewBindings.findChildViewById(rootView, id);
      if (etStateList == null) {
        break missingId;
      }

      id = R.id.gstInfoIV;
      AppCompatImageView gstInfoIV = ViewBindings.findChildViewById(rootView, id);
      if (gstInfoIV == null) {
        break missingId;
      }

      id = R.id.idValidationLL;
      LinearLayout idValidationLL = ViewBindings.findChildViewById(rootView, id);
      if (idValidationLL == null) {
        break missingId;
      }

      // Snake_case resource ids such as img_whatsapp map to camelCase locals and fields. Search
      // the layout for the id shown in these lookups, not for the field name.
      id = R.id.img_whatsapp;
      ImageView imgWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      id = R.id.layout_business;
      LinearLayout layoutBusiness = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusiness == null) {
        break missingId;
      }

      id = R.id.layout_gst;
      LinearLayout layoutGst = ViewBindings.findChildViewById(rootView, id);
      if (layoutGst == null) {
        break missingId;
      }

      id = R.id.layout_pincode;
      LinearLayout layoutPincode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPincode == null) {
        break missingId;
      }

      id = R.id.layout_traveller_details_return;
      LinearLayout layoutTravellerDetailsReturn = ViewBindings.findChildViewById(rootView, id);
      if (layoutTravellerDetailsReturn == null) {
        break missingId;
      }

      id = R.id.layout_trip_return;
      LinearLayout layoutTripReturn = ViewBindings.findChildViewById(rootView, id);
      if (layoutTripReturn == null) {
        break missingId;
      }

      id = R.id.layout_wakein;
      RelativeLayout layoutWakein = ViewBindings.findChildViewById(rootView, id);
      if (layoutWakein == null) {
        break missingId;
      }

      id = R.id.layout_whatsapp;
      RelativeLayout layoutWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhatsapp == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.pinCodeTIL;
      TextInputLayout pinCodeTIL = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeTIL == null) {
        break missingId;
      }

      id = R.id.proceed;
      LinearLayout proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.proceedAndPay;
      LinearLayout proceedAndPay = ViewBindings.findChildViewById(rootView, id);
      if (proceedAndPay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Typed as a plain View because it is only checked for presence here and then handed to
      // LayoutProgressBarBinding.bind. A null result is reported through missingId like any other
      // absent view.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The wrapping happens right after the null check, before any later lookup runs. Any
      // exception from this nested bind propagates out of this method at once, skipping both the
      // remaining checks and the missingId path.
      LayoutProgressBarBinding binding_progressBar = LayoutProgressBarBinding.bind(progressBar);

      id = R.id.rvTravellers;
      RecyclerView rvTravellers = ViewBindings.findChildViewById(rootView, id);
      if (rvTravellers == null) {
        break missingId;
      }

      id = R.id.rvTravellersReturn;
      RecyclerView rvTravellersReturn = ViewBindings.findChildViewById(rootView, id);
      if (rvTravellersReturn == null) {
        break missingId;
      }

      id = R.id.smsNoteTV;
      AppCompatTextView smsNoteTV = ViewBindings.findChildViewById(rootView, id);
      if (smsNoteTV == null) {
        break missingId;
      }

      id = R.id.stateTIL;
      TextInputLayout stateTIL = ViewBindings.findChildViewById(rootView, id);
      if (stateTIL == null) {
        break missingId;
      }

      id = R.id.switchWakeup;
      Switch switchWakeup = ViewBindings.findChildViewById(rootView, id);
      if (switchWakeup == null) {
        break missingId;
      }

      id = R.id.switchWhatsapp;
      Switch switchWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (switchWhatsapp == null) {
        break missingId;
      }

      id = R.id.text_contact_details;
      TextView textContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (textContactDetails == null) {
        break missingId;
      }

      id = R.id.text_enter_residential_details;
      TextView textEnterResidentialDetails = ViewBindings.findChildViewById(rootView, id);
      if (textEnterResidentialDetails == null) {
        break missingId;
      }

      id = R.id.text_travel_detail;
      TextView textTravelDetail = ViewBindings.findChildViewById(rootView, id);
      if (textTravelDetail == null) {
        break missingId;
      }

      id = R.id.text_travel_return;
      TextView textTravelReturn = ViewBindings.findChildViewById(rootView, id);
      if (textTravelReturn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Gets the same two-step handling as progressBar. This view only has to exist here, and
      // ToolbarBinding.bind then deals with what lies inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvArrivalTime;
      TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvArrivalTimeReturn;
      TextView tvArrivalTimeReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTimeReturn == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDateTimeReturn;
      TextView tvDateTimeReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeReturn == null) {
        break missingId;
      }

      id = R.id.tvDeptTime;
      TextView tvDeptTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptTime == null) {
        break missingId;
      }

      id = R.id.tvDeptTimeReturn;
      TextView tvDeptTimeReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptTimeReturn == null) {
        break missingId;
      }

      id = R.id.tvExistingCustomer;
      TextView tvExistingCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvExistingCustomer == null) {
        break missingId;
      }

      id = R.id.tvExistingCustomerReturn;
      TextView tvExistingCustomerReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvExistingCustomerReturn == null) {
        break missingId;
      }

      id = R.id.tvFare;
      TextView tvFare = ViewBindings.findChildViewById(rootView, id);
      if (tvFare == null) {
        break missingId;
      }

      id = R.id.tvFareReturn;
      TextView tvFareReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvFareReturn == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvSourceDest;
      TextView tvSourceDest = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceDest == null) {
        break missingId;
      }

      id = R.id.tvSourceDestReturn;
      TextView tvSourceDestReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceDestReturn == null) {
        break missingId;
      }

      id = R.id.tvTaxStatus;
      TextView tvTaxStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxStatus == null) {
        break missingId;
      }

      // This is the final presence check. Falling through it means every required view was found,
      // since any failure would already have left the block.
      id = R.id.tvTotalFare;
      TextView tvTotalFare = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFare == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup. A rootView of another type that still
      // contains all the ids passes every check and then fails with ClassCastException instead of
      // the missing-view error.
      return new ActivityTravellersBinding((LinearLayout) rootView, btnPay, chkBusinessTravel,
          chkCopyOnward, cityTIL, countryCodeET, emailTIL, etCity, etEmail, etGst, etMobileNumber,
          etPincode, etResistrationName, etStateList, gstInfoIV, idValidationLL, imgWhatsapp,
          layoutBusiness, layoutGst, layoutPincode, layoutTravellerDetailsReturn, layoutTripReturn,
          layoutWakein, layoutWhatsapp, mainLayout, pinCodeTIL, proceed, proceedAndPay,
          binding_progressBar, rvTravellers, rvTravellersReturn, smsNoteTV, stateTIL, switchWakeup,
          switchWhatsapp, textContactDetails, textEnterResidentialDetails, textTravelDetail,
          textTravelReturn, binding_toolbar, tvArrivalTime, tvArrivalTimeReturn, tvDateTime,
          tvDateTimeReturn, tvDeptTime, tvDeptTimeReturn, tvExistingCustomer,
          tvExistingCustomerReturn, tvFare, tvFareReturn, tvProceed, tvSourceDest,
          tvSourceDestReturn, tvTaxStatus, tvTotalFare);
    }
    // Reached only through a break, with id still holding the id of the failing lookup.
    // getResourceName turns that int into its full package:type/entry form, so a missing btnPay
    // produces a name ending in id/btnPay, which is far clearer in a crash log than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view produces the same exception type. Only the appended resource name tells
    // them apart, so each failure identifies exactly one absent id: the first one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
