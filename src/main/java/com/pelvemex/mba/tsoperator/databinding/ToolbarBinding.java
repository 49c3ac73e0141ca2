/*
 * Gives the screens typed access to the toolbar layout: the back button row, its image and its
 * title text. bind finds the three children by id and takes the root itself as toolbar, so toolbar
 * and getRoot are one view. The activities set the title through tvBack and register their click
 * listener on btnBack.
 */
package com.pelvemex.mba.tsoperator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvemex.mba.tsoperator.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImageBack;

  @NonNull
  public final TextView tvBack;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull LinearLayout btnBack,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarImageBack, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.toolbar = toolbar;
    this.toolbarImageBack = toolbarImageBack;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id is btn_back, so click handlers compare v.id with R.id.btn_back, not a
      // btnBack id.
      id = R.id.btn_back;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The root is the toolbar, so this needs no lookup and cannot be missing; a root of another
      // type throws ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbarImageBack;
      ImageView toolbarImageBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageBack == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, btnBack, toolbar, toolbarImageBack, tvBack);
    }
    // id holds the child that was not found, so a missing tvBack is reported by its own resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
